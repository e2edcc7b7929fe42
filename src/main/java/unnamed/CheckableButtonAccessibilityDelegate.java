/*
 * Reports a checkable image button's state to accessibility services, both on the node info built
 * for the button and on each accessibility event it sends.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

public class CheckableButtonAccessibilityDelegate extends ob
{
   public final CheckableImageButton button;

   public CheckableButtonAccessibilityDelegate(CheckableImageButton button) {
      this.button = button;
   }

   @Override
   public void d(View host, ad info) {
      a_4.onInitializeAccessibilityNodeInfo(host, info.a);
      // Checkability follows the button's field o, so with o off the node is not announced as
      // checkable even while isChecked is true.
      info.a.setCheckable(this.button.o);
      info.a.setChecked(this.button.isChecked());
   }

   @Override
   public void c(View host, AccessibilityEvent event) {
      a_4.onInitializeAccessibilityEvent(host, event);
      event.setChecked(this.button.isChecked());
   }
}
