/*
 * Bottom sheet that shows a title, a definition and optional sub content, all taken from its
 * arguments. onCreateView builds the binding by hand and fails fast if the layout lacks a required
 * child. onViewCreated then fills the views, so it depends on that binding being set.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R

class PromotionTooltipFragment : BaseBottomSheetFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentBottomTooltipBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bottom_tooltip, container, false)
        // Looks up every required child view; the id of the first missing one is reported.
        var missingId = R.id.divider
        val divider = view.findViewById<View>(R.id.divider)
        // Lookups run in a fixed order, and missingId is updated before each one. If tv_definition
        // is absent, for example, the loop stops with missingId equal to R.id.tv_definition, and
        // that name is reported.
        if (divider != null) {
            missingId = R.id.iv_done
            val ivDone = view.findViewById<ImageView>(R.id.iv_done)
            if (ivDone != null) {
                missingId = R.id.tv_definition
                val tvDefinition = view.findViewById<TextView>(R.id.tv_definition)
                if (tvDefinition != null) {
                    missingId = R.id.tv_sub_content
                    val tvSubContent = view.findViewById<TextView>(R.id.tv_sub_content)
                    if (tvSubContent != null) {
                        missingId = R.id.tv_title
                        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                        if (tvTitle != null) {
                            binding = FragmentBottomTooltipBinding(
                                view as ConstraintLayout,
                                divider,
                                ivDone,
                                tvDefinition,
                                tvSubContent,
                                tvTitle
                            )
                            return binding!!.rootView
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the exception message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the destroyed view hierarchy from being held past
        // onDestroyView.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without arguments. Key "a" is read
        // as a String, while "b" and "c" are read as CharSequence, so they can carry styled text.
        binding!!.tvTitle.text = requireArguments().getString("a")
        binding!!.tvDefinition.text = requireArguments().getCharSequence("b")
        val definition = requireArguments().getCharSequence("c")
        binding!!.tvSubContent.text = definition
        // Sub content is hidden when argument "c" is null or empty, so that row takes no space.
        binding!!.tvSubContent.visibility = if (definition != null && definition.length != 0) View.VISIBLE else View.GONE
        binding!!.ivDone.setOnClickListener(ConfirmClickListener3(this))
    }

    companion object
}
