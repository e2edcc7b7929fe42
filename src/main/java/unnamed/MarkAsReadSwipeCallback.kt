/*
 * Lets a RecyclerView row be swiped left to reveal an orange action area showing actionLabel above
 * a read or unread status label. A finger lift inside that area is turned into onMarkAsRead.
 * onSwiped tracks the latest swiped holder, and the touch listener added in init hit-tests only
 * that holder against actionWidth. onChildDraw recomputes the widths on every frame and scales the
 * swipe so the row slides only as far as the action area.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dornelia.foody.nowmerchant.R
import java.util.Locale

class MarkAsReadSwipeCallback(
    private val recyclerView: RecyclerView,
    private val listener: SwipeActionListener
) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) { // drag disabled, swipe left

    /**
     * This is the only row the touch listener checks; onSwiped replaces it and nothing here clears
     * it.
     */
    private var selectedViewHolder: ViewHolder? = null

    /**
     * The same paint draws both the background and the labels, and onChildDraw switches its color
     * on each frame.
     */
    private val paint = Paint().apply {
        textSize =
            recyclerView.context.resources.getDimension(R.dimen.txt_small)  // text size
    }
    private val actionPadding =
        recyclerView.context.resources.getDimension(R.dimen.dp_18) // horizontal padding
    private val actionLabel = recyclerView.context.resources.getString(R.string.fd_mark_as) //Mark as
    private val labelWidth = paint.measureText(actionLabel)
    /**
     * Both are var because onChildDraw widens them when the status label is wider than actionLabel.
     */
    private var labelSpace = labelWidth + actionPadding
    private var actionWidth = actionPadding * 2 + labelWidth

    init {
        val onItemTouchListener = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {

                val viewHolder = selectedViewHolder
                // Only ACTION_UP is checked, and false is always returned, so scrolling and
                // swiping still receive every event.
                if (viewHolder != null && e.action == MotionEvent.ACTION_UP) {
                    // Check if position is in action area
                    val isInVerticalBound =
                        e.y >= viewHolder.itemView.top && e.y <= viewHolder.itemView.bottom
                    // The action area is the rightmost actionWidth pixels of the row, e.g. width
                    // 1080 and actionWidth 135 accept x from 945 to 1080.
                    val isInHorizontalBound =
                        e.x >= viewHolder.itemView.width - actionWidth && e.x <= viewHolder.itemView.width
                    if (isInVerticalBound && isInHorizontalBound) {
                        listener.onMarkAsRead(viewHolder.bindingAdapterPosition)
                    }

                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }

        recyclerView.addOnItemTouchListener(onItemTouchListener)
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // The previously swiped row is released through the listener before the new one is
        // tracked.
        selectedViewHolder?.let { listener.onItemReleased(it.bindingAdapterPosition) }
        selectedViewHolder = viewHolder
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        val itemView = viewHolder.itemView
        val context = recyclerView.context

        paint.color = ContextCompat.getColor(context, R.color.orange)
        // get mark as label based on item status (read/unread)
        val markAsLabel =
            if (itemView.tag as Boolean) {
                context.resources.getString(R.string.fd_unread)
            } else {
                context.resources.getString(R.string.fd_read)
            }.lowercase(Locale.getDefault())

        val markAsLabelWidth = paint.measureText(markAsLabel)
        // handle different width of action label, ensure label always in center
        var textStartOffset = actionPadding + markAsLabelWidth + (labelWidth - markAsLabelWidth) / 2
        // These are reset on every frame so that a wider label drawn for one row does not carry
        // over to a narrower one.
        actionWidth = actionPadding * 2 + labelWidth
        labelSpace = labelWidth + actionPadding
        // A wider status label widens the area and shifts actionLabel: labelWidth 60,
        // markAsLabelWidth 100 and padding 20 give actionWidth 140, labelSpace 100 and offset 120,
        // with both labels centred 70 from the right.
        if (labelWidth < markAsLabelWidth) {
            actionWidth = markAsLabelWidth + actionPadding * 2
            labelSpace = labelWidth + actionPadding + (markAsLabelWidth - labelWidth) / 2
            textStartOffset = markAsLabelWidth + actionPadding
        }

        //Calculate new Swipe distance
        val scale = itemView.width / actionWidth
        val newDx = dX / scale
        //Draw background
        c.drawRect(
            RectF(
                itemView.right + newDx,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            ),
            paint
        )
        paint.color = ContextCompat.getColor(context, R.color.bg_white)
        // draw action label
        c.drawText(
            actionLabel,
            itemView.width - labelSpace,
            itemView.top.toFloat() + itemView.height / 2,
            paint
        )

        // actionLabel's baseline sits at the row's vertical centre, and the status label's
        // baseline sits one text line (descent minus ascent) below it.
        c.drawText(
            markAsLabel,
            itemView.width - textStartOffset,
            itemView.top + itemView.height / 2 + paint.descent() - paint.ascent(),
            paint
        )
        // Passing newDx keeps the row's translation equal to the width of the drawn background.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            newDx,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        return false
    }

    /**
     * Positions come from the swiped holder's bindingAdapterPosition.
     */
    interface SwipeActionListener {
        fun onItemReleased(position: Int)
        fun onMarkAsRead(position: Int)
    }
}
