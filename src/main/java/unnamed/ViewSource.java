/*
 * Abstract source of views looked up by position, with an emptiness check.
 */
package unnamed;

import android.view.View;

public abstract class ViewSource {

  public abstract boolean isEmpty();

  public abstract View getView(int position);
}
