package unnamed

import android.content.DialogInterface

/**
 * Shared listener of the pending-order reminder: closing the reminder also stops its sound.
 */
class DismissListenerHolder private constructor() : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        MediaManager.instance?.stopPlayback()
    }

    companion object {
        @JvmField
        val INSTANCE = DismissListenerHolder()
    }
}
