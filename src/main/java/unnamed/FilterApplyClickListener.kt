/*
 * Click listener that passes its stored item and layout manager to holder.updateShowMore on every
 * click, ignoring the clicked view.
 */
package unnamed

import android.view.View

import com.google.android.flexbox.FlexboxLayoutManager

class FilterApplyClickListener(
  val holder: ReviewViewHolder,
  val item: TagsBinding,
  val manager: FlexboxLayoutManager
) : View.OnClickListener {

  override fun onClick(v: View?) {
    holder.updateShowMore(item, manager)
  }
}
