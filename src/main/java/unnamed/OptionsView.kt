package unnamed

interface OptionsView : FdBaseView {

    /**
     * Takes a code string, not display text.
     */
    fun showMessage(code: String)

    fun showEmpty()
}
