/*
 * Tests LineReader on line endings, charset checking and closing. The chunks helper feeds bytes in
 * fixed pieces, so a CR LF pair can be split across two reads. readLine returns lines without
 * their terminator and throws EOFException once input ends.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class LineReaderTest {
    /** Hands out its bytes in the given chunks, one chunk per read. */
    private static InputStream chunks(String... parts) {
        return new InputStream() {
            // part indexes the current chunk and pos the offset inside it.
            int part;
            int pos;

            @Override
            public int read() {
                // Any single-byte read fails, which shows that LineReader reads only in bulk.
                throw new UnsupportedOperationException();
            }

            @Override
            public int read(byte[] b, int off, int len) {
                if (part >= parts.length) {
                    return -1;
                }
                byte[] bytes = parts[part].getBytes(Charsets.DEFAULT);
                // Never returns more than the rest of the current chunk, so each chunk boundary is
                // also a read boundary.
                int n = Math.min(len, bytes.length - pos);
                System.arraycopy(bytes, pos, b, off, n);
                pos += n;
                if (pos == bytes.length) {
                    part++;
                    pos = 0;
                }
                return n;
            }
        };
    }

    @Test
    public void crLfSplitAcrossBuffersIsOneLineEnd() throws IOException {
        // The reads return "a", "b\r" and "\nc\n": the CR ends one buffer and its LF starts the
        // next, yet the reader must produce only the line ab, with no extra empty line.
        LineReader reader = new LineReader(chunks("a", "b\r", "\nc\n"), Charsets.DEFAULT);
        assertEquals("ab", reader.readLine());
        assertEquals("c", reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void crLfInOneBuffer() throws IOException {
        LineReader reader = new LineReader(new ByteArrayInputStream("ab\r\n\n".getBytes(Charsets.DEFAULT)), Charsets.DEFAULT);
        assertEquals("ab", reader.readLine());
        // After ab\r\n, the lone \n yields an empty line.
        assertEquals("", reader.readLine());
    }

    @Test
    public void otherCharsetRejected() {
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new ByteArrayInputStream(new byte[0]), java.nio.charset.StandardCharsets.UTF_16));
    }

    @Test
    public void closedReaderThrows() throws IOException {
        LineReader reader = new LineReader(new ByteArrayInputStream("x\n".getBytes(Charsets.DEFAULT)), Charsets.DEFAULT);
        reader.close();
        // A second close must not throw.
        reader.close();
        assertThrows(IOException.class, reader::readLine);
    }
}
