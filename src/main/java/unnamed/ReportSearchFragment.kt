/*
 * Shows a transaction search screen with a search field, a result list and a styled empty-state
 * message. inflateBinding builds the binding by hand. onViewCreated styles the message, wires the
 * list to a lazily created adapter and attaches the listeners. onItemSelected receives a
 * TransactionInfo or null, replaces the adapter's items with at most one OrderTransaction and
 * refreshes the empty state. The keyboard is shown when the view is created and hidden again when
 * it is destroyed.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.report.search.ReportSearchPresenter
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class ReportSearchFragment : BaseViewFragment<FragmentSearchBinding, ReportSearchPresenter>(),
    ItemSelectionListener, View.OnClickListener {
    /**
     * Built on first access from the fragment arguments, so it must not be read before arguments
     * are set; key "a" defaults to true when absent. NONE mode does no locking, so a first access
     * from two threads at once could build two adapters.
     */
    val dateLazy: Lazy<TransactionAdapter2> = lazy(LazyThreadSafetyMode.NONE) {
        val autoShow = requireArguments().getBoolean("a", true)
        TransactionAdapter2(autoShow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // hideKeyboard returns without acting when the view or its window token is null.
        UIUtils.hideKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            val context = requireContext()
            val title = getString(R.string.fd_no_transaction_found)
            val content = getString(R.string.fd_no_order_found_tip)
            // The title line is shown bold, dark and slightly larger than the tip below it
            val text = SpannableString(String.format("%s\n\n%s", title, content))
            // titleEnd is the index of the first newline, so all three spans cover the title
            // alone. A 10-character title gives titleEnd 10, and the spans cover characters 0 to
            // 9.
            val titleEnd = text.indexOf("\n")
            text.setSpan(StyleSpan(Typeface.BOLD), 0, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = ContextCompat.getColor(context, R.color.new_black)
            text.setSpan(ForegroundColorSpan(color), 0, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(RelativeSizeSpan(1.2f), 0, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            emptyView.text = text
            // The keyboard opened here for the search field is hidden again in onDestroyView.
            UIUtils.showKeyboard(etSearch)
            recyclerView.setVerticalLayout(requireContext())
            recyclerView.adapter = dateLazy.value
            btnNav.setOnClickListener(this@ReportSearchFragment)
            etSearch.setOnEditorActionListener(SearchEditorActionListener2(this@ReportSearchFragment))
        }
    }

    override fun onItemSelected(bw: TransactionInfo?) {
        // A null selection gives an empty list. Otherwise one OrderTransaction is built, with a
        // missing order code or created time replaced by an empty string. The parsed time is
        // divided by 1000 with integer division, so 1700000000123 becomes 1700000000.
        val search = bw?.let {
            listOf(
                OrderTransaction(
                    it.orderCode ?: "", it.amount.parseCurrency(), AppDateFormatter.parseDateMillis(it.createdTime ?: "") / 1000L, it.status
                ))
        } ?: emptyList()
        updateEmptyState(search)
        // The items are cleared and refilled in place, and then the whole list is redrawn.
        with(dateLazy.value) {
            items.clear()
            items.addAll(search)
            notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        v?.id?.let {
            when(it) {
                // Only the back button id is handled; any other id does nothing.
                R.id.btn_nav -> activity?.onBackPressed()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSearchBinding {
        val resId = R.layout.fragment_search
        val view = inflater.inflate(resId, parent, false)
        // Id of the required view being looked up, reported if it is missing
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        // The lookups are nested, so the first missing view stops the chain. Its id stays in
        // missingId, and control falls through to the throw below.
        val actionBar = view.findViewById<LinearLayout>(missingId)
        if (actionBar != null) {
            missingId = R.id.btn_nav
            val btnNav = view.findViewById<ImageView>(missingId)
            if (btnNav != null) {
                missingId = R.id.empty_view
                val emptyView = view.findViewById<TextView>(missingId)
                if (emptyView != null) {
                    missingId = R.id.et_search
                    val etSearch = view.findViewById<EditText>(missingId)
                    if (etSearch != null) {
                        missingId = R.id.recycler_view
                        val recyclerView = view.findViewById<RecyclerView>(missingId)
                        if (recyclerView != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type throws ClassCastException here.
                            return FragmentSearchBinding(view as ConstraintLayout, actionBar, btnNav, emptyView, etSearch, recyclerView)
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun createPresenter(): ReportSearchPresenter {
        // Dependencies are injected into the presenter right after it is built, before it is
        // returned.
        return ReportSearchPresenter(this).also { FoodyApp.instance().appComponent().inject(it) }
    }

    companion object {
        /**
         * -0 evaluates to 0.
         */
        const val REQUEST_CODE = -0
    }
}
