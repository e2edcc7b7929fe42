/*
 * Triggers the host activity's back press only while the fragment is still added.
 */
package unnamed

class BackPressRunnable(val fragment: BaseListFragment<*, *>) : Runnable {

  override fun run() {
    if (fragment.isAdded) {
      fragment.activity?.onBackPressed()
    }
  }

}
