/*
 * Each click starts phone verification from the fragment with request code 4129.
 */
package unnamed

import android.view.View

class PickerClickListener(private val fragment: MigrationConfirmFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        LoginNavigator.startVerifyPhone(fragment, 4129)
    }
}
