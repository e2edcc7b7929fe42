/*
 * After the next layout, this moves the host's wheel picker to the option equal to the "c"
 * argument. It removes itself first, so it runs only once.
 */
package unnamed

import android.view.View

class SpinnerSelectionRestorer(
    private val host: NumberPickerDialogFragment,
    private val options: List<Int>,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        val selectedNumber = host.requireArguments().getInt("c")
        val index = options.indexOfFirst { it == selectedNumber }
        // indexOfFirst gives -1 when there is no match. With options [5, 10, 15], c=10 selects
        // position 1, while c=7 leaves the selection alone.
        if (index in options.indices) {
            host.binding!!.wheelPicker.setSelectedItemPosition(index)
        }
    }
}
