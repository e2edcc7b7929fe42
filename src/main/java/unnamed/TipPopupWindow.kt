/*
 * A popup that shows a tip bubble with an arrow pointing at an anchor view. Content must be set
 * through setContent or attachContent before showAsDropDown, because showAsDropDown measures
 * contentView, which attachContent assigns. showAsDropDown picks above or below from the space
 * left under the anchor and shows the matching arrow. After the content is laid out, it shifts the
 * bubble and arrows sideways. When placing the tip above, it makes the y offset negative.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R

class TipPopupWindow(val context: Context) : PopupWindow(context) {
    /**
     * Lazy without synchronization; read only when the tip has to be centered on screen.
     */
    private val tipPadding by lazy(LazyThreadSafetyMode.NONE) { context.resources.getDimensionPixelSize(R.dimen.tip_padding) }

    lateinit var binding: ArrowTipBinding
    private var tipView: View? = null
    private var anchor: View? = null
    /**
     * The x offset from the last showAsDropDown. It is subtracted from the tip's translation
     * because the window itself is already moved by it.
     */
    private var xOffset = 0
    /**
     * Read from display metrics at construction and returned by getWidth, so the reported width is
     * this value rather than MATCH_PARENT.
     */
    var screenWidth = 0
    /**
     * Measured in attachContent and used to center the arrow under the anchor.
     */
    private var arrowWidth = 0

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        screenWidth = context.resources.displayMetrics.widthPixels

        isOutsideTouchable = true
        isFocusable = true

        val view = LayoutInflater.from(context).inflate(R.layout.arrow_tip_pop_layout, null, false)

        // Each required child is looked up by id; a missing one throws with its resource name.
        val arrow = view.findViewById<AppCompatImageView>(R.id.arrow)
            ?: view.missingView(R.id.arrow)
        val arrowDown = view.findViewById<AppCompatImageView>(R.id.arrow_down)
            ?: view.missingView(R.id.arrow_down)
        val content = view.findViewById<FrameLayout>(R.id.content)
            ?: view.missingView(R.id.content)

        binding = ArrowTipBinding(view as ConstraintLayout, arrow, arrowDown, content)
        // With no window background, only the layout's own drawables show.
        setBackgroundDrawable(null)

        binding.root.setOnClickListener(DismissClickListener5(this))
    }

    /**
     * Returning Nothing lets this sit on the right of ?: in init, so each looked-up view is typed
     * non-null.
     */
    private fun View.missingView(id: Int): Nothing {
        val idName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $idName")
    }


    fun setContent(v: View) {
        attachContent(v)
    }

    /**
     * Stores the tip view and gives it the bubble background. Then it measures the arrow's natural
     * width, adds the view into the content frame and sets the root as contentView.
     */
    fun attachContent(v: View?) {
        tipView = v
        v?.setBackgroundResource(R.drawable.arrow_tip_content_background)
        // UNSPECIFIED yields the arrow's own size before any layout pass.
        binding.arrow.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        arrowWidth = binding.arrow.measuredWidth
        binding.content.addView(tipView)
        contentView = binding.root
        elevation = context.resources.getDimension(R.dimen.margin_tiny)
    }

    // Centers the arrows under the anchor and shifts the tip so it stays on screen.
    private fun updateArrowPosition() {
        val anchorX = anchor.let { getAnchorX(it) }
        // These are the anchor's left and right screen edges; with no anchor, both are 0.
        val anchorEndX = anchor.let { getAnchorX(it) } + (anchor?.width ?: 0)


        // The anchor's midpoint minus half the arrow width. Example: an anchor from 100 to 300 px
        // with a 40 px arrow gives (300+100−40)/2 = 180, so the arrow spans 180–220 and is
        // centered on 200.
        var arrowX = (anchorEndX + anchorX - arrowWidth) / 2f

        tipView?.let {
            // The tip would run past the right screen edge if it started at the anchor's left
            // edge.
            if (screenWidth - anchorX <= it.width) {
                // If the tip fits within the anchor's right edge, its right edge is aligned to the
                // anchor's. Otherwise it is centered on screen with side padding, and the arrow is
                // moved back by that padding.
                if (it.width <= anchorEndX) {
                    it.translationX = anchorEndX - it.right + (-xOffset).toFloat()
                } else {
                    binding.root.setPadding(tipPadding, 0, tipPadding, 0)
                    arrowX -= (tipPadding).toFloat()
                    it.translationX = (screenWidth - it.width) / 2f + (-xOffset).toFloat()
                }
            } else {
                // Enough room, so the tip starts at the anchor's left edge.
                it.translationX = anchorX - it.left + (-xOffset).toFloat()
            }

            binding.arrow.translationX = arrowX
            binding.arrowDown.translationX = arrowX
            it.requestLayout()
        }
    }

    /**
     * Screen x of the view's left edge, or 0 when the view is null because the array stays zeroed.
     */
    private fun getAnchorX(view: View?): Float =
            IntArray(2).also {
                view?.getLocationOnScreen(it)
            }[0].toFloat()

    override fun getWidth(): Int = screenWidth

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        this.anchor = anchor
        xOffset = xoff

        // Measures both views so measuredHeight is known for the room check below.
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        anchor?.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        var yOffset = yoff
        // The anchor's screen position; it stays (0,0) when there is no anchor.
        val location = IntArray(2).also { anchor?.getLocationOnScreen(it) }

        val locationYWithButtonHeight = location[1] + (anchor?.height ?: 0)
        // Not enough room below the anchor: show the tip above it with the arrow pointing down.
        val isBottomScreen = DisplayHelper.getScreenSize(context)[1] - locationYWithButtonHeight < contentView.measuredHeight + yOffset + (if (DisplayUtils.hasNavBar && DisplayUtils.isNavBarVisible) DisplayUtils.navBarHeight else 0)

        // Only one arrow shows: up when the tip sits below the anchor, down when it sits above.
        binding.arrow.visibility = if (!isBottomScreen) View.VISIBLE else View.GONE
        binding.arrowDown.visibility = if (isBottomScreen) View.VISIBLE else View.GONE

        val content = binding.content
        // If the frame already has a valid layout, widths are known and positioning runs now.
        // Otherwise it waits for the next layout, and the one-shot listener removes itself so
        // later layouts do not reposition the tip.
        if (content.isLaidOut && !content.isLayoutRequested) {
            updateArrowPosition()
        } else {
            content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    updateArrowPosition()
                }
            })
        }

        if (isBottomScreen) {
            val anchorHeight = anchor?.height ?: 0
            // Example: yoff 8, an anchor 48 high and content 120 high give -176. The popup's
            // bottom then lands 8 px above the anchor's top, so yoff becomes a gap above the
            // anchor.
            yOffset = -(yoff + anchorHeight + contentView.measuredHeight)
        }
        super.showAsDropDown(anchor, xoff, yOffset)
    }

}
