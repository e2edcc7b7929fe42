/*
 * Reads an image's orientation from a parcel file descriptor by wrapping it in a pooled buffered
 * stream and handing that stream and the byte array pool to the header parser.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public class FileDescriptorImageReader implements OrientationReader {
  public final Store byteArrayPool;
  public final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;

  public FileDescriptorImageReader(
      ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, Store byteArrayPool) {
    this.parcelFileDescriptorRewinder = parcelFileDescriptorRewinder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public int readImageOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
    PooledBufferedInputStream is = null;
    try {
      is =
          new PooledBufferedInputStream(
              new FileInputStream(
                  parcelFileDescriptorRewinder.a().getFileDescriptor()),
              byteArrayPool);
      // The parser's result is returned as is, and any IOException it throws propagates after the
      // finally block runs.
      return imageHeaderParser.c(is, byteArrayPool);
    } finally {
      // Close failures are swallowed so they never replace the parser's result or exception.
      if (is != null) {
        try {
          is.close();
        } catch (IOException ignored) {
          // Ignored.
        }
      }
      // The rewinder is called again after the stream is closed, on success and failure alike.
      parcelFileDescriptorRewinder.a();
    }
  }
}
