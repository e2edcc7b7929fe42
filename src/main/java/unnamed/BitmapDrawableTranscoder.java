package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableTranscoder
    implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(Resources resources) {
    this.resources = resources;
  }

  @Override
  public DecodedResource<BitmapDrawable> transcode(DecodedResource<Bitmap> toTranscode,
      DecodeOptions options) {
    return BitmapDrawableResult.obtain(resources, toTranscode);
  }
}
