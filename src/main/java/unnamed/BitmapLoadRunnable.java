/*
 * Loads a bitmap from the source on whichever thread runs it, then passes the bitmap to
 * callback.a.r, or passes any Exception thrown during loading or delivery to callback.a.q.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadRunnable implements Runnable {
    public final ImageSource source;
    public final bs1 callback;
    @Override
    public final void run() {
        ImageSource source = this.source;
        bs1 callback = this.callback;
        try {
            Bitmap bitmap = source.loadBitmap();
            callback.a.r(bitmap);
        } catch (Exception e) {
            callback.a.q(e);
        }
    }

    public BitmapLoadRunnable(ImageSource source, bs1 callback) {
        this.source = source;
        this.callback = callback;
    }
}
