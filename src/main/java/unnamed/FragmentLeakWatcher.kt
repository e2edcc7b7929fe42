package unnamed

class FragmentLeakWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Watches the object held in P, if there is one.
     */
    override fun d(fm: FragmentManager, fragment: Fragment) {
        fragment.P?.let {
            LeakInspector.watch(it, "")
        }
    }

    /**
     * Watches the fragment itself, with an empty label.
     */
    override fun a(fm: FragmentManager, fragment: Fragment) {
        LeakInspector.watch(fragment, "")
    }
}
