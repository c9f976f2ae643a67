package qrgen;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws ride QR codes with ZXing: dark modules in black on the given background colour. Binary
 * payloads (an Alipay card code, an ETCP code) are carried as ISO-8859-1 text, one char a byte.
 */
public class QrCodeUtils {
    /** Edge in pixels of an ETCP code, which comes without a size. */
    public static final int ETCP_SIZE = 600;

    /** The code of content, size x size pixels; null when it can't be encoded. */
    public static Bitmap createQrBitmap(String content, int size, int background) {
        if (content == null || content.isEmpty() || size <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        if (!StandardCharsets.ISO_8859_1.newEncoder().canEncode(content)) {
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++)
                for (int x = 0; x < size; x++)
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : background;
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** An ETCP code (see util.EtcpUtils.encode) on white. */
    public static Bitmap createEtcpBitmap(String encoded) {
        return createQrBitmap(encoded, ETCP_SIZE, Color.WHITE);
    }

    /** Alipay's card code is Base64 of the bytes to encode; anything else is encoded as it is. */
    public static String encodeCardCode(String cardCode) {
        try {
            return new String(Base64.getDecoder().decode(cardCode), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return cardCode;
        }
    }
}
