/*
 * Encrypts a string with an RSA public key read from an app string resource and returns the
 * ciphertext as one line of Base64. The resource text is Base64-decoded into an X.509 public-key
 * spec, turned into a key, and used with PKCS#1 v1.5 padding. Any failure yields an empty string.
 */
package com.frame.core.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.frame.core.R;
import com.frame.core.base.BaseApp;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncrypt {
    private static final String CHARSET = "UTF-8";
    private static final String TAG = "RSAEncrypt";
    public static String encrypt(@NonNull String data) {
        try {
            String PK_MODULUS = BaseApp.getInstance().getResources().getString(R.string.ansPublicKey);
            byte[] pk_modulus = Base64.decode(PK_MODULUS, Base64.DEFAULT);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(pk_modulus);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(x509EncodedKeySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // With PKCS#1 v1.5 padding, the UTF-8 bytes must be at most the key length in bytes
            // minus 11. For a 2048-bit key that is 245 bytes; longer input makes doFinal throw.
            byte[] result = cipher.doFinal(data.getBytes(CHARSET));
            String base64Result = Base64.encodeToString(result, Base64.DEFAULT);
            // Base64.DEFAULT inserts line breaks into long output, so they are removed here to
            // keep the ciphertext on a single line.
            return base64Result.replace("\n", "");
        } catch (Exception e) {
            // Every exception ends up here, including a bad key resource or oversized input, so
            // callers see only an empty string.
            return "";
        }
    }

}
