package utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Symmetric text cipher used for signed request bodies: CipherUtil with the key text's bytes, the
 * ciphertext as Base64 without line breaks. Only the signed request modes use it.
 */
public class CryptoUtil {

    public static String encrypt(String text, String key) throws Exception {
        byte[] bytes = CipherUtil.encrypt(text.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String text, String key) throws Exception {
        byte[] bytes = CipherUtil.decrypt(Base64.decode(text, Base64.NO_WRAP), key.getBytes(StandardCharsets.UTF_8));
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
