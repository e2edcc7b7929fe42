package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments shown over their parent screen.
 */
open class ParentFragment : DialogFragment()
