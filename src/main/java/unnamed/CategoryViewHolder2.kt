package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class CategoryViewHolder2(itemView: View, val listener: ItemActionListener? = null) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val tvCategory = itemView.findViewById<TextView>(R.id.tv_category)

    @Suppress("MagicNumber")
    fun bindCategory(name: String, showTooltip: Boolean) {
        tvCategory.text = name

        // The tooltip icon and click apply only to the first row; the else branch clears both because
        // recycled holders keep their old state.
        if (bindingAdapterPosition == 0 && showTooltip) {
            UIUtils.setEndDrawable(tvCategory, R.drawable.ic_new_tooltip)
            tvCategory.setOnClickListener(this)
        } else {
            UIUtils.setEndDrawable(tvCategory, 0)
            tvCategory.setOnClickListener(null)
        }
    }

    override fun onClick(view: View) {
        // Does nothing when no listener was given.
        listener?.onViewClicked(view)
    }

    companion object {
        const val FLAG_NONE = 0x0
    }
}
