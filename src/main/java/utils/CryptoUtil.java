package utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Symmetric text cipher used for signed request bodies: AES with the SHA-256 of the key text, the
 * ciphertext as Base64 without line breaks. Only the signed request modes use it.
 */
public class CryptoUtil {

    public static String encrypt(String text, String key) throws Exception {
        byte[] bytes = CipherUtil.encrypt(text.getBytes(StandardCharsets.UTF_8), keyBytes(key));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String text, String key) throws Exception {
        byte[] bytes = CipherUtil.decrypt(Base64.decode(text, Base64.NO_WRAP), keyBytes(key));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] keyBytes(String key) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
    }
}
