/*
 * Recalculates the price summary labels when the user confirms input with Done. The dish price
 * comes from the first input, and it is capped at the owner's discount. The topping price comes
 * from the second input. The labels show each part with a currency suffix, along with the
 * formatted total. The listener reads and writes the owner's binding and data but keeps no state
 * of its own.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class DishPriceEditorActionListener(val owner: SlashHowItWorkFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the Done action triggers a recalculation; every other action skips straight to the
        // return.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val dish =
                UIUtils.parseCurrency(owner.binding!!.firstNumberInput.getTextContent())
            // The dish fits within the discount, so the labels echo the raw text, or 0 when empty.
            // For example, dish 30000 and topping 5000 with discount 50000 give a total of 35000.
            if (dish <= owner.data.discount) {
                val topping =
                    UIUtils.parseCurrency(owner.binding!!.secondNumberInput.getTextContent())
                owner.binding!!.labelThree.text =
                    String.format(
                        "%s\u0111",
                        if (owner.binding!!.firstNumberInput.getTextContent().length > 0)
                            owner.binding!!.firstNumberInput
                                .getTextContent()
                        else
                            "0"
                    )
                owner.binding!!.labelFive.text = String
                    .format(
                        "%s\u0111",
                        if (owner.binding!!.secondNumberInput.getTextContent().length > 0)
                            owner.binding!!.secondNumberInput
                                .getTextContent()
                        else
                            "0"
                    )
                owner.binding!!.labelTwo.text = UIUtils.formatFloorWithDong(
                    dish + topping
                )
            } else {
                // The dish exceeds the discount, so its label shows the discount amount instead of
                // the typed value.
                owner.binding!!.labelThree.text = UIUtils.formatFloorWithDong(
                    owner.data.discount
                )
                // In all-topping mode the topping input is ignored: the total copies the clamped
                // dish label and the topping label shows 0.
                if (owner.data.isAllTopping) {
                    owner.binding!!.labelTwo.text =
                        owner.binding!!.labelThree.text
                    owner.binding!!.labelFive.text = String
                        .format(
                            "%s\u0111",
                            "0"
                        )
                } else {
                    val topping =
                        UIUtils.parseCurrency(owner.binding!!.secondNumberInput.getTextContent())
                    owner.binding!!.labelFive.text = String
                        .format(
                            "%s\u0111",
                            if (owner.binding!!.secondNumberInput.getTextContent().length > 0)
                                owner.binding!!.secondNumberInput.getTextContent()
                            else
                                "0"
                        )
                    // The total is the discount plus the topping, not the typed dish price; for
                    // example, discount 50000 and topping 5000 give 55000.
                    owner.binding!!.labelTwo.text =
                        UIUtils.formatFloorWithDong(topping + owner.data.discount)
                }
            }
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling of Done
        // still runs.
        return false
    }
}
