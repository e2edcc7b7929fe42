/*
 * Builds accessibility node info for the calendar grid: it passes the wrapped node info to
 * originalDelegate, then clears the role description.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public class CalendarGridAccessibilityDelegate extends AccessibilityDelegateBase {
    public CalendarGridAccessibilityDelegate(MaterialCalendarGridView materialCalendarGridView) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        // Passes info.nodeInfo, the underlying node info, so the base delegate fills it in before
        // the role description is changed.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.setRoleDescription((CharSequence)null);
    }
}
