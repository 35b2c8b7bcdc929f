/*
 * Part of the stand-in for the app's backend server: its own RSA key pair. The app encrypts
 * passwords with the public key (PassUtils02: RSA/ECB/PKCS1Padding, Base64) that the setting
 * norritia.rsa.public hands it; the stand-in decrypts them with the private key.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

final class Rsa {

    private static final KeyPair KEYS;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KEYS = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Rsa() {
    }

    /** The public key, Base64 of its X.509 form (the form PassUtils02 reads). */
    static String publicKey() {
        return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    }

    /** The text that the app encrypted, or null when it isn't one of ours. */
    static String decrypt(String base64) {
        if (base64 == null || base64.trim().isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            byte[] data = Base64.getMimeDecoder().decode(base64.trim());
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
