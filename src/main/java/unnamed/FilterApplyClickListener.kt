package unnamed

import android.view.View

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Forwards each click to updateShowMore with the stored item and layout manager.
 */
class FilterApplyClickListener(
  val presenter: ReviewViewHolder,
  val item: TagsBinding,
  val manager: FlexboxLayoutManager
) : View.OnClickListener {

  override fun onClick(v: View?) {
    presenter.updateShowMore(item, manager)
  }
}
