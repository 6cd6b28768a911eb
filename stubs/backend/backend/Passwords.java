/*
 * The passwords that reach the stand-in of the app's server (see BackendServer). The app encrypts
 * each one (com.frame.core.utils.RSAEncrypt: RSA with PKCS#1 padding, Base64) under the public key
 * of its setting ansPublicKey, whose pair belongs to this stand-in: the private key is the data
 * file rsa-private-key.pem. A user's passwords are kept as read, under "loginPassword" and
 * "fundsPassword" (seeded users and tests may set them in plain form); "password" and
 * "payPassword" say whether one is set ("1") or not ("0"), as the app reads them.
 */
package backend;

import backend.BackendServer.Call;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class Passwords {
    private static final PrivateKey KEY = privateKey();

    private Passwords() {
    }

    /** The password that the app sent encrypted in the body's field, or null when none or unreadable. */
    static String read(Call call, String field) {
        String sent = call.text(field);
        if (sent == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEY);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Whether the user has a password under kept and it is the one sent in the body's field. */
    static boolean matches(Call call, JsonObject user, String kept, String field) {
        JsonElement password = user.get(kept);
        return password != null && !password.isJsonNull() && password.getAsString().equals(read(call, field));
    }

    private static PrivateKey privateKey() {
        try (InputStream in = Passwords.class.getResourceAsStream("rsa-private-key.pem")) {
            if (in == null) throw new IllegalStateException("missing data file backend/rsa-private-key.pem");
            String pem = new String(in.readAllBytes(), StandardCharsets.US_ASCII).replaceAll("-----[^-]*-----", "");
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
