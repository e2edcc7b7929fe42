package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class StaffAdapter(
        private val callback: StaffCallback,
        private val isSelectable: Boolean = false
) : BaseListAdapter<StaffItem>() {

    override fun calculateDiff(oldList: List<StaffItem>, newList: List<StaffItem>): DiffUtil.Callback {
        return StaffDiffCallback(oldList, newList)
    }

    fun submitData(data: List<StaffItem>) {
        submitList(data, 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StaffViewHolderBase).bind(mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any other type has no holder and throws here.
        return when (viewType) {
            R.layout.item_label_transparent -> LabelViewHolder(view)
            R.layout.item_staff_information -> StaffRowViewHolder(view, callback, isSelectable)
            else -> throw IllegalArgumentException("invalid viewType")
        }
    }

    /**
     * The view type doubles as the layout resource id that onCreateViewHolder inflates, so only
     * the two layouts handled there are valid types.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].type
    }

    override fun getItemCount(): Int = mData.size

}
