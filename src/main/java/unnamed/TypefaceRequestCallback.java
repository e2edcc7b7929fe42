/*
 * Font callback that hands a typeface to ApplyCallback unless cancelled is set: the retrieved font
 * on success, or the fallback typeface given at construction on failure.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceRequestCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
  public final Typeface typeface;
  public final ApplyCallback callback;
  /**
   * Once set, later retrievals or failures no longer reach the callback.
   */
  public boolean cancelled;

  public interface ApplyCallback {
    void onFontApplied(Typeface typeface);
  }

  public TypefaceRequestCallback(ApplyCallback callback, Typeface typeface) {
    this.typeface = typeface;
    this.callback = callback;
  }

  @Override
  public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    if (!cancelled) {
      callback.onFontApplied(typeface);
    }
  }

  @Override
  public void onFontRetrievalFailed(int reason) {
    if (!cancelled) {
      callback.onFontApplied(typeface);
    }
  }
}
