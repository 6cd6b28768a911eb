/*
 * Sends a JSON initialisation request for an app key to a fixed HTTPS endpoint on a background
 * thread and reports the outcome through a callback. init serialises the key with Gson and hands
 * it to postAsync, which queues doPost on the singleton's shared thread pool. doPost builds a TLS
 * context whose only trusted certificate is the one embedded in code, checks the host name against
 * the fixed host, posts the body and reads the reply. Normally each attempt ends with onSuccess or
 * failure, followed by onFinish, all on a pool thread.
 */
package app.storage.net;

import cn.tillusory.sdk.net.Q;

import app.sdk.core.util.DebugLogger;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

/**
 * SDK 鉴权请求客户端，使用内置证书校验服务端
 */
public class AuthClient {

    private final String tag;
    private final String host;
    /**
     * A fixed pool of five threads is created once with the singleton, so at most five requests
     * run at a time and further ones wait in the pool's queue.
     */
    private final ExecutorService executor;
    /**
     * This instance is created eagerly when the class loads, so getInstance needs no lazy setup.
     */
    private static final AuthClient INSTANCE = new AuthClient();

    private AuthClient() {
        tag = "TiNet";
        host = "authsdk.tillusory.com";
        executor = Executors.newFixedThreadPool(5);
    }

    public synchronized static AuthClient getInstance(){
        return INSTANCE;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, closes it, and decodes the
     * collected bytes with the platform default charset through ByteArrayOutputStream.toString.
     */
    private String readStream(InputStream inputStream)throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        inputStream.close();
        String value = outputStream.toString();
        outputStream.close();
        return value;
    }

