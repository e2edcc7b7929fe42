/*
 * Wraps an input stream and inserts bytes into its output. The first two bytes come from the
 * wrapped stream, the next 29 from the fixed exifHeader table, and the next one is the
 * constructor's orientation. Everything after continues from the wrapped stream where it stopped.
 * bytesRead counts output positions, and both read methods use it to pick a region, so mark and
 * reset are refused.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifInputStream extends FilterInputStream {
    public static final byte[] exifHeader;
    public static final int exifHeaderLength;
    public static final int orientationPosition;
    public int bytesRead;
    public final byte orientation;

    public ExifInputStream(InputStream in, int orientation) {
        super(in);
        // Only -1 through 8 are accepted; anything else throws before the stream is used.
        if (orientation >= -1 && orientation <= 8) {
            this.orientation = (byte) orientation;
        } else {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int position = this.bytesRead;
        int result;
        if (position >= 2 && position <= orientationPosition) {
            if (position == orientationPosition) {
                result = this.orientation;
            } else {
                // Masking with 255 returns table bytes in 0..255, so -31 becomes 225.
                result = exifHeader[position - 2] & 255;
            }
        } else {
            result = super.read();
        }

        if (result != -1) {
            ++this.bytesRead;
        }

        return result;
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped = super.skip(count);
        if (skipped > 0L) {
            // Skipped bytes advance the output position just as read bytes do.
            this.bytesRead = (int) (this.bytesRead + skipped);
        }

        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int position = this.bytesRead;
        int end = orientationPosition;
        int read;
        if (position > end) {
            read = super.read(buffer, offset, length);
        } else if (position == end) {
            buffer[offset] = this.orientation;
            read = 1;
        } else if (position < 2) {
            read = super.read(buffer, offset, 2 - position);
        } else {
            read = Math.min(end - position, length);
            System.arraycopy(exifHeader, this.bytesRead - 2, buffer, offset, read);
        }

        int current = this.bytesRead;
        // End of stream (-1) or a zero-length read leaves the position unchanged.
        if (read > 0) {
            this.bytesRead = current + read;
        }

        return read;
    }

    static {
        exifHeader = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        exifHeaderLength = exifHeader.length;
        orientationPosition = exifHeaderLength + 2;
    }
}
