package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction; back presses go to the fragment's nav click.
 */
class BackPressCallback(val presenter: AccountBindingResultFragment): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        presenter.onNavClick()
    }
}
