package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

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
  public boolean handles(DataType source, DecodeOptions options)
      throws IOException {
    return bitmapDecoder.handles(source, options);
  }

  @Override
  public DecodedResource<BitmapDrawable> decode(
      DataType source, int width, int height, DecodeOptions options)
      throws IOException {
    DecodedResource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
    return BitmapDrawableWrapper.wrap(resources, bitmapResource);
  }
}
