/*
 * Target of an image request: it reports its size, holds its request, and receives start, ready,
 * failure and clear callbacks with drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface Target2<R> extends LifecycleAware {

  void removeCallback(SizeCallback callback);
  ImageRequest getRequest();
  void setRequest(ImageRequest request);
   void onLoadCleared(Drawable placeholderDrawable);

  void onResourceReady(R resource, ResourceTransition<? super R> transition);
    void getSize(SizeCallback cb);
  void onLoadFailed(Drawable errorDrawable);
  void onLoadStarted(Drawable placeholderDrawable);
}
