/*
 * Glide target that turns a loaded bitmap into a circular drawable, stores it in the
 * TextAvatarView's drawable cache under the given key and redraws the view.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class CachedBitmapTarget extends CustomTarget<Object>
{
    public final String cacheKey;
    public final TextAvatarView imageView;

    public CachedBitmapTarget(TextAvatarView imageView, String cacheKey)
    {
        this.imageView = imageView;
        this.cacheKey = cacheKey;
    }

    /**
     * Nothing is removed from the cache when the load is cleared, so a drawable already stored
     * stays there.
     */
    @Override
    public void onLoadCleared(Drawable placeholder)
    {
        // Empty implementation
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition)
    {
        // The resource must be a Bitmap; any other type throws ClassCastException.
        var bitmap = (Bitmap) resource;
        var resources = imageView.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        drawable.setCircular(true);
        imageView.drawableCache.put(cacheKey, drawable);
        // Invalidating makes the view redraw so it can pick up the newly cached drawable.
        imageView.invalidate();
    }
}
