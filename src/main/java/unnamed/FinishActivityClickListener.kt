package unnamed

import android.view.View

class FinishActivityClickListener(val host: SearchOrderHost): View.OnClickListener {
    /**
     * Finishes the host's whole activity rather than a single screen.
     */
    override fun onClick(v: View?) {
        host.requireActivity().finish()
    }
}
