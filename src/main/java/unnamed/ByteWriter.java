/*
 * Abstract sink that writes count bytes from buffer, starting at offset.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteWriter {
    public abstract void write(byte[] buffer, int offset, int count) throws IOException;
}