    /**
     * Runs on a pool thread, and every callback method is invoked on that same thread, so callers
     * that need the main thread have to switch threads themselves.
     */
    private void doPost(String url, String body, final IdentifierManager callback) {
        HttpsURLConnection connection = null;
        try {
            String certificate1 = "-----BEGIN CERTIFICATE-----\n" +
                    "MIIDjzCCAnegAwIBAgIEYVd5tTANBgkqhkiG9w0BAQsFADB3MQswCQYDVQQGEwJD\n" +
                    "TjEQMA4GA1UECBMHSmlhbmdTdTEQMA4GA1UEBxMHTmFuSmluZzEVMBMGA1UEChMM\n" +
                    "dGlsbHVzb3J5LmNuMRkwFwYDVQQLExBUaWxsdXNvcnkuY28ubHRkMRIwEAYDVQQD\n" +
                    "EwlUaWxsdXNvcnkwIBcNMTgxMjEyMDM1MDM1WhgPMjExODExMTgwMzUwMzVaMHcx\n" +
                    "CzAJBgNVBAYTAkNOMRAwDgYDVQQIEwdKaWFuZ1N1MRAwDgYDVQQHEwdOYW5KaW5n\n" +
                    "MRUwEwYDVQQKEwx0aWxsdXNvcnkuY24xGTAXBgNVBAsTEFRpbGx1c29yeS5jby5s\n" +
                    "dGQxEjAQBgNVBAMTCVRpbGx1c29yeTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCC\n" +
                    "AQoCggEBAJkg/YVxztQgUJ+a0hGB0bAnGl/36hTPx4D8xnqFo0l3Mh1oZ6W1lr5V\n" +
                    "hzmLlCSvK72XXbXQM/6/teEdCcuLtR9MEAqjMin8nDEW0UpWadDnkUYeduRO7fUW\n" +
                    "alkc5gHRIspk9g/plxvaS+L9au2WH54NH40iALrUTI1ZJjtb5Hh6LS+0gNuhq6yW\n" +
                    "Ngp2IY5vtdc+6qZAj9SKtuSOStf2dF+3+ixExL2hiYTPBIVhDLwOrxkkXCdvs4T4\n" +
                    "MU7rfjM81no7fTR89edQDtRAi9n0NGXneaTkWK/7biR1R1x89izrn/zratHWAkY/\n" +
                    "vozsuJ5sI4gQ/etS5zL17JSTFZuEMVsCAwEAAaMhMB8wHQYDVR0OBBYEFLZt/ZAz\n" +
                    "HkyfLznuHdO9fTDbLoGWMA0GCSqGSIb3DQEBCwUAA4IBAQA3cYMXXCj57yrFN11l\n" +
                    "kviC7eve2OvNMt1eypl3pj9OL/8OwUcEevfBeGyzSp21a7JDSTSU3vtJuBHvj21U\n" +
                    "jJ6jR3V2DVgb+LKlwq6T8/12wksymSDhgHAwHKOYOa04+ytGweOxY3UuA/akFo5S\n" +
                    "gYfDoMoCzHmSnE3WyDSOJDBxYeTf9dnQ3AJV0cy2zZELEgxQu9P4sqXR5nPUcvUp\n" +
                    "doTuZJVpZJliuNVF/jljhYd2nQlk7mkiik6pXpryaZ6Um6gChoMB/RsercBflMBt\n" +
                    "G3D7sjw1RDOZg2p5E2CbH/QgFN6q8mfBjh4T8dlJCUXRXlawgjl5hsWfTq5/eq49\n" +
                    "Ts7t\n" +
                    "-----END CERTIFICATE-----";
            // Decodes the embedded PEM text into an X.509 certificate object.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            InputStream inputStream1 = new ByteArrayInputStream(certificate1.getBytes());
            Certificate ca1 = certificateFactory.generateCertificate(inputStream1);
            inputStream1.close();
            // Loading with null creates an empty in-memory key store. With this single entry, the
            // trust managers accept only server chains that end in the embedded certificate, not
            // the system's default authorities.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca1);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            // Null key managers mean no client certificate is presented; a null random source
            // selects the default one.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            // 创建URL对象
            URL urls = new URL(url);
            // 创建HttpsURLConnection对象
            connection = (HttpsURLConnection) urls.openConnection();
            connection.setSSLSocketFactory(context.getSocketFactory());
            // The TLS session is accepted only when the requested host name equals the host field,
            // so a URL pointing at any other host fails even if its chain is trusted.
            connection.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostName, SSLSession session) {
                    return hostName.equals(host);
                }
            });
            // The 3000 ms limit bounds only the connect phase; reading uses the connection's
            // default read timeout.
            connection.setConnectTimeout(3000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("charset", "UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            // Asking for the output stream makes the connection send a request body, which is
            // written as UTF-8 to match the charset header.
            OutputStream outputStream = connection.getOutputStream();
            // 设置要发送的参数
            outputStream.write(body.getBytes("UTF-8"));
            // 发送请求
            outputStream.flush();
            outputStream.close();
            // 处理响应
            int responseCode = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes such as 201, goes to failure
            // without reading the body.
            if (responseCode == HttpURLConnection.HTTP_OK) { // 连接成功
                // 获取返回的结果
                InputStream inputStream = connection.getInputStream();
                String result = readStream(inputStream);
                callback.onSuccess(result);
            } else {
                callback.failure();
            }
            // On this path onFinish runs after onSuccess or failure.
            callback.onFinish();
            // 关闭连接
            connection.disconnect();
        } catch (Exception e) {
            // Any exception lands here, whether it comes from certificate parsing, connecting,
            // reading, or a callback itself. The connection is closed if it was opened, then
            // failure and onFinish are reported. As a result, a callback may see onSuccess
            // followed by failure if onSuccess throws.
            DebugLogger.logDebug(tag, e.getMessage());
            if (connection != null) {
                connection.disconnect();
            }
            callback.failure();
            callback.onFinish();
        }
    }

    /**
     * Returns immediately; the request runs later on a pool thread, and the callback is the only
     * way to learn its result.
     */
    public void postAsync(final String url, final String params, final IdentifierManager callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                doPost(url, params, callback);
            }
        });
    }

    /**
     * Wraps the app key in a Q object, serialises it with Gson into the JSON body, and posts it
     * asynchronously to the fixed init endpoint.
     */
    public void init(String app_key, final IdentifierManager callback) {
        Q model = new Q(app_key);
        String jsonData = new Gson().toJson(model);
        String url = "https://authsdk.tillusory.com/app/v1/auth/init";
        postAsync(url, jsonData, callback);
    }

    /**
     * onSuccess receives the raw response text for status 200, failure covers non-200 replies and
     * exceptions, and onFinish closes each attempt.
     */
    public interface IdentifierManager {
        void onFinish();
        void onSuccess(String result);
        void failure();
    }

}
