/*
 * Dialog fragment listing cancel reasons from its arguments, with a clickable contact link and
 * back and cancel-order buttons. onAttach first takes the parent fragment as callback,
 * inflateBinding builds the binding by looking up each required view in order, and onViewCreated
 * fills the texts and hands this fragment to the two click listeners.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

class CancelReasonDialogFragment : BaseBindingFragment<FragmentDialogCancelReasonBinding, BasePresenter<*>>() {
    /**
     * Set in onAttach from the parent fragment; being lateinit, reading it before attach throws.
     */
    lateinit var callback: SearchResultView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.groupActions.btnBack.text = getString(R.string.fd_back)
        binding.groupActions.btnCancel.text = getString(R.string.fd_cancel_order)
        // The shared action row's confirm and reject buttons belong to other dialogs.
        binding.groupActions.btnConfirm.visibility = View.GONE
        binding.groupActions.btnReject.visibility = View.GONE

        // LinkMovementMethod is what lets the ClickableLinkSpan added below react to taps.
        binding.tvContact.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContact.append(
            SpannedString(SpannableStringBuilder().apply {
                append(" ")
                append(UIUtils.getAppComponent(this@CancelReasonDialogFragment))
                // The span runs from 0 to the full length, so the leading space is clickable too;
                // the text is appended after whatever tv_contact already shows.
                setSpan(ClickableLinkSpan(this@CancelReasonDialogFragment), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        )
        // Reason names are joined one per line, e.g. two items named A and B give A, newline, B;
        // an absent list gives empty text.
        binding.tvReasons.text =
            (requireArguments().getParcelableArrayList<NamedIdItem>("a") ?: emptyList<NamedIdItem>())
                .map { item -> item.getName() }
                .joinToString("\n")

        binding.groupActions.btnBack.setOnClickListener(ItemClickListener7(this))
        binding.groupActions.btnCancel.setOnClickListener(SelectDishesClickListener(this))
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogCancelReasonBinding {
        val view = inflater.inflate(R.layout.fragment_dialog_cancel_reason, container, false)
        // Id of the view currently looked up, reported by name if it is missing
        var missingId = com.dalveren.shpssdk.R.id.content
        // The content id comes from com.dalveren.shpssdk.R, not the app's R.
        val content = view.findViewById<ScrollView>(com.dalveren.shpssdk.R.id.content)
        // Each step sets missingId before its lookup, so the first null result leaves that view's
        // id for the error; e.g. a missing tv_reasons ends with missingId equal to
        // R.id.tv_reasons.
        if (content != null) {
            missingId = R.id.group_actions
            val groupActions = view.findViewById<View>(R.id.group_actions)
            if (groupActions != null) {
                val actions = DialogActionsBinding.bind(groupActions)
                missingId = R.id.tv_contact
                val tvContact = view.findViewById<TextView>(R.id.tv_contact)
                if (tvContact != null) {
                    missingId = R.id.tv_content
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    if (tvContent != null) {
                        missingId = R.id.tv_reasons
                        val tvReasons = view.findViewById<TextView>(R.id.tv_reasons)
                        if (tvReasons != null) {
                            missingId = R.id.tv_title
                            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                            if (tvTitle != null) {
                                // The root is cast to ConstraintLayout, so the layout's root must
                                // be one or this throws ClassCastException.
                                return FragmentDialogCancelReasonBinding(
                                    view as ConstraintLayout,
                                    content,
                                    actions,
                                    tvContact,
                                    tvContent,
                                    tvReasons,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the exception names that view's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a parent fragment implementing SearchResultView; an activity host or
        // any other parent fails attach with ClassCastException.
        if (parentFragment is SearchResultView) {
            callback = parentFragment as SearchResultView
        } else {
            throw ClassCastException("parentFragment need implement OrderDetailsCallback")
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
