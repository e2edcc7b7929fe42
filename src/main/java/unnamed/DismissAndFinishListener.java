/*
 * Dialog button handler that dismisses the dialog, then finishes the host activity of the given
 * OrderFragment when it has one.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.DialogInterface;

import java.util.Objects;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
	public final OrderFragment activityHolder;

	public DismissAndFinishListener(OrderFragment activityHolder) {
		this.activityHolder = activityHolder;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		OrderFragment fragment = this.activityHolder;
		// A null fragment throws here, before the dialog is dismissed.
		Objects.requireNonNull(fragment);
		dialogInterface.dismiss();
		if (fragment.getHostActivity() != null) {
			fragment.getHostActivity().finish();
		}
	}
}
