/*
 * Guide overlay that inflates `guide_change_store` below its target view, then pins it to the
 * right with extra right and top spacing.
 */
package unnamed

import com.app.hubert.guide.model.RelativeGuide
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R

class ChangeStoreGuide : RelativeGuide(R.layout.guide_change_store, Gravity.BOTTOM) {
    /**
     * `Gravity.RIGHT` is used rather than `END`, so the guide stays on the right even in
     * right-to-left layouts. The annotation silences lint's warning about this.
     */
    @SuppressLint("RtlHardcoded")
    override fun offsetMargin(
        marginInfo: MarginInfo,
        parent: ViewGroup,
        target: View
    ) {
        // Edits the passed `MarginInfo` in place. For example, if `dp_40` resolves to 80px and
        // `dp_20` to 40px, a right margin of 10px becomes 90px and a top margin of 5px becomes
        // 45px.
        with(marginInfo) {
            this.leftMargin = 0
            this.rightMargin = (rightMargin + target.context.resources.getDimensionPixelSize(R.dimen.dp_40))
            this.topMargin += target.context.resources.getDimensionPixelSize(R.dimen.dp_20)
            this.gravity = Gravity.RIGHT
        }
    }
}
