/*
 * A dialog fragment with a title, a message and up to three stacked buttons, all configured by the
 * OptionsConfig passed in. inflateBinding builds a VerticalOptionsDialogBinding by hand from the
 * layout. onViewCreated then reads the config to fill the texts, show buttons with their divider
 * lines and wire the clicks. Each click hands the dialog and the clicked view to the matching
 * action, so the action decides whether to dismiss. The fragment has no presenter and is not full
 * screen.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

class VerticalOptionsDialog(private val options: OptionsConfig) : BaseBindingFragment<ViewBinding, BasePresenter<*>>() {

    /**
     * Mutable settings that are read once in onViewCreated; changes made after that are not
     * applied.
     */
    class OptionsConfig {
        /**
         * Click handlers get the dialog and the tapped view. A null action makes its button do
         * nothing when tapped.
         */
        var firstAction: ((Dialog, View) -> Unit)? = null
        var secondAction: ((Dialog, View) -> Unit)? = null
        var thirdAction: ((Dialog, View) -> Unit)? = null
        var title: String = ""
        var message: CharSequence = ""
        var firstText: String = ""
        var secondText: String = ""
        var thirdText: String = ""
        /**
         * Passed to the dialog's setCanceledOnTouchOutside.
         */
        var cancelOnTouchOutside: Boolean = true
    }

    override fun createPresenter(): BasePresenter<*>? = null

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        options.run {
            binding1.tvContent.text = message
            binding1.tvTitle.text = title

            // A blank label leaves the button and its line at the visibility the layout gives
            // them.
            if (firstText.isNotBlank()) {
                binding1.button1.visibility = View.VISIBLE
                binding1.line1.visibility = View.VISIBLE
                binding1.button1.text = firstText
                binding1.button1.setOnClickListener {
                    // dialog!! requires the fragment to be shown as a dialog; otherwise the tap
                    // throws.
                    firstAction?.invoke(dialog!!, it)
                }
            }

            if (secondText.isNotBlank()) {
                binding1.button2.visibility = if (secondText.isNotBlank()) View.VISIBLE else View.GONE
                binding1.line2.visibility = if (secondText.isNotBlank()) View.VISIBLE else View.GONE
                binding1.button2.text = secondText
                binding1.button2.setOnClickListener {
                    secondAction?.invoke(dialog!!, it)
                }
            }

            if (thirdText.isNotBlank()) {
                binding1.button3.visibility = if (thirdText.isNotBlank()) View.VISIBLE else View.GONE
                binding1.line3.visibility = if (thirdText.isNotBlank()) View.VISIBLE else View.GONE
                binding1.button3.text = thirdText
                binding1.button3.setOnClickListener {
                    thirdAction?.invoke(dialog!!, it)
                }
            }

            // Skipped when the fragment has no dialog.
            dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        }

    }

    /**
     * Inflates the layout and looks up each required view in turn, recording each id before its
     * lookup. The first view that is missing ends the chain and is named in the thrown exception.
     * For example, a layout without line_2 fails with line_2's resource name.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.vertical_options_dialog_layout, parent, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.button_1
        val button1: TextView? = view.findViewById(R.id.button_1)
        if (button1 != null) {
            missingId = R.id.button_2
            val button2: TextView? = view.findViewById(R.id.button_2)
            if (button2 != null) {
                missingId = R.id.button_3
                val button3: TextView? = view.findViewById(R.id.button_3)
                if (button3 != null) {
                    // content is looked up by the SDK's R id, not the app's.
                    missingId = com.dalveren.shpssdk.R.id.content
                    val content: LinearLayout? = view.findViewById(com.dalveren.shpssdk.R.id.content)
                    if (content != null) {
                        missingId = R.id.line_1
                        val line1: View? = view.findViewById(R.id.line_1)
                        if (line1 != null) {
                            missingId = R.id.line_2
                            val line2: View? = view.findViewById(R.id.line_2)
                            if (line2 != null) {
                                missingId = R.id.line_3
                                val line3: View? = view.findViewById(R.id.line_3)
                                if (line3 != null) {
                                    missingId = R.id.tv_content
                                    val tvContent: TextView? = view.findViewById(R.id.tv_content)
                                    if (tvContent != null) {
                                        missingId = R.id.tv_title
                                        val tvTitle: TextView? = view.findViewById(R.id.tv_title)
                                        if (tvTitle != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // root must be a LinearLayout.
                                            return VerticalOptionsDialogBinding(
                                                view as LinearLayout, button1, button2, button3, content,
                                                line1, line2, line3, tvContent, tvTitle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Casts the base binding, so it is valid only after inflateBinding has run.
     */
    val binding1 get() = binding as VerticalOptionsDialogBinding
}
