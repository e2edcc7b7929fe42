/*
 * On a dialog button click, stops the fragment's countdown and adds a TimeRangeFragment as a child
 * fragment. The child is seeded with a window from now until one hour later.
 */
package unnamed

import androidx.core.os.bundleOf


import androidx.fragment.app.Fragment
class OriginTimeRangeClickListener(val fragment: ConfirmStatusFragment): ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        val index = ConfirmStatusFragment.DEFAULT_REQUEST_CODE
        fragment.stopCountdown()
        val now = System.currentTimeMillis()
        val timeRangeFragment: Fragment = TimeRangeFragment()
        val bundle = bundleOf("request_id" to 2, "origin_start_time" to now)
        // 3600000 ms is one hour, so the end time is the start time plus one hour.
        bundle.putLong("origin_end_time", 3600000L + now)
        bundle.putByte("time_type", 3.toByte())
        timeRangeFragment.arguments = bundle
        val trans = fragment.childFragmentManager.beginTransaction()
        trans.add(timeRangeFragment, TimeRangeFragment::class.java.simpleName)
        trans.commit()
    }
}
