/*
 * Shows a list of IconStyle options as single-line rows with an icon. Every row shares the one
 * click listener given to the constructor. Each row's tag holds its label id, so that listener can
 * tell rows apart by the view it receives.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class OptionListAdapter(val mClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mOptions = ArrayList<IconStyle>()

    /**
     * Copies the given list into mOptions, so later changes to the caller's list are not shown
     * until setOptions is called again; the whole list is then redrawn.
     */
    fun setOptions(list: List<IconStyle>) {
        mOptions.clear()
        mOptions.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mOptions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ContentViewHolder.
        val vh = holder as ContentViewHolder
        val option = mOptions[position]
        // The shared click listener receives this row view, and the tag is how it finds the
        // option's label id.
        vh.itemView.tag = option.labelId
        vh.textContent
                .apply {
                    setStartDrawable(option.drawableId)
                    setText(option.labelId)
                    val color = option.colorId
                    // A colorId of 0 or less falls back to new_black.
                    setTextColor(vh.getHolderColor(if (color > 0) color else R.color.new_black))
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_single_line_with_icon, parent, false)
        view.setOnClickListener(mClickListener)
        return ContentViewHolder(view)
    }

}
