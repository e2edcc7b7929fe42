package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Base of dialog fragments whose dialog is built in onCreateDialog.
 */
open class BottomDialogFragment : DialogFragment()
