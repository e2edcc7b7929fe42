/*
 * Turns a Bitmap decoder into a BitmapDrawable decoder. handles defers entirely to the wrapped
 * decoder. decode runs that decoder and wraps its Bitmap resource together with the stored
 * Resources, so the drawable itself is only built when the resource is first used.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.IOException;

/**
 * A ResourceDecoder that decodes BitmapDrawable using an underlying bitmap decoder.
 *
 * @param <DataType> The type of the data that will be converted to a {@link BitmapDrawable}.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
  public final Resources resources;

  public BitmapDrawableDecoder(
      Resources resources, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    this.resources = resources;
    this.bitmapDecoder = bitmapDecoder;
  }

  @Override
  public boolean handles(DataType source, Options options)
      throws IOException {
    return bitmapDecoder.handles(source, options);
  }

  @Override
  public Resource<BitmapDrawable> decode(
      DataType source, int width, int height, Options options)
      throws IOException {
    // The Bitmap result is passed unchanged to LazyBitmapDrawableResource.obtain, which ties it to
    // these Resources instead of creating a BitmapDrawable here.
    Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
    return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
  }
}
