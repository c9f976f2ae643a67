package app.util;

/**
 * Reads the text of a scanned code: the part after the given link prefix (all of it when the
 * prefix is empty or absent).
 */
public class QrCodeUtil {

    public static String parse(String content, String prefix) {
        return content.startsWith(prefix) ? content.substring(prefix.length()) : content;
    }
}
