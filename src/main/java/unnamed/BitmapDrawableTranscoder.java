/*
 * Converts decoded Bitmap resources into BitmapDrawable resources, using the Resources given at
 * construction.
 */
package unnamed;

import android.content.res.Resources;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableTranscoder
    implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(Resources resources) {
    this.resources = resources;
  }

  @Override
  public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode,
      Options options) {
    // LazyBitmapDrawableResource builds the drawable lazily around the given bitmap resource with
    // the stored Resources; the options play no part.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
