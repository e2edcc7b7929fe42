package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class CachedBitmapTarget extends ResourceTarget
{
    public final String cacheKey;
    public final TextAvatarView imageView;

    public CachedBitmapTarget(TextAvatarView imageView, String cacheKey)
    {
        this.imageView = imageView;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onLoadCleared(Drawable placeholder)
    {
        // Empty implementation
    }

    @Override
    public void onResourceReady(Object resource, ResourceTransition transition)
    {
        // The resource must be a Bitmap.
        var bitmap = (Bitmap) resource;
        var resources = imageView.getResources();
        RoundedDrawable drawable = new RoundedDrawableImpl(resources, bitmap);
        drawable.setCircular(true);
        // Caches a circular drawable under cacheKey, then invalidates so the view redraws with it.
        imageView.drawableCache.put(cacheKey, drawable);
        imageView.invalidate();
    }
}
