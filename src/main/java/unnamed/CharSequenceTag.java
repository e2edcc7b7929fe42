/*
 * View tag property for CharSequence values that reads and writes through ViewCompatHelper.TextApi
 * and updates only when the text changes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public class CharSequenceTag extends ViewCompatHelper.TagProperty {
   public CharSequenceTag(int tagKey, Class type, int firstValue, int secondValue) {
      super(tagKey, type, firstValue, secondValue);
   }

   @Override
   public Object frameworkGet(View view) {
      return ViewCompatHelper.TextApi.get(view);
   }

   @Override
   public void frameworkSet(View view, Object value) {
      ViewCompatHelper.TextApi.set(view, (CharSequence) value);
   }

   @Override
   public boolean shouldUpdate(Object oldValue, Object newValue) {
      // TextUtils.equals compares contents and treats two nulls as equal, so null to null or equal
      // text skips the update.
      return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
   }
}
