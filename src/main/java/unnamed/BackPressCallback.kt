package unnamed

/**
 * Enabled from construction; back presses go to the fragment's onBackPressed.
 */
class BackPressCallback(val presenter: AccountBindingResultFragment): BackPressFlag(true) {
    override fun handleBackPress() {
        presenter.onBackPressed()
    }
}
