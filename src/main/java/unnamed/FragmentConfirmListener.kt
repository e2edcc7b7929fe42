package unnamed

interface FragmentConfirmListener {

    /**
     * Receives the fragment, its tag and whether the user confirmed.
     */
    fun onConfirm(fragment: pg, tag: String, isConfirmed: Boolean)

}
