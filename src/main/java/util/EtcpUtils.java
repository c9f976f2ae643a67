package util;

import java.nio.charset.StandardCharsets;

/**
 * ETCP ride codes arrive as hex text; the code carries their bytes (ISO-8859-1, one char a byte).
 * Text that is not hex is kept as it is.
 */
public class EtcpUtils {
    public static String encode(String hex) {
        if (hex == null || hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]*")) return hex;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
