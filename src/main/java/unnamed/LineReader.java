/*
 * Reads US-ASCII lines from a stream through an 8192-byte buffer. The fields pos and end mark the
 * unread window in that buffer. readLine looks for '\n' in the window, and a line that runs past
 * the window collects chunks in a ByteArrayOutputStream across refills. A trailing '\r' is dropped
 * in both paths. Reads and close synchronize on the input stream, and close marks the reader
 * closed by setting buffer to null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines of text from an InputStream in the supported charset.
 */
public class LineReader implements Closeable {
    public final InputStream input;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(InputStream inputStream, Charset charset) {
        // Only US-ASCII is accepted; any other charset throws IllegalArgumentException, and null
        // throws NullPointerException.
        if (charset == null) {
            throw new NullPointerException();
        } else if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.input = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    /**
     * Refills from index 0; at end of stream it throws EOFException, so readLine never returns
     * null.
     */
    public final void fillBuffer() throws IOException {
        int read = this.input.read(this.buffer, 0, this.buffer.length);
        if (read == -1) {
            throw new EOFException();
        } else {
            this.pos = 0;
            this.end = read;
        }
    }

    public String readLine() throws IOException {
        synchronized (this.input) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // An empty window means every buffered byte has been used, so the buffer is refilled
            // first.
            if (this.pos >= this.end) {
                this.fillBuffer();
            }

            // Look for a line terminator in the buffered data
            for (int i = this.pos; i != this.end; i++) {
                if (this.buffer[i] == '\n') {
                    // Drops a '\r' before the '\n': with "ab\r\n" at pos 0, '\n' is at 3 and byte
                    // 2 is '\r', so lineEnd is 2, the line is "ab" and pos becomes 4.
                    int lineEnd = (i != this.pos && this.buffer[i - 1] == '\r') ? i - 1 : i;
                    String line = new String(this.buffer, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }

            // Sized for the bytes left in the window plus 80 spare bytes, so short lines need no
            // growth.
            ByteArrayOutputStream outBuffer = new ByteArrayOutputStream(this.end - this.pos + 80) {
                @Override
                public String toString() {
                    // The '\r' is checked here because it can be the last byte of an earlier
                    // chunk: if one chunk ends "ab\r" and the next starts with '\n', nothing more
                    // is written and "ab" is returned.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // Since unsupported encoding exceptions are thrown during construction,
                        // this should never be thrown when converting to a string.
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                outBuffer.write(this.buffer, this.pos, this.end - this.pos);
                // Marks the window empty before the refill, so if fillBuffer throws EOFException
                // the next call refills instead of copying the same bytes again.
                this.end = -1;
                this.fillBuffer();
                // A line with no terminator before end of stream ends in EOFException, and the
                // bytes gathered for it are discarded.
                for (int i = this.pos; i != this.end; i++) {
                    if (this.buffer[i] == '\n') {
                        if (i != this.pos) {
                            outBuffer.write(this.buffer, this.pos, i - this.pos);
                        }
                        this.pos = i + 1;
                        return outBuffer.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.input) {
            // A second close does nothing, because buffer is already null; readLine checks the
            // same field to throw "LineReader is closed".
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }

        }
    }
}
