/*
 * A bottom sheet that shows the review description and rules text, and closes from its close icon.
 * onCreateView inflates the layout, looks up each child view in a fixed order and packs them all
 * into mBinding, throwing if any lookup fails. onViewCreated then registers the fragment as the
 * listener for mBinding.btnClose, and onClick dismisses the sheet. onCreateDialog supplies the
 * ExpandableBottomSheetDialog that hosts the content. The fragment's steps assume that framework
 * order: create the view, then the view-created callback, then clicks.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView

class DeleteReviewDescFragment : BaseBottomSheetFragment(), View.OnClickListener {

    /**
     * Set once in onCreateView and holds the root view together with every looked-up child view.
     */
    lateinit var mBinding: ContentBinding

    /**
     * Inflates the layout and fills mBinding, or throws. onViewCreated and onClick read mBinding, so they
     * depend on this succeeding.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.rating_fragment_delete_review_desc, group, false)

        // Bind every required child view; report the first one that is missing
        var missingId = R.id.cl_title
        // missingId is moved to the next ID just before each lookup, so when a lookup returns null
        // it still names that view. For example, if divider_title is absent, the thrown message
        // carries that view's resource name.
        val titleLayout = view.findViewById<ConstraintLayout>(R.id.cl_title)
        if (titleLayout != null) {
            missingId = R.id.divider
            val divider = view.findViewById<View>(R.id.divider)
            if (divider != null) {
                missingId = R.id.divider_title
                val titleDivider = view.findViewById<View>(R.id.divider_title)
                if (titleDivider != null) {
                    missingId = R.id.iv_close
                    val closeButton = view.findViewById<AppCompatImageView>(R.id.iv_close)
                    if (closeButton != null) {
                        missingId = R.id.sl_content_container
                        val contentContainer = view.findViewById<NestedScrollView>(R.id.sl_content_container)
                        if (contentContainer != null) {
                            missingId = R.id.tv_review_desc_content
                            val reviewDescContent = view.findViewById<RobotoTextView>(R.id.tv_review_desc_content)
                            if (reviewDescContent != null) {
                                missingId = R.id.tv_review_desc_title
                                val reviewDescTitle = view.findViewById<RobotoTextView>(R.id.tv_review_desc_title)
                                if (reviewDescTitle != null) {
                                    missingId = R.id.tv_review_rules_content
                                    val reviewRulesContent = view.findViewById<RobotoTextView>(R.id.tv_review_rules_content)
                                    if (reviewRulesContent != null) {
                                        missingId = R.id.tv_review_rules_title
                                        val reviewRulesTitle = view.findViewById<RobotoTextView>(R.id.tv_review_rules_title)
                                        if (reviewRulesTitle != null) {
                                            missingId = R.id.tv_title
                                            val titleView = view.findViewById<RobotoTextView>(R.id.tv_title)
                                            if (titleView != null) {
                                                // The inflated root itself is cast, so the layout's
                                                // root must be a ConstraintLayout or this throws
                                                // ClassCastException. The child views are passed by
                                                // position, with closeButton fifth.
                                                mBinding = ContentBinding(view as ConstraintLayout, titleLayout, divider,
                                                        titleDivider, closeButton, contentContainer, reviewDescContent,
                                                        reviewDescTitle, reviewRulesContent, reviewRulesTitle, titleView)
                                                return mBinding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the int ID
        // into readable text for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * mBinding must already be set by onCreateView. Reading the lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // After this, the fragment's onClick receives the click, and it filters by view ID.
        mBinding.btnClose.setOnClickListener(this)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Swaps the default dialog for ExpandableBottomSheetDialog, built with the fragment's
        // theme.
        return ExpandableBottomSheetDialog(requireContext(), theme)
    }

    override fun onClick(v: View?) {
        // Only a click from iv_close dismisses. Other views and a null view are ignored.
        if(v?.id == R.id.iv_close) dismiss()
    }

}
