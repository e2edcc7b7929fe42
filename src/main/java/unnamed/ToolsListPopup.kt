/*
 * A full-width popup that shows a grid of tool pages and reports the selected page to its listener
 * on dismiss. The init block inflates the layout, then attaches the inner ToolsAdapter and the
 * four-column spacing decoration to the RecyclerView. Each bound button is marked selected when
 * its page equals selectedPage, and it gets a PageTypeSelectListener tied to this popup and its
 * page. Binding and dismiss both read selectedPage, so it must be set before dismiss for the
 * listener to be called.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoButton
import com.dornelia.foody.nowmerchant.utils.PageType
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("InflateParams")
class ToolsListPopup
/**
 * Instantiates a new Tools list popup.
 *
 * @param context the context
 */
(context: Context,
 private val listener: ToolSelectionListener) : PopupWindow(context) {
  /**
   * Currently selected page, reported to the listener on dismiss.
   */
  var selectedPage: PageType? = null

  // Property initializers run in declaration order, so the adapter and decoration already exist
  // when the init block attaches them to the grid.
  val adapter: ToolsAdapter = ToolsAdapter(context)
  private val decoration: ToolsGridSpacing = ToolsGridSpacing(context)
  val toolsGrid: RecyclerView
  init {
    width = ViewGroup.LayoutParams.MATCH_PARENT
    val root = LayoutInflater.from(context).inflate(R.layout.drop_option_tools_list, null, false)
    // A layout without tools_grid fails at once, and the message includes the resource name.
    val grid = root.findViewById<RecyclerView>(R.id.tools_grid)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tools_grid))
    val binding = ToolsListBinding(root as FrameLayout, grid)
    contentView = binding.root.apply {
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    toolsGrid = binding.toolsGrid.apply {
      adapter = this@ToolsListPopup.adapter
      setItemViewCacheSize(this@ToolsListPopup.adapter.itemCount)
      addItemDecoration(decoration)
    }

    isFocusable = true
    isOutsideTouchable = false
    setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent_60)))
  }

  override fun dismiss() {
    // The window closes first. The listener is called afterwards, and only when a page is
    // selected.
    super.dismiss()

    val page = selectedPage
    if (page == null) {
      // Dismissing with no selection logs a message and skips the listener.
      AppLogger.logInfo("ToolsListPopup") { "No page selected" }
      return
    }

    listener.onToolSelected(page)
  }

  /**
   * Contract for handling ToolsListPopup's interactions.
   */
  interface ToolSelectionListener {
    /**
     * Called on dismiss with the selected page.
     *
     * @param pageType the selected page
     */
    fun onToolSelected(pageType: PageType)
  }

  // Pads items of a four-column grid: outer edges get the full spacing, and each side of an inner
  // gap gets half, so adjacent halves add up to one full gap.
  class ToolsGridSpacing(context: Context) : RecyclerView.ItemDecoration() {
    private val mSpacing: Int by lazy(NONE) {
      // Clearing the lowest bit makes the spacing even, so halving it is exact: 9 px becomes 8,
      // and the half is 4.
      context.resources.getDimensionPixelSize(R.dimen.margin_small) and 1.inv()
    }

    /**
     * Computed on first use, without synchronization.
     */
    private val mHalfSpacing: Int by lazy(NONE) {
      mSpacing shr 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val params = view.layoutParams as RecyclerView.LayoutParams
      // During removal the position can be -1. In Kotlin, -1 % 4 is -1, which falls to the else
      // branch and gives full spacing on both sides.
      val position: Int = params.viewAdapterPosition

      // Outer edges of the grid get the full spacing, inner edges half of it.
      val setValueFun = when (position % SPAN_COUNT) {
        // Column 0 is the left edge, with full spacing on the left and half on the right. For
        // example, position 5 gives 5 % 4 = 1, an inner column with half spacing on both sides.
        0 -> { l: Int, r: Int ->
          Rect(mSpacing, 0, mHalfSpacing, 0)
        }
        in 1..2 -> { l: Int, r: Int ->
          Rect(mHalfSpacing, 0, mHalfSpacing, 0)
        }
        // Column 3 is the right edge, with half spacing on the left and full on the right.
        3 -> { l: Int, r: Int ->
          Rect(mHalfSpacing, 0, mSpacing, 0)
        }
        else -> { l: Int, r: Int ->
          Rect(mSpacing, 0, mSpacing, 0)
        }
      }

      // The lambda arguments are ignored; only the chosen Rect is used.
      val leftTop = setValueFun(0, 0)

      // Only the first row, positions 0 to 3, gets full top spacing.
      leftTop.top = if (position < SPAN_COUNT) mSpacing else mHalfSpacing
      // The row count rounds up. For example, 10 items give (10 + 3) / 4 = 3 rows, so the last row
      // index is 2 and positions 8 and 9 get full bottom spacing.
      val lastRow = ((state.itemCount + 3) / SPAN_COUNT) - 1
      leftTop.bottom = if ((position / SPAN_COUNT) == lastRow) mSpacing else mHalfSpacing

      outRect.set(leftTop.left, leftTop.top, leftTop.right, leftTop.bottom)
    }

    companion object {
      private const val SPAN_COUNT = 4
    }
  }


  /**
   * ViewHolder for a tool button.
   *
   * @param button the tool button
   */
  class ToolViewHolder(val button: RobotoButton) : RecyclerView.ViewHolder(button)

  /**
   * Tools list's Adapter
   */
  inner class ToolsAdapter(private val context: Context) : RecyclerView.Adapter<ToolViewHolder>() {
    /**
     * Tools shown in the grid.
     */
    var tools: List<PageType> = emptyList()

    init {
      // Stable ids come from each page's ordinal, so a page may appear in tools at most once.
      setHasStableIds(true)
    }

    /**
     * Returns count of item in adapter
     */
    override fun getItemCount(): Int {
      return tools.size
    }

    override fun getItemId(position: Int): Long {
      return tools[position].ordinal.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
      val button = ToolButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false).button
      button.isClickable = true
      return ToolViewHolder(button)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
      val page = tools[position]

      holder.button.run {
        text = this@ToolsAdapter.context.getString(page.titleResId)
        // Only the button whose page equals selectedPage shows as selected. A change to
        // selectedPage appears only after the item is bound again.
        isSelected = page == selectedPage
        // Every bind sets a new click listener tied to this popup and page, replacing any earlier
        // one.
        setOnClickListener(PageTypeSelectListener(this@ToolsListPopup, page))
      }
    }
  }
}
