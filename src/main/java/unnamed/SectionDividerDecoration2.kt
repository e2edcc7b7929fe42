/*
 * Decorates a sectioned RecyclerView, where items of view type 2 start sections and items of type
 * 1 are rows. getItemOffsets reserves sectionSpacing above each type-2 item. onDraw paints the
 * divider drawable under each type-1 row except the last adapter item. The divider spans full
 * width when the next item is type 2, and is inset by startInset and endInset otherwise.
 */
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
 * 区域分割线
 */
class SectionDividerDecoration2 constructor(
    context: Context,
    val includeLeadingDivider: Boolean,
    val startInset: Int = context.resources.getDimensionPixelSize(R.dimen.margin_large),
    val endInset: Int = context.resources.getDimensionPixelSize(R.dimen.margin_large)
) : RecyclerView.ItemDecoration() {

    val divider: Drawable =
        ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)!!

    val sectionSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.margin_large)
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        // 获取头部间距
        if (position != RecyclerView.NO_POSITION && parent.adapter!!.getItemViewType(position) == 2) {
            // When includeLeadingDivider is false, a section header at position 0 gets no top gap,
            // so the list starts flush with its top.
            if (position > 0 || includeLeadingDivider) {
                outRect.top = sectionSpacing
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 绘制条目之间的分割线
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val position: Int = parent.getChildAdapterPosition(child)
            // 获取适配器
            val adapter: RecyclerView.Adapter<*>? = parent.adapter
            if (adapter == null) {
                return
            }
            // The last item is excluded because the next line reads the view type at position + 1,
            // which would be out of range.
            if (position != RecyclerView.NO_POSITION && position < adapter.itemCount - 1 && adapter.getItemViewType(
                    position
                ) == 1
            ) {
                // 设置分割线始末坐标
                val start: Int =
                    if (adapter.getItemViewType(position + 1) == 2) 0 else startInset
                val end: Int =
                    if (adapter.getItemViewType(position + 1) == 2) 0 else endInset
                // The divider is drawn from the child's bottom edge down by the drawable's
                // intrinsic height. No offset is reserved for it, so it overlaps whatever lies
                // below.
                divider.setBounds(
                    start,
                    child.bottom,
                    parent.width - end,
                    child.bottom + divider.intrinsicHeight
                )
                divider.draw(canvas)
            }
        }
    }
}
