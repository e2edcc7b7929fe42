/*
 * Click listener that dismisses the owning cancel-reason dialog fragment, through its
 * ParentFragment type, on any click.
 */
package unnamed

import android.view.View

internal class ItemClickListener7(private val owner: CancelReasonDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment: ParentFragment = owner
        val initialValue = CancelReasonDialogFragment.INITIAL_VALUE
        fragment.dismiss()
    }
}
