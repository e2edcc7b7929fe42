/*
 * Applies a Bitmap transformation to an animated GIF drawable by running the wrapped delegate on
 * the drawable's first frame, then giving the delegate and its output bitmap to the drawable's
 * frame loader. The GIF resource passed in is returned unchanged. Digest, equals and hashCode all
 * forward to the delegate, so two wrappers around equal delegates act as the same cache key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import java.util.Objects;

public class BitmapWrapperTransformation implements ImageTransformation<GifImageDrawable> {

    public final ImageTransformation<Bitmap> delegate;

    public BitmapWrapperTransformation(ImageTransformation<Bitmap> delegate) {
        this.delegate = Objects.requireNonNull(delegate, "Argument must not be null");
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        delegate.updateDigest(messageDigest);
    }

    @Override
    public DecodedResource<GifImageDrawable> transform(Context context, DecodedResource<GifImageDrawable> resource, int outWidth, int outHeight) {
        GifImageDrawable gifDrawable = resource.get();
        BitmapCache bitmapPool = ImageLoader.get(context).bitmapPool;
        Bitmap firstBitmap = gifDrawable.getFirstFrame();

        // The first frame is wrapped in a temporary pooled resource so the delegate can treat it
        // like any other bitmap resource.
        PooledBitmapResource bitmapResource = new PooledBitmapResource(firstBitmap, bitmapPool);
        DecodedResource<Bitmap> transformed = delegate.transform(context, bitmapResource, outWidth, outHeight);
        // If the delegate returned the wrapper itself, it is still in use and must not be
        // recycled; only a replaced wrapper is released here.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap transformedBitmap = transformed.get();
        gifDrawable.state.frameLoader.setTransformation(delegate, transformedBitmap);
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BitmapWrapperTransformation) {
            BitmapWrapperTransformation other = (BitmapWrapperTransformation) o;
            return delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
