/*
 * Attribute with type tag 7 holding an unsigned 16-bit value, built from bytes, from another
 * attribute's value or from an int, and encoded by the base class.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class ShortAttribute extends BaseAttribute
{
    public ShortAttribute(byte[] bytes) throws IOException {
        super((byte) 7);
        DataInputStream sr = new DataInputStream(new ByteArrayInputStream(bytes));
        // Reads the first two bytes as a big-endian value from 0 to 65535; for example, {0x01,
        // 0x02} gives 258, and fewer than two bytes throws EOFException.
        value = sr.readUnsignedShort();
        sr.close();
    }

    @Override
    public byte[] toBytes() throws AttributeException {
        return encode();
    }

    public ShortAttribute(SourceAttribute attribute) {
        super((byte) 7);
        value = attribute.value;
    }

    public ShortAttribute(int value) {
        super((byte) 7);
        // No range check is done here, so values outside 0 to 65535 are stored as given.
        this.value = value;
    }
}
