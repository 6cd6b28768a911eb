package com.frame.core.entity;

import com.frame.core.utils.Base64Utils;
import com.frame.core.utils.LocalStringUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a container for the nested UploadInfo and has no members of its own.
 */
public class GlobalLogHelper {

    /**
     * Holds both the conversion inputs and every value genInfo derives from them. The derived
     * fields mean nothing until genInfo has run, and a second call recomputes them from the
     * current inputs.
     */
    public static class UploadInfo {
        /**
         * Host and path are concatenated with no separator, so PATH must keep its leading slash.
         */
        private static final String PATH = "/global/log";
        private static final String HOST = "http://trail.e.mi.com";

        /**
         * Returns null when either argument is null or empty as LocalStringUtils.isEmpty judges
         * it, or if anything throws. Each char of pInfo is XORed with the key char at the same
         * index modulo the key length, so the key repeats. For example, info "ab" with key "k"
         * gives 0x61^0x6B = 0x0A and 0x62^0x6B = 0x09.
         */
        public static String encrypt(String pInfo, String pCode) {
            try {
                if(LocalStringUtils.isEmpty(pInfo) || LocalStringUtils.isEmpty(pCode))
                    return null;

                char[] code = pCode.toCharArray();
                char[] info = pInfo.toCharArray();
                byte[] encrypt = new byte[info.length];
                for (int i = 0; i < info.length; i++) {
                    // Only the low 8 bits of each XOR result survive, so chars above 0xFF lose
                    // their high bits, and the output always has exactly one byte per input char.
                    encrypt[i] = (byte) ((info[i] ^ code[i % code.length]) & 255);
                }
                return Base64Utils.encode(encrypt);
            } catch (Exception unused) {
                return null;
            }
        }

        /**
         * Hashes the UTF-8 bytes of pInput with MD5 and renders the digest as 32 lowercase hex
         * digits. The %032x format restores leading zeros that BigInteger would drop, and signum 1
         * keeps the value non-negative. Any exception, including one from a null pInput, yields an
         * empty string.
         */
        public static String getMd5Digest(String pInput) {
            try {
                MessageDigest sMdUtil = MessageDigest.getInstance("MD5");
                sMdUtil.update(pInput.getBytes(StandardCharsets.UTF_8));
                return String.format("%1$032x", new BigInteger(1, sMdUtil.digest()));
            } catch (Exception unused) {
                return "";
            }
        }

        /**
         * Sent in the clear in finalUrl rather than inside the encrypted info.
         */
        private long appId;

        /**
         * 转化类型
         */
        private String convType;

        /**
         * 广告ID
         */
        private long adId;

        /**
         * 广告客户ID
         */
        private int customerId;

        /**
         * imei
         */
        private String imei;

        /**
         * oaid
         */
        private String oaid;

        /**
         * 激活时间戳
         */
        private long convTime;

        /**
         * 客户端ip
         */
        private String clientIp;

        /**
         * Urlencode(userAgent)
         */
        private String ua;

        /**
         * Outputs of genInfo; finalUrl is the complete request URL and finalInfo the Base64 text
         * placed in its info parameter.
         */
        private String finalUrl;
        private String finalInfo;

        private String property;
        private String queryString;
        private String signature;
        private String baseData;

        /**
         * Both must be set before genInfo: signKey prefixes the signed property, and encryptKey is
         * the XOR key passed to encrypt.
         */
        private String encryptKey;
        private String signKey;

        /**
         * Returns this so calls can be chained. Each optional field becomes an encoded key=value
         * item only when present: strings when non-empty, numbers when positive. The fixed order
         * is imei, oaid, conv_time, client_ip, ua, ad_id, and that order matters because the
         * signature covers the joined text.
         */
        public UploadInfo genInfo() {
            List<String> queryItems = new ArrayList<>();

            if (!LocalStringUtils.isEmpty(imei)) {
                try {
                    queryItems.add("imei=" + URLEncoder.encode(imei, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (!LocalStringUtils.isEmpty(oaid)) {
                try {
                    queryItems.add("oaid=" + URLEncoder.encode(oaid, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // A zero or negative time is left out entirely rather than sent as 0; ad_id below
            // follows the same rule.
            if (convTime > 0) {
                try {
                    queryItems.add("conv_time=" + URLEncoder.encode(String.valueOf(convTime), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (!LocalStringUtils.isEmpty(clientIp)) {
                try {
                    queryItems.add("client_ip=" + URLEncoder.encode(clientIp, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (!LocalStringUtils.isEmpty(ua)) {
                try {
                    queryItems.add("ua=" + URLEncoder.encode(ua, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (adId > 0) {
                try {
                    queryItems.add("ad_id=" + URLEncoder.encode(String.valueOf(adId), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // With no items the query is an empty string. For example, imei=1 and conv_time=5
                // join to "imei=1&conv_time=5". property then becomes signKey +
                // "&imei%3D1%26conv_time%3D5", because the query is URL-encoded a second time
                // before hashing.
                queryString = String.join("&", queryItems);
                property = signKey + "&" + URLEncoder.encode(queryString, "UTF-8");
                signature = getMd5Digest(property);
            } catch (Exception ignore) {
            }

            // The signature is appended in plain text before encryption, so the decrypted info
            // carries both the query and its sign. finalInfo is null whenever encryptKey is empty.
            baseData = queryString + "&sign=" + signature;
            finalInfo = encrypt(baseData, encryptKey);

            try {
                // Only appId, info, conv_type and customer_id travel unencrypted. If finalInfo or
                // convType is null, URLEncoder.encode throws; the exception is printed and
                // finalUrl keeps its previous value.
                finalUrl = HOST + PATH + "?appId=" + URLEncoder.encode(String.valueOf(appId), "UTF-8") + "&info=" + URLEncoder.encode(finalInfo, "UTF-8") + "&conv_type=" + URLEncoder.encode(convType, "UTF-8") + "&customer_id=" + URLEncoder.encode(String.valueOf(customerId), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return this;
        }

        public long getAdId() {
            return adId;
        }

        public long getAppId() {
            return appId;
        }

        public String getBaseData() {
            return baseData;
        }

        public String getClientIp() {
            return clientIp;
        }

        public long getConvTime() {
            return convTime;
        }

        public String getConvType() {
            return convType;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getEncryptKey() {
            return encryptKey;
        }

        public String getFinalInfo() {
            return finalInfo;
        }

        public String getFinalUrl() {
            return finalUrl;
        }

        public String getImei() {
            return imei;
        }

        public String getOaid() {
            return oaid;
        }

        public String getProperty() {
            return property;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getSignKey() {
            return signKey;
        }

        public String getSignature() {
            return signature;
        }

        public String getUa() {
            return ua;
        }

        public void setAdId(long adId) {
            this.adId = adId;
        }

        public void setAppId(long appId) {
            this.appId = appId;
        }

        public void setBaseData(String baseData) {
            this.baseData = baseData;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        public void setConvTime(long convTime) {
            this.convTime = convTime;
        }

        public void setConvType(String convType) {
            this.convType = convType;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setEncryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
        }

        public void setFinalInfo(String finalInfo) {
            this.finalInfo = finalInfo;
        }

        public void setFinalUrl(String finalUrl) {
            this.finalUrl = finalUrl;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public void setQueryString(String queryString) {
            this.queryString = queryString;
        }

        public void setSignKey(String signKey) {
            this.signKey = signKey;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }
    }
}
