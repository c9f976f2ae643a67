package app.reader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset LineReader accepts: it splits lines on single "\n" / "\r" bytes, so only a one-byte
 * charset decodes every line it cuts.
 */
public final class ReaderCharsets {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private ReaderCharsets() {
    }
}
