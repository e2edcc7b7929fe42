package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of fragments shown as a bottom sheet.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment()
