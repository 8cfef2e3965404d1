/*
 * Reads text lines from a byte stream through an 8192-byte buffer. readLine splits on line feed
 * bytes, drops one carriage return just before the line feed, and decodes the bytes with the
 * stored charset; a line longer than what is left in the buffer is gathered across refills in a
 * growable byte stream. Unread bytes sit in buffer[position, end), and fillBuffer resets both.
 * readLine and close lock on the stream, and close sets buffer to null so later reads fail.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    /**
     * Null once closed; readLine checks it first.
     */
    public byte[] buffer;
    public final Charset charset;
    public int end;
    public int position;
    public final InputStream stream;

    /**
     * A null charset throws NullPointerException, and a charset not equal to Charsets.DEFAULT is
     * refused.
     */
    public LineReader(InputStream inputStream, Charset charset) {
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(Charsets.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = inputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    // Refills the buffer from the stream; throws EOFException at the end of the stream.
    public final void fillBuffer() throws IOException {
        byte[] bytes = this.buffer;
        // InputStream.read with a nonzero length blocks until at least one byte arrives or the
        // stream ends, so a successful refill never leaves an empty range.
        int read = this.stream.read(bytes, 0, bytes.length);
        if (read == -1) {
            throw new EOFException();
        }
        this.position = 0;
        this.end = read;
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // An empty range, including the first call when both are 0, forces a refill; at end of
            // stream this throws EOFException instead of returning null.
            if (this.position >= this.end) {
                fillBuffer();
            }
            int index = this.position;
            while (true) {
                int lineEnd = this.end;
                if (index != lineEnd) {
                    byte[] bytes = this.buffer;
                    if (bytes[index] == 10) {
                        int start = this.position;
                        // The carriage return is dropped only when it lies inside this line.
                        // Example: buffer "ab\r\nc" with position 0 finds the line feed at 3, sees
                        // 13 at 2 and returns "ab", leaving position at 4; a line feed at position
                        // itself returns an empty string.
                        if (index != start) {
                            lineEnd = index - 1;
                            if (bytes[lineEnd] != 13) {
                                lineEnd = index;
                            }
                        } else {
                            lineEnd = index;
                        }
                        String line = new String(bytes, start, lineEnd - start, this.charset.name());
                        this.position = index + 1;
                        return line;
                    }
                    index++;
                } else {
                    break;
                }
            }
            // The line continues past the buffer; collect it over several reads.
            ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.position + 80) {
                // Drops a trailing carriage return.
                @Override
                public final String toString() {
                    int length = this.count;
                    // Trimming here also handles a carriage return that ended one buffer while its
                    // line feed began the next. Example: "ab\r" then "\nx" collects "ab\r" and
                    // returns "ab".
                    int trimmed = (length <= 0 || this.buf[length - 1] != 13) ? length : length - 1;
                    try {
                        return new String(this.buf, 0, trimmed, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] pending = this.buffer;
                int pendingStart = this.position;
                // Copies the unread tail before the refill overwrites the buffer.
                out.write(pending, pendingStart, this.end - pendingStart);
                // If fillBuffer throws here, end stays -1, so the next readLine refills again; the
                // bytes collected so far are not returned and the EOFException propagates.
                this.end = -1;
                fillBuffer();
                int scan = this.position;
                byte[] filled;
                while (true) {
                    filled = this.buffer;
                    if (scan != this.end && filled[scan] != 10) {
                        scan++;
                    } else {
                        break;
                    }
                }
                // With no line feed in the fresh buffer, the next pass copies all of it and
                // refills again.
                if (scan != this.end) {
                    int start = this.position;
                    if (scan != start) {
                        out.write(filled, start, scan - start);
                    }
                    // Moves past the line feed so the next call starts on the following line.
                    this.position = scan + 1;
                    return out.toString();
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            // A second close finds buffer null and does nothing, so the stream is closed once.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
