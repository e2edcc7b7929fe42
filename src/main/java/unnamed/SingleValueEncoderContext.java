/*
 * Encodes exactly one value for a field through the ProtoOutputEncoder, using the fieldName and
 * inline settings held in its public fields.
 */
package unnamed;

import java.io.IOException;

public class SingleValueEncoderContext implements ValueEncodingContext {
    public ObjectWriter fieldName;
    public boolean inline = false;
    public final ProtoOutputEncoder objectEncoder;
    /**
     * Set by the first encode call, after which a second call throws. Nothing in this class clears
     * it, so reusing an instance needs the flag reset first.
     */
    public boolean valueEncoded = false;

    public SingleValueEncoderContext(ProtoOutputEncoder objectEncoder2) {
        this.objectEncoder = objectEncoder2;
    }

    @Override
    public ValueEncodingContext encodeString(String value) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            this.objectEncoder.writeString(this.fieldName, value, this.inline);
            return this;
        }
        throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public ValueEncodingContext encodeBoolean(boolean input) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            // Booleans are written as the int 1 or 0.
            this.objectEncoder.writeInt(this.fieldName, input ? 1 : 0, this.inline);
            return this;
        }
        throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
