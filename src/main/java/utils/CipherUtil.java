package utils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric byte cipher used for the request key ("secret" header): AES with the SHA-256 of the
 * given key bytes, so a key of any length serves. Only the signed requests use it.
 */
public class CipherUtil {

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key));
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key));
        return cipher.doFinal(data);
    }

    private static SecretKeySpec aesKey(byte[] key) throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES");
    }
}
