/*
 * Reads an image's orientation using a header parser and may fail with IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface OrientationReader {

  int readImageOrientation(
      ImageHeaderParser parser)
      throws IOException;
}
