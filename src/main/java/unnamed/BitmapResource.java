/*
 * Wraps a decoded Bitmap as an image-cache resource that owns the bitmap until it is released.
 * create() filters out a null bitmap, the constructor rejects null arguments, and recycle() hands
 * the bitmap to the shared pool rather than discarding it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import java.util.Objects;

public class BitmapResource implements Resource, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * Returns null instead of throwing when decoding produced no bitmap, so callers can pass a
     * decode result straight through; a null pool still throws in the constructor.
     */
    public static BitmapResource create(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = Objects.requireNonNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Objects.requireNonNull(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    public void initialize() {
        // Asks the framework to prepare the bitmap for drawing ahead of its first draw.
        this.bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        // Gives the bitmap back to the pool for reuse, so this resource must not hand it out
        // afterwards.
        this.bitmapPool.put(this.bitmap);
    }

    @Override
    public int getSize() {
        // Size in bytes as computed by Util, which the cache uses for its size accounting.
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Object get() {
        return this.bitmap;
    }
}
