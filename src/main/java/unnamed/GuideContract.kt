package unnamed

/**
 * The settings (Me) screen as its presenter and callbacks see it.
 */
interface GuideContract {
    interface View : StatusView2 {
        fun setVisibility(visibility: Int)

        fun showEmptyState(unreadCount: Int)

        fun showErrorMessage(errorMsg: String?)

        fun setStatusCode(code: Byte)

        fun navigateToLogin()

        fun setLoadingState(role: Int)

        fun showData(shop: Restaurant)
    }
}
