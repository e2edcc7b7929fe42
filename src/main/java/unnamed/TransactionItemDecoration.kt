package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Draws a thin divider under every transaction row except the last one.
 */
class TransactionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val dividerDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)!!

    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        val adapter = parent.adapter ?: return false
        return position != RecyclerView.NO_POSITION && position < adapter.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent.getChildAdapterPosition(view), parent)) {
            outRect.bottom = dividerDrawable.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            if (hasDivider(parent.getChildAdapterPosition(view), parent)) {
                val bottom = view.bottom
                dividerDrawable.setBounds(parent.paddingLeft, bottom, parent.width - parent.paddingRight,
                        bottom + dividerDrawable.intrinsicHeight)
                dividerDrawable.draw(canvas)
            }
        }
    }
}
