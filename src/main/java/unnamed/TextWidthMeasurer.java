/*
 * Measures text width with its own TextPaint and caches the result until it is marked dirty.
 * Changes to the text appearance and font load results mark it dirty and notify a weakly held
 * callback. updateAppearance applies a style to the paint and starts loading its font
 * asynchronously.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextWidthMeasurer
{
    /**
     * Font callback passed to the style: a font load that fails, or one that succeeds with false,
     * marks the width stale and notifies the owner.
     */
    public final FontCallback textAppearanceCallback;
    public final TextPaint textPaint;
    /**
     * True at construction and after any style or font change; getTextWidth measures again only
     * while it is true.
     */
    public boolean dirty;
    public float cachedWidth;
    /**
     * Held weakly so this object does not keep its owner alive; once the owner is collected,
     * notifications are skipped.
     */
    public WeakReference<Callback> callback;
    public TextStyle appearance;
    
    public TextWidthMeasurer(final Callback callbackRef) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new TextPaint(1);
        this.textAppearanceCallback = new FontCallback() {
            @Override
            public void onFontRetrieved(final Typeface typeface, final boolean b) {
                // A true flag is ignored, with no re-measure and no notification.
                if (!b) {
                    TextWidthMeasurer.this.dirty = true;
                    TextWidthMeasurer.this.notifyTextChange();
                }
            }
            
            @Override
            public void onFontRetrievalFailed(final int n) {
                TextWidthMeasurer.this.dirty = true;
                TextWidthMeasurer.this.notifyTextChange();
            }
        };
        this.dirty = true;
        this.callback = new WeakReference<Callback>(null);
        this.callback = new WeakReference<Callback>(callbackRef);
    }
    
    /**
     * While clean, returns the cached width whatever string is passed, so callers must set dirty
     * when the text changes. Example: "abc" measures and caches, say, 21.5, and a later "abcdef"
     * returns 21.5 until dirty is set again. A null string gives 0.
     */
    public float getTextWidth(final String str) {
        float measureText;
        if (!this.dirty) {
            measureText = this.cachedWidth;
        }
        else if (str == null) {
            measureText = 0.0f;
        }
        else {
            measureText = this.textPaint.measureText((CharSequence)str, 0, str.length());
        }
        this.cachedWidth = measureText;
        this.dirty = false;
        return measureText;
    }
    
    private void notifyTextChange() {
        final Callback callback = this.callback.get();
        if (callback != null) {
            callback.onTextStateChanged();
        }
    }
    
    public void updateAppearance(final TextStyle appearance, final Context context) {
        // The same instance twice does nothing. A null style clears the field without touching the
        // paint or the dirty flag, but still notifies the owner.
        if (this.appearance != appearance) {
            this.appearance = appearance;
            if (appearance != null) {
                final TextPaint textPaint = this.textPaint;
                final FontCallback fontCallback = this.textAppearanceCallback;
                // The fallback font is created before the measure state is applied, so measuring
                // works before the async font arrives.
                appearance.createFallbackFont();
                appearance.updateMeasureState(textPaint, appearance.font);
                appearance.getFontAsync(context, new PaintFontCallback(appearance, textPaint, fontCallback));
                final Callback callback = this.callback.get();
                if (callback != null) {
                    // The paint takes the owner's drawable state before the draw state is applied.
                    this.textPaint.drawableState = callback.getState();
                }
                appearance.updateDrawState(context, this.textPaint, this.textAppearanceCallback);
                this.dirty = true;
            }
            final Callback callback2 = this.callback.get();
            if (callback2 != null) {
                // The owner learns of the text change first, then gets its own current state back
                // through onStateChange.
                callback2.onTextStateChanged();
                callback2.onStateChange(callback2.getState());
            }
        }
    }
    
    public interface Callback
    {
        void onTextStateChanged();
        
        int[] getState();
        
        boolean onStateChange(final int[] p0);
    }
}
