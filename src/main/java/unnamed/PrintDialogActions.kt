package unnamed

/**
 * Button callbacks of the promotion collection screens, numbered one to four.
 */
interface PrintDialogActions {
    fun onActionOne()
    fun onActionTwo()
    fun onActionThree()
    fun onActionFour()
}
