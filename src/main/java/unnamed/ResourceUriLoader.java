/*
 * Decodes android.resource URIs into bitmaps: it loads the drawable the URI names, then converts
 * it to the requested size with help from the bitmap pool.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public class ResourceUriLoader implements ResourceDecoder<Uri, Bitmap> {
    public final DrawableResourceLoader uriResolver;
    public final BitmapPool bitmapPool;

    public ResourceUriLoader(DrawableResourceLoader uriResolver, BitmapPool bitmapPool) {
        this.uriResolver = uriResolver;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean canHandle(Uri uri, DecodeOptions options) throws IOException {
        // Only the URI scheme is checked; the options play no part.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
    }

    @Override
    public DecodedResource<Bitmap> decode(Uri uri, int width, int height, DecodeOptions options)
            throws IOException {
        DecodedResource drawableDecodedResource = uriResolver.loadDrawable(uri);
        if (drawableDecodedResource == null) {
            // When the drawable cannot be loaded, null is returned, so this decoder gives no
            // result for the URI.
            return null;
        }
        Drawable drawable = (Drawable) ((DrawableResult) drawableDecodedResource).get();
        return DrawableBitmapConverter.convert(bitmapPool, drawable, width, height);
    }
}
