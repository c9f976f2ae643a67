/*
 * Reads text lines from a byte stream through a fixed-size buffer, decoding each with the given
 * charset and dropping its \n or \r\n ending. readLine first scans the unread window between
 * readPos and bufEnd. If no \n is there, it copies the rest into a growing byte stream and refills
 * until one appears. Reads and close synchronize on the stream, so concurrent callers are
 * serialized.
 */
package app.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final InputStream stream;
    /**
     * Set to null by close; readLine checks this to reject use after closing.
     */
    public byte[] buffer;
    public final Charset charset;
    public int readPos;  //缓冲区中下一个待读取字节的下标
    public int bufEnd; // 缓冲区中有效数据的结束下标，读到流末尾时为-1

    /**
     * Uses a default buffer of 8192 bytes.
     */
    public LineReader(InputStream inputStream,Charset charset){
        this(inputStream,8192,charset);
    }

    @Override
    public void close() throws IOException {
        synchronized (stream){
            // A second close finds buffer null and does nothing.
            if(buffer!=null){
                buffer=null;
                stream.close();
            }
        }
    }

    public boolean isEof() {
        return bufEnd == -1;
    }
    /**
     * Reads more data from the underlying stream.
     * 从底层数据流中读取到缓冲区
     * @throws IOException
     * if an {@code IOException} occurs.
     */
    public final void fillBuffer() throws IOException {
        int count = stream.read(buffer, 0, buffer.length);
        // At end of stream the EOFException propagates out of readLine, and readPos and bufEnd are
        // left unchanged.
        if (count == -1) {
            throw new EOFException();
        }
        readPos = 0;
        bufEnd = count;
    }
    public String readLine() throws IOException{
        synchronized (stream){
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (readPos >= bufEnd) {
                fillBuffer();//缓冲区读完把数据流重新读取到缓冲区
            }
           //在缓冲区中查找\n，找到则直接返回该行
            for (int i = readPos; i != bufEnd; ++i) {
                if (buffer[i] == '\n') {
                    int pos = readPos;
                    readPos = 1 + i;
                    // Example: for "ab\r\n" with readPos 0, \n is at i 3, so readPos becomes 4 and
                    // i drops to 2, returning "ab". The i != pos check keeps an empty line from
                    // reading before its start.
                    if (i != pos && buffer[i - 1] == '\r') {
                        i--;//去掉行尾的\r
                    }
                    return new String(buffer, pos, i - pos, charset.name());
                }
            }

            //剩下就是没找到\n的情况
            ByteArrayOutputStream out=new ByteArrayOutputStream((bufEnd-readPos)+80){
                @Override
                public String toString() {
                    int length = count;
                    // Strips one trailing \r, which covers a \r\n pair split across two buffer
                    // fills.
                    if (length > 0 && buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, getCharset(LineReader.this).name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            for(;;){
                out.write(buffer,readPos,bufEnd-readPos);
                // bufEnd is set to -1 before refilling, so isEof reports true if fillBuffer throws
                // at end of stream.
                bufEnd=-1;
                fillBuffer();
                for (int i = readPos; i != bufEnd; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != readPos) {
                            out.write(buffer, readPos, i - readPos);
                        }
                        readPos = i + 1;
                        return out.toString();
                    }
                }
            }

        }
    }

    public static Charset getCharset(LineReader lineReader) {
        return lineReader.charset;
    }

    /**
     * lineReader构造方法
     * @param in 输入数据流
     * @param chunkSize 缓冲区大小
     * @param charset 编码
     *
     */
    public LineReader(InputStream in,int chunkSize,Charset charset){
        // The charset must equal ReaderCharsets.SUPPORTED, and the buffer size must be positive.
        if(in==null||charset==null){
            throw new NullPointerException();
        }
        if(chunkSize<=0){
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!(charset.equals(ReaderCharsets.SUPPORTED))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream=in;
        this.charset=charset;
        this.buffer =new byte[chunkSize];
    }
}
