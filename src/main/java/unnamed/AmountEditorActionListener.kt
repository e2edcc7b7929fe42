package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class AmountEditorActionListener(private val owner: DiscountCalculatorFragment) :
    TextView.OnEditorActionListener {

    /**
     * A callback called when an action is performed on an editor
     *
     * @param view        The view to which this listener is attached
     * @param actionId    Id of the action. Return value of
     * [EditorInfo.imeOptions]
     * if the input method left it blank, or one of
     * [EditorInfo.IME_ACTION_UNSPECIFIED],
     * [EditorInfo.IME_ACTION_NONE],
     * [EditorInfo.IME_ACTION_GO],
     * [EditorInfo.IME_ACTION_SEARCH],
     * [EditorInfo.IME_ACTION_SEND],
     * [EditorInfo.IME_ACTION_NEXT], or
     * [EditorInfo.IME_ACTION_DONE].
     * @param event The key event if this action was triggered by a change modifier
     * state or the enter key being pressed;
     * `null` otherwise. For soft input methods,
     * is typically `null`. Do not rely on
     * this event for
     * actions performed by the input method; use [.getText]
     * to
     * retrieve the affected text.
     * @return true if you have consumed the action, else false.
     */
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only Done is handled, and both branches return false, so the action is never reported as
        // consumed.
        return if (EditorInfo.IME_ACTION_DONE == actionId) {
            // The field text is trimmed and comma-stripped before it is parsed to a Long.
            val purchaseAmount = JsonUtils.parseLongOrZero(
                NumberFormatUtils.trimAndRemoveCommas(
                    (owner.binding as FragmentDiscountHowItWorkBinding).etIpOrderValue.textContent
                )
            )
            owner.input.orderValue = purchaseAmount
            // The first item in list order whose largeOrder threshold the amount meets wins, so
            // list order decides the tier.
            val first =
                owner.sortedItems.firstOrNull { purchaseAmount >= it.largeOrder }
            val result = first
            // With no matching tier, order and discounts keep their previous values while
            // purchaseAmount is already updated.
            result?.run {
                owner.input.minOrder = largeOrder
                owner.input.totalDiscount = totalDiscount.toDouble()
                owner.input.merchantDiscount = discountValue.toDouble()
            }
            // Redraws the adapter with the new input.
            owner.adapterLazy.notifyDataSetChanged()
            false
        } else {
            false
        }
    }

}
