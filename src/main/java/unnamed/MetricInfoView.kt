/*
 * A ConstraintLayout that inflates a label-and-value layout into itself and exposes both TextViews
 * so callers set their text directly.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R

class MetricInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    val labelView: TextView
    @JvmField
    val valueView: TextView

    init {
        // Replaces any padding from the constructor's attributes with top padding only.
        setPadding(0, resources.getDimensionPixelSize(R.dimen.margin_new_large), 0, 0)
        inflate(context, R.layout.layout_metric_info, this)

        labelView = findViewById(R.id.tv_label)
        valueView = findViewById(R.id.tv_value)
    }
}
