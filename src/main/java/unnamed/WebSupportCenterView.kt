package unnamed

/**
 * The web help centre: the page data to inject once loaded, and the token that pre-fills its
 * forms.
 */
interface WebSupportCenterView : StatusView2 {
    fun onSupportContentLoaded(info: String)

    fun showMessage(token: String)
}
