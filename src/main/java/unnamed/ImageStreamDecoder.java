/*
 * Reads a whole InputStream into memory, copies the bytes into a direct ByteBuffer and passes an
 * ImageDecoder source built from that buffer, together with the requested size and options, to a
 * StreamDecoder. canDecode accepts every source.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageStreamDecoder implements ResourceDecoder {
	public final StreamDecoder byteBufferPool;

	@Override
	public boolean canDecode(Object source, DecodeOptions options) throws IOException {
		InputStream inputStream = (InputStream) source;
		return true;
	}

	public ImageStreamDecoder() {
		this.byteBufferPool = new StreamDecoder();
	}

	@Override
	public DecodedResource decode(Object source, int i, int i2, DecodeOptions options) throws IOException {
		InputStream inputStream = (InputStream) source;
		AtomicReference bufferRef = StreamBuffers.bufferRef;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
		// reuse the shared read buffer when no other reader holds it
		byte[] buffer = StreamBuffers.bufferRef.getAndSet(null);
		if (buffer == null) {
			buffer = new byte[16384];
		}
		while (true) {
			int read = inputStream.read(buffer);
			if (read < 0) {
				break;
			}
			outputStream.write(buffer, 0, read);
		}
		StreamBuffers.bufferRef.set(buffer);
		byte[] bytes = outputStream.toByteArray();
		ByteBuffer newDirect = ByteBuffer.allocateDirect(bytes.length);
		// put moves the position to the end, so it is reset to 0 before the decoder reads.
		newDirect.put(bytes);
		((Buffer) newDirect).position(0);
		return this.byteBufferPool.decode(ImageDecoder.createSource(newDirect), i, i2, options);
	}
}
