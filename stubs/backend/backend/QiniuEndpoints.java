/*
 * Stand-in for Qiniu's picture storage, which can't be had here, together with the app's server's
 * upload token (see BackendServer). getQiNiuToken issues a token in Qiniu's shape, access key :
 * signature : put policy, the policy ({"scope", "deadline"}) in URL-safe Base64 and signed with
 * HMAC-SHA1 under the stand-in's own secret key. The app's upload host setting (qiniuUpHost) points
 * at this server, so Qiniu's form upload, a multipart POST of token, key and file to the root,
 * arrives here: the token is checked (signature, deadline, a scope's key) and the file is kept under
 * its key in the store, served under /files/ (the image host QINIUYUN), and answered as Qiniu
 * answers, {"key", "hash"} with the file's Qiniu etag; a bad token gets 401 {"error"}.
 */
package backend;

import backend.BackendServer.Page;
import backend.BackendServer.Reply;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class QiniuEndpoints {
    private static final String ACCESS_KEY = "backend-stand-in";
    /** The bucket that the image host serves. */
    private static final String BUCKET = "files";
    /** Where the image host's files are served. */
    private static final String FILES = "/files/";
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private QiniuEndpoints() {
    }

    static void register(BackendServer server, Store store) {
        byte[] secret = new byte[20];
        new SecureRandom().nextBytes(secret);

        // An upload token for the bucket, good for an hour.
        server.on("/user/open/qiniu/getQiNiuToken", call -> {
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", BUCKET);
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
            return Reply.ok(ACCESS_KEY + ":" + sign(secret, encoded) + ":" + encoded);
        });

        server.form("/", (type, body) -> {
            Map<String, byte[]> parts = parts(type, body);
            byte[] file = parts.get("file");
            if (file == null) return answer(400, "error", "file is empty");
            String hash = etag(file);
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
            String refused = refusal(secret, parts.get("token"), key);
            if (refused != null) return answer(401, "error", refused);
            store.uploads.put(key, file);
            return answer(200, "key", key, "hash", hash);
        });
    }

    /** Why the token doesn't let key be put, or null when it does. */
    private static String refusal(byte[] secret, byte[] token, String key) {
        String[] parts = token == null ? new String[0] : new String(token, StandardCharsets.UTF_8).split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY) || !parts[1].equals(sign(secret, parts[2]))) return "bad token";
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) return "expired token";
        String scope = policy.get("scope").getAsString();
        return scope.equals(BUCKET) || scope.equals(BUCKET + ":" + key) ? null : "key doesn't match with scope";
    }

    /** The fields of a multipart/form-data body, by name. */
    private static Map<String, byte[]> parts(String type, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int head = start + boundary.length + 2; // past the line end
            int end = indexOf(body, boundary, head);
            int data = indexOf(body, gap, head);
            if (end < 0 || data < 0 || data > end) break;
            Matcher name = PART_NAME.matcher(new String(body, head, data - head, StandardCharsets.UTF_8));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, data + gap.length, end - 2));
            start = end;
        }
        return parts;
    }

    private static int indexOf(byte[] body, byte[] part, int from) {
        for (int i = from; i <= body.length - part.length; i++) {
            if (Arrays.equals(body, i, i + part.length, part, 0, part.length)) return i;
        }
        return -1;
    }

    /** Qiniu's etag of a file under 4 MB: 0x16 and the file's SHA-1, URL-safe Base64. */
    private static String etag(byte[] file) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(file);
            byte[] tag = new byte[sha1.length + 1];
            tag[0] = 0x16;
            System.arraycopy(sha1, 0, tag, 1, sha1.length);
            return base64(tag);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(byte[] secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /** A JSON answer of the storage: status and its fields, name then value. */
    private static Page answer(int status, String... fields) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) json.addProperty(fields[i], fields[i + 1]);
        return new Page(status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8), null);
    }

    /** A file of the image host by its address or its name there: an uploaded one or one of data/files; null if none. */
    static byte[] file(Store store, String address) {
        if (address == null) return null;
        int at = address.lastIndexOf(FILES);
        String name = at < 0 ? address : address.substring(at + FILES.length());
        if (store.uploads.containsKey(name)) return store.uploads.get(name);
        try (InputStream in = name.contains("..") ? null : Store.class.getResourceAsStream("files/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
