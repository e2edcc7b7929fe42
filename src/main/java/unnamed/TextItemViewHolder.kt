/*
 * Binds a section header into a plain TextView row. A title gets double padding, a title style and
 * a white background, and a subheading gets a smaller style on a transparent background. Items of
 * any other type leave the view unchanged.
 */
package unnamed
import androidx.core.widget.TextViewCompat

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class TextItemViewHolder(itemView: View) : BaseViewHolder2(itemView) {

    override fun bind(item: ListItem2?) {
        (item as? SectionHeaderItem)?.let {
            with(itemView as TextView) {
                text = it.title
                // Both branches set padding, style and background, since a recycled view keeps
                // whatever the previous item set.
                if (it.isTitle) {
                    setPadding(paddingLeft, getViewDimenPixelSize(R.dimen.margin_normal_double), paddingRight,
                            getViewDimenPixelSize(R.dimen.margin_normal_double))
                    TextViewCompat.setTextAppearance(this, R.style.TextTitleNormal)
                    setBackgroundColor(getHolderColor(R.color.bg_white))
                } else {
                    // Subheadings get no top padding and normal bottom padding, and the left and
                    // right padding keep their current values.
                    setPadding(paddingLeft, 0, paddingRight, getViewDimenPixelSize(R.dimen.margin_normal))
                    TextViewCompat.setTextAppearance(this, R.style.TextBlack14O70)
                    setBackgroundColor(getHolderColor(com.dalveren.shpssdk.R.color.transparent))
                }
            }
        }
    }
}
