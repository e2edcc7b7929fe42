/*
 * Click listener that finishes the activity hosting the given fragment.
 */
package unnamed

import android.view.View

class FinishActivityClickListener2(
    private val fragment: MigrationSuccessFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
