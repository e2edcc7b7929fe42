/*
 * Shows a list of promotion guide notes picked by a byte read from the fragment arguments, where
 * each section is a label item followed by numbered content lines. onCreate reads the type before
 * onViewCreated builds the items, fills the adapter and wires the action bar and button.
 * inflateBinding looks up three required views by ID and throws with the name of the first one it
 * cannot find. The nav button goes back, and the got-it button is handled by a
 * DiscountClickListener holding this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class DiscountNoteFragment : BaseViewFragment<DiscountNoteBinding, BasePresenter<*>>(),
    FdSimpleActionBar.FdSimpleActionBarListener {
    /**
     * Set in onCreate from argument key "a": 0 shows all three sections, 1, 4 and 5 each show one
     * section, and any other value leaves the list empty.
     */
    var promotionType: Byte = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = mutableListOf<ItemCounter?>()
        // Sections go in the order all-user discount, discount frame, price slash, each as a label
        // plus its content split into lines.
        if (promotionType == NO_PROMOTION) {
            items.add(PromotionGuideLabelItem(getString(R.string.fd_promotion_all_user)))
            val promotionAllUser = getString(R.string.fd_discount_for_all_customer_content)
            items.addAll(splitLines(promotionAllUser))
            items.add(PromotionGuideLabelItem(getString(R.string.fd_discount_frame_label)))
            val discountFrame = getString(R.string.fd_discount_frame_content)
            items.addAll(splitLines(discountFrame))
            items.add(PromotionGuideLabelItem(getString(R.string.fd_promotion_price_slash)))
            val promotionPrice = getString(R.string.fd_promotion_price_slash_content)
            items.addAll(splitLines(promotionPrice))
        } else if (promotionType == 1.toByte()) {
            items.add(PromotionGuideLabelItem(getString(R.string.fd_promotion_all_user)))
            val promotionAllUser = getString(R.string.fd_discount_for_all_customer_content)
            items.addAll(splitLines(promotionAllUser))
        } else if (promotionType == 4.toByte()) {
            items.add(PromotionGuideLabelItem(getString(R.string.fd_discount_frame_label)))
            val discountFrame = getString(R.string.fd_discount_frame_content)
            items.addAll(splitLines(discountFrame))
        } else if (promotionType == 5.toByte()) {
            items.add(PromotionGuideLabelItem(getString(R.string.fd_promotion_price_slash)))
            val promotionPrice = getString(R.string.fd_promotion_price_slash_content)
            items.addAll(splitLines(promotionPrice))
        }
        binding!!.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val adapter = DiscountNoteAdapter()
            // Only a non-empty list replaces the adapter's items and triggers a full refresh;
            // otherwise the adapter keeps what it starts with.
            if (items.isNotEmpty()) {
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
            }
            val dividerItemDecoration =
                DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be resolved.
            val divider = ContextCompat.getDrawable(recyclerView.context, R.drawable.line_divider_1dp)!!
            dividerItemDecoration.setDrawable(divider)
            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.adapter = adapter
            // Registering this fragment routes the action bar's nav click to onNavClick.
            fdActionBar.setActionListener(this@DiscountNoteFragment)
            btnGotIt.setOnClickListener(
                DiscountClickListener(
                    this@DiscountNoteFragment
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments bundle was set. A
        // missing key falls back to NO_PROMOTION, which shows every section. Because this runs
        // before onViewCreated, the type is ready when the list is built.
        promotionType = requireArguments().getByte(
            "a", NO_PROMOTION
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DiscountNoteBinding {
        val view = inflater.inflate(
            R.layout.fragment_discount_important_note, container, false
        )
        // id of the view currently being looked up, reported if it is missing
        var missingId = R.id.btn_got_it
        val btnGotIt: Button? = view.findViewById(R.id.btn_got_it)
        if (btnGotIt != null) {
            // missingId moves ahead before each lookup, so the message names the first view not
            // found; for example, with the button found but the action bar missing, fd_action_bar
            // is reported.
            missingId = R.id.fd_action_bar
            val actionBar: FdSimpleActionBar? = view.findViewById(R.id.fd_action_bar)
            if (actionBar != null) {
                missingId = R.id.recycler_view
                val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
                if (recyclerView != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root
                    // throws ClassCastException.
                    return DiscountNoteBinding(view as LinearLayout, btnGotIt, actionBar, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createPresenter(): BasePresenter<*>? {
        // No presenter is created for this screen; its content comes only from string resources.
        return null
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    fun splitLines(text: String): List<ItemCounter?> {
        // Lines are numbered from 1 in order: "A\nB" gives (1, "A") and (2, "B"). An empty string
        // still yields one item, (1, ""), and a trailing newline adds an empty last item.
        return text.split("\n").mapIndexed(transform = { index: Int, s: String ->
            PromotionGuideContentItem(
                index + 1, s
            )
        })
    }

    companion object {
        const val NO_PROMOTION: Byte = 0
    }
}
