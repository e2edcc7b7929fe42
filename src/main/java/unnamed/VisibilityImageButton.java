/*
 * An image button that remembers the last visibility set from outside. Internal changes can alter
 * what is shown without changing that remembered value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {

  public int userSetVisibility;

  public final int getUserSetVisibility() {
    return userSetVisibility;
  }

  /**
   * With userInitiated false, the view changes but getUserSetVisibility keeps the earlier value.
   */
  public final void setVisibilityInternal(int i, boolean userInitiated) {
    super.setVisibility(i);
    if (userInitiated) {
      userSetVisibility = i;
    }
  }

  protected VisibilityImageButton() {
    super(null);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // Every direct setVisibility call counts as user-set.
    this.userSetVisibility = visibility;
  }
}
