/*
 * On click, reads the parcelable items under argument key "a", maps them to their ids, passes the
 * ids to the callback and dismisses the dialog. A missing list yields an empty id list.
 * requireArguments throws IllegalStateException when the fragment has no arguments.
 */
package unnamed

import android.view.View

internal class SelectDishesClickListener(private val fragment: CancelReasonDialogFragment) :
    View.OnClickListener {
  override fun onClick(v: View) {
    val callback = fragment.callback
    val dishIds =
        fragment.requireArguments().getParcelableArrayList<NamedIdItem>("a")
            ?: emptyList()
    callback.showSelectedIds(dishIds.map { it.id })
    fragment.dismiss()
  }
}
