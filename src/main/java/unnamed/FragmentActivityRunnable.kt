/*
 * Opens the switch-store screen from the fragment's activity; it throws IllegalStateException if
 * it runs after the fragment is detached.
 */
package unnamed

class FragmentActivityRunnable(private val fragment: AccountBindingResultFragment) : Runnable {
    override fun run() {
        val activity = fragment.requireActivity()
        HomeNavigator2.openSwitchStore(activity, true, true)
    }
}
