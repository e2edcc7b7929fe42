/*
 * Bottom sheet dialog that ignores outside touches, makes the sheet background transparent and
 * installs DialogShowListener when shown. The sheet view and its behavior are looked up again on
 * every access, so both are null while no design_bottom_sheet view exists.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornelia.foody.nowmerchant.R

class ExpandableBottomSheetDialog constructor(
    context: Context,
    theme: Int,
    val peekHeightRatio: Float = 0.9f
) : BottomSheetDialog(context, theme) {
  val bottomSheetView: View? get() = findViewById(R.id.design_bottom_sheet)
  private val bottomSheetBehavior: BottomSheetBehavior<View>?
    get() {
      // BottomSheetBehavior.from throws if the view's layout params carry no BottomSheetBehavior.
      return bottomSheetView?.let { BottomSheetBehavior.from(it) }
    }
  internal var callback: IntListener? = null

  fun setPeekHeight(
      peekHeight: Int
  ) {
    // Zero or negative heights are ignored and the current peek height is kept; a positive height
    // also does nothing while the sheet view is absent.
    if (peekHeight <= 0) return
    bottomSheetBehavior?.setPeekHeight(peekHeight)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setCanceledOnTouchOutside(false)
    bottomSheetView?.background = ColorDrawable(Color.TRANSPARENT)
    // The listener receives this dialog, so it can reach the sheet view and its behavior once they
    // exist.
    setOnShowListener(DialogShowListener(this))
  }
}
