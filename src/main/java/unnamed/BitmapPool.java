/*
 * Contract for a pool that lends out and takes back Bitmaps by size and config, and that can trim
 * or clear itself on demand.
 */
package unnamed;

import android.graphics.Bitmap;

/** Pool of reusable {@link Bitmap}s. */
public interface BitmapPool {

  Bitmap get(int width, int height, Bitmap.Config config);

  Bitmap getDirty(int width, int height, Bitmap.Config config);

  void put(Bitmap bitmap);

  void clearMemory();

  void trimMemory(int level);
}
