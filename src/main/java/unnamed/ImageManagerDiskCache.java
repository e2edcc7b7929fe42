/*
 * Disk cache factory that uses the image_manager_disk_cache directory name and a fixed byte size
 * limit.
 */
package unnamed;

import android.content.Context;

public final class ImageManagerDiskCache extends DiskCacheFactory
{
    public ImageManagerDiskCache(final Context context) {
        // 250 MB
        super(new CacheDirectoryGetter(context, "image_manager_disk_cache"), 262144000L);
    }
}
