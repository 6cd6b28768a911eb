/*
 * AES helpers grouped in several independent encrypt/decrypt pairs, plus hex and random-string
 * utilities. Key_BYTES backs the one-argument byte[] encrypt and decrypt. The seed-based String
 * pair derives a 16-byte key through getRawKey and exchanges hex text. The http pair pads with
 * zero bytes under NoPadding, and the wallet pair uses PKCS5 padding; both carry ciphertext as
 * Base64. The catching variants log or print the exception and return "" instead of throwing, so
 * an empty result may mean failure.
 */
package com.frame.core.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCoder {
	private static final String KEY = "YOUR_AES_KEY_16B";
	private static final String             TAG                    = "AesCoder";
	private static final String             HEX                    = "0123456789ABCDEF";

	private static void appendHex(StringBuffer sb, byte b) {
		// Writes the high nibble, then the low one. The & 0x0f masks off sign extension: byte -1
		// (0xFF) gives (b >> 4) & 0x0f = 15 and b & 0x0f = 15, which produces "FF".
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}
	/**
	 * Bytes of KEY in the platform default charset.
	 */
	public static final byte[] Key_BYTES = KEY.getBytes();
	/**
	 * <p>方法描述 ： 解密</p>
	 */
	public static byte[] decrypt(byte[] encrypted) throws Exception {
		return decrypt(Key_BYTES, encrypted);
	}
	/**
	 *  AES加密
	 *  @param key 密钥转base64,file是原文,src是密文
	 */
	public static String encode(byte[] file, String key) throws GeneralSecurityException {
		SecretKeySpec skeySpec = new SecretKeySpec(Base64Utils.decode(key),"AES");  // 因key是base64加密过的字节，此处先转换成byte[]
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding"); //算法/模式/补码方式
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

		byte[] src = cipher.doFinal(file);
		String base64 = Base64Utils.encode(src);
		// Removes any line breaks the Base64 encoder added, so the result is one line.
		return base64.replaceAll("\r", "").replaceAll("\n", "");
	}
	/**
	 * <p>方法描述 ： 加密</p>
	 */
	public static byte[] encrypt(byte[] clear) throws Exception {
		return encrypt(Key_BYTES, clear);
	}

	public static String encryptLog(String value) {
		String result = value;
		try {
			if (value == null) {
				// A null value yields "", and so does any exception thrown while encrypting.
				result = "";
			} else {
				byte[] src = encrypt(value.getBytes());
				result = Base64Utils.encode(src);
			}
		} catch (Exception e) {
			result = "";
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * <p>方法描述：将16进制表示的字符串转化为原文字符串</p>
	 */
	public static String fromHex(String hex) {
		// The decoded bytes become a String in the platform default charset.
		return new String(toByte(hex));
	}
	private static byte[] getRawKey(byte[] seed) throws Exception {
		// The key that the JVM's SHA1PRNG gives when seeded first: the first 16 bytes of SHA-1(SHA-1(seed)),
		// computed here, since current Android runtimes no longer seed SHA1PRNG deterministically.
		MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
		byte[] raw = Arrays.copyOf(sha1.digest(sha1.digest(seed)), 128 / 8);
		return raw;
	}

	/**
	 * 根据Integer n获取随机字符串
	 * @param n
	 * @return
	 */
	public static String getSecret(Integer n){
		String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		Random random = new SecureRandom();
		StringBuffer buf = new StringBuffer();
		// An n of 0 gives "". A null n throws NullPointerException when it is unboxed in the loop
		// test.
		for (int i = 0; i < n; i++) {
			// The bound 62 matches the 26 + 26 + 10 characters of str, so every index can be
			// chosen.
			int num = random.nextInt(62);
			buf.append(str.charAt(num));
		}
		return buf.toString();
	}

	/**
	 * 解密
	 */
	public static String httpDecrypt(@NonNull String encryptedText, @NonNull String key) {
		try {
			byte[] enCodeFormat = key.getBytes(StandardCharsets.UTF_8);
			// The key's UTF-8 bytes must be 16, 24 or 32 long for AES. Otherwise init throws and
			// the method returns "".
			SecretKeySpec secretKey = new SecretKeySpec(enCodeFormat, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			//先用base64解密
			byte[] decode = Base64.decode(encryptedText, Base64.DEFAULT);
			// Strips NUL characters, which removes the zero bytes httpEncrypt appends to reach a
			// block boundary.
			return new String(cipher.doFinal(decode), StandardCharsets.UTF_8).replace("\0", "");
		} catch (Exception e) {
			LogUtils.e(TAG, "httpDecrypt Exception:"+e.getMessage());
		}
		return "";
	}

	/**
	 * 先aes加密，然后base64加密
	 * @param data 传入的字符串
	 * @return 返回加密后的字符串
	 */
	public static String httpEncrypt(@NonNull String data, @NonNull String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			int blockSize = cipher.getBlockSize();
			byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
			int plaintextLength = dataBytes.length;
			if (plaintextLength % blockSize != 0) {
				// Rounds up to the next multiple of the block size. With 16-byte blocks, 20 bytes
				// gives 20 + (16 - 4) = 32, and an exact multiple such as 32 stays as it is.
				plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
			}
			// A new array starts zeroed, so the bytes after the copied data are the zero padding.
			byte[] plaintext = new byte[plaintextLength];
			System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
			byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
			SecretKeySpec keyspec = new SecretKeySpec(keyBytes, "AES");
			cipher.init(Cipher.ENCRYPT_MODE, keyspec);
			byte[] encrypted = cipher.doFinal(plaintext);
			//base64加密
			return Base64.encodeToString(encrypted, Base64.DEFAULT);
		} catch (Exception e) {
			LogUtils.e(TAG, "httpEncrypt Exception:"+e.getMessage());
		}
		return "";
	}
	/**
	 * <p>方法描述 ： 将16进制字符串解码为原文</p>
	 */
	public static byte[] toByte(String hexString) {
		int len = hexString.length() / 2;
		byte[] result = new byte[len];
		// Reads two hex digits per byte, so an odd-length string loses its last digit. "FF" parses
		// to 255, which byteValue turns into -1.
		for (int i = 0; i < len; i++)
			result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
		return result;
	}

	/**
	 * <p>方法描述 ： 将二进制转换为16进制字符串</p>
	 */
	public static String toHex(byte[] buf) {
		// A null array gives "" rather than an exception.
		if (buf == null) {
			return "";
		}
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]);
		}
		return result.toString();
	}

	/**
	 * <p>方法描述 ： 转换字符串为16进制</p>
	 */
	public static String toHex(String txt) {
		// txt is turned into bytes with the platform default charset.
		return toHex(txt.getBytes());
	}

	/**
	 * 解密：通过base64和AES解密
	 * @param data 传入的字符串
	 * @return 返回解密后的字符
	 */
	public static String walletDecrypt(String data, String key) {
		try {
			byte[] enCodeFormat = key.getBytes(StandardCharsets.UTF_8);
			SecretKeySpec secretKey = new SecretKeySpec(enCodeFormat, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			//先用base64解密
			byte[] decode = Base64.decode(data, Base64.DEFAULT);
			// PKCS5 padding is used here, so the ciphertext must come from walletEncrypt or
			// another PKCS5 source, not from httpEncrypt.
			return new String(cipher.doFinal(decode), StandardCharsets.UTF_8);
		} catch (Exception e) {
			LogUtils.e(TAG, "walletDecrypt Exception:"+e.getMessage());
		}
		return "";
	}

	/**
	 * 加密，通过AES，Base64加密
	 * @param data 传入的字符串
	 * @param key 加密的key
	 * @return 返回加密后的字符
	 */

	public static String walletEncrypt(String data, String key) {
		try {
			byte[] enCodeFormat = key.getBytes(StandardCharsets.UTF_8);
			SecretKeySpec secretKey = new SecretKeySpec(enCodeFormat, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
			// Base64.DEFAULT output contains line breaks, and unlike encode this method does not
			// strip them.
			return Base64.encodeToString(encrypted, Base64.DEFAULT);
		} catch (Exception e) {
			LogUtils.e(TAG, "walletEncrypt Exception:"+e.getMessage());
		}
		return "";

	}

	/**
	 * <p>方法描述 ： 将输入的解密字符串使用KEY解密</p>
	 */
	public static String decrypt(String seed, String encrypted) throws Exception {
		// seed.getBytes uses the default charset, and getRawKey turns it into 16 bytes. encrypted
		// is expected as hex text, the form that encrypt(seed, cleartext) returns.
		byte[] rawKey = getRawKey(seed.getBytes());
		byte[] enc = toByte(encrypted);
		byte[] result = decrypt(rawKey, enc);
		return new String(result);
	}

	/**
	 * <p>方法描述 ： 加密</p>
	 */
	public static String encrypt(String seed, String cleartext) throws Exception {
		byte[] rawKey = getRawKey(seed.getBytes());
		byte[] result = encrypt(rawKey, cleartext.getBytes());
		// The hex comes out in uppercase through appendHex.
		return toHex(result);
	}

	public static String encrypt(String value) {
		String result = value;
		try {
			if (value == null) {
				result = "";
			} else {
				// ISO-8859-1 maps each byte to one char below 256 and back, so the ciphertext
				// bytes survive the round trip through a String unchanged.
				byte[] src = encrypt(value.getBytes(StandardCharsets.ISO_8859_1));
				result = new String(src, StandardCharsets.ISO_8859_1);
			}
		} catch (Exception e) {
			result = "";
			e.printStackTrace();
		}
		return result;
	}

	public static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] decrypted = cipher.doFinal(encrypted);
		return decrypted;
	}
	/**
	 * <p>方法描述 ： 加密</p>
	 */
	public static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("/AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		byte[] encrypted =cipher.doFinal(clear);
		return encrypted;
	}
}
