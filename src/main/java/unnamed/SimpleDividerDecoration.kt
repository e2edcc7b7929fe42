/*
 * Paints the divider drawable under list rows in onDraw without reserving any offset, so it
 * overlaps the top of the next row; nothing is drawn without an adapter.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class SimpleDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider = context.getDrawable(R.drawable.line_divider_1dp)

    // draws a divider below every child except the last one
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = 0
        val adapter = parent.adapter
        adapter?.let {
            // Subtracts one from the attached children, so the skipped row is the last one on
            // screen, whatever its adapter position.
            val childCount = parent.childCount - 1
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                divider?.let {
                    val top = child.bottom
                    val bottom = child.bottom + it.intrinsicHeight
                    it.setBounds(dividerLeft, top, parent.width, bottom)
                    it.draw(c)
                }
            }
        }
    }
}
