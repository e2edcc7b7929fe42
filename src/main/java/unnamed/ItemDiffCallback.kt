/*
 * DiffUtil callback that compares two lists of typed rows by their layout type. Rows count as the
 * same item whenever their types match. Their contents match only for the label and staff row
 * types, compared field by field; every other type is reported as changed and so gets rebound.
 */
package unnamed


import androidx.recyclerview.widget.DiffUtil
import com.dornelia.foody.nowmerchant.R

class ItemDiffCallback(
    private val oldList: List<TypedItem5>,
    private val newList: List<TypedItem5>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on type alone, so with old [label, staff A] and new [label, staff B] the
        // two staff rows pair up, and only the contents check decides whether the row is rebound.
        return oldList[oldItemPosition].type == newList[newItemPosition].type
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Guards the casts below: both rows must share a type before either one is cast to its row
        // class.
        if (oldItem.type != newItem.type) return false
        return when (oldItem.type) {
            R.layout.item_label_transparent -> {
                (oldItem as LabelItem3).labelRes == (newItem as LabelItem3).labelRes
            }
            R.layout.item_staff_information -> {
                (oldItem as StaffItem).phoneNumber == (newItem as StaffItem).phoneNumber &&
                        oldItem.paymentName == newItem.paymentName &&
                        oldItem.staffStatusName == newItem.staffStatusName &&
                        oldItem.statusId == newItem.statusId
            }
            else -> false
        }
    }
}
