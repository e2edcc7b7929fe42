package unnamed

/**
 * The settings (Me) screen as its presenter and callbacks see it.
 */
interface GuideContract {
    /** The shop screen's view, with the way back to the login. */
    interface View : ShopAddressCallback {
        fun navigateToLogin()
    }
}
