/*
 * Checks the app's signing certificate against a fixed expected value. The code takes the SHA-1
 * digest of the first signing certificate and formats it as colon-separated uppercase hex. It then
 * hashes that text again with SHA256Utils and compares the lowercase hex result to APP_SEC_S.
 * Instances come from a lazily created singleton, and each getInstance call replaces the stored
 * context.
 */
package com.frame.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureValidator {
    /**
     * Holds the expected SHA-256 hex of the fingerprint string. checkSHA1 compares against it
     * exactly, so case and formatting must match what bytes2Hex produces.
     */
    private final String APP_SEC_S = "2d39d494ee7368f5405f6eeb2f48817f61e63e585564cad24954da5d1d4dde05";
    public Context mContext;

    public static SignatureValidator instance;

    private SignatureValidator(){ }
    /**
     * The same instance is returned every time, and mContext is overwritten on each call, so later
     * checks use the most recently passed context.
     */
    public static  SignatureValidator getInstance(Context c){
        if(instance == null){
            instance = new SignatureValidator();
        }
        instance.mContext = c;
        return instance;
    }

    private String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Integer.toHexString sign-extends negative bytes. For example, (byte)0xAB gives
            // "ffffffab", and the last two characters "AB" are kept, while 0x05 gives "5" and is
            // padded to "05". A 20-byte SHA-1 becomes 59 characters with colons.
            String h =Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }
    public String getCertificateSHA1Fingerprint() {

        //获取包管理器
        PackageManager pm = mContext.getPackageManager();

        //获取当前要获取 SHA1 值的包名
        String packageName = mContext.getPackageName();

        //GET_SIGNATURES: 返回包括在应用程序包内的签名。

        PackageInfo packageInfo = null;
        // Each failure in the lookup and certificate steps is only logged. The null left behind is
        // dereferenced by a later step, so the exception surfaces there. Only the first entry of
        // the signatures array is fingerprinted.
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //签名信息            数字签名
        Signature[] signatures = packageInfo.signatures;

        //字节流数组
        byte[] cert = signatures[0].toByteArray();

        //输入流
        ByteArrayInputStream input = new ByteArrayInputStream(cert);

        //证书工厂类
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //X509 证书，X.509 是一种非常通用的证书格式
        X509Certificate c = null;
        try {
            //实例化x509证书
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        // The digest covers the whole DER-encoded certificate from getEncoded. This is the same
        // SHA-1 certificate fingerprint that keytool prints.
        try {
            //摘要算法类
            MessageDigest md = MessageDigest.getInstance("SHA1");

            //证书的 SHA1 摘要
            byte[] publicKey = md.digest(c.getEncoded());

            //字节到十六进制的格式转换
            hexString = byte2HexFormatted(publicKey);

        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        // Null when the SHA-1 digest or the certificate encoding failed.
        return hexString;
    }

    /**
     * Trims the fingerprint, hashes it with SHA256Utils.Encrypt, and compares the result to
     * APP_SEC_S. A null fingerprint throws NullPointerException at trim.
     */
    public boolean checkSHA1(){

        boolean check = APP_SEC_S.equals(SHA256Utils.Encrypt(getCertificateSHA1Fingerprint().trim()));

        return check;
    }


}
