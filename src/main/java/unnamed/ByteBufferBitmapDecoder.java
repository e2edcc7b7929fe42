/*
 * Decodes an image held in a ByteBuffer by wrapping it as an ImageDecoder source and passing it to
 * a StreamDecoder. canDecode accepts every input, so decode throws ClassCastException for any
 * other object type.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements DataDecoder {

    public final StreamDecoder decoder = new StreamDecoder();

    @Override
    public boolean canDecode(Object obj, DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    public DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
    }
}
