/*
 * Screen explaining how a slash discount works for an AllToppingDiscount passed as argument "a".
 * onCreate reads that argument, and onViewCreated, which runs later, fills the labels from it: the
 * discount, yes or no for all toppings, and "0đ" in the other three. Both price inputs take the
 * "đ" suffix and share one editor action listener and one text watcher that reformats typed
 * prices. The screen has no presenter, and the back button hides the keyboard before going back.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

class SlashHowItWorkFragment : BaseViewFragment<NumberInputBinding2, BasePresenter<*>>(),
    FdSimpleActionBar.FdSimpleActionBarListener {
    lateinit var data: AllToppingDiscount
    private val priceWatcher = PriceTextWatcher()
    private val editorActionListener = DishPriceEditorActionListener(this)

    /**
     * Holds no state, so one instance serves both price inputs.
     */
    internal class PriceTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Rewrites the text with the formatted price. Replacing the text calls afterTextChanged
        // again, and that second call finds the text already formatted and stops, so the equality
        // check is what ends the loop.
        override fun afterTextChanged(s: Editable) {
            val originalRaw = s.toString()
            // Empty text is left alone.
            if (s.isNotEmpty()) {
                val result = UIUtils.formatStringOrEmpty(originalRaw)
                if (result != originalRaw) {
                    s.replace(0, s.length, result)
                }
            }
        }
    }

    override fun onNavClick() {
        // Hides the keyboard while the view is still attached, then goes back.
        UIUtils.hideKeyboard(view)
        UIUtils.handleBackPress(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there is no arguments bundle, and the !! throws when "a" is
        // missing.
        data = requireArguments().getParcelable("a")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.firstNumberInput.setSuffix("đ")
        binding!!.secondNumberInput.setSuffix("đ")
        binding!!.labelFour.text = UIUtils.formatFloorWithDong(data.discount)
        binding!!.labelOne.text = getString(if (data.isAllTopping) R.string.fd_yes else R.string.fd_no)
        // Gives "0đ".
        val none = String.format("%sđ", "0")
        binding!!.labelThree.text = none
        binding!!.labelFive.text = none
        binding!!.labelTwo.text = none
        binding!!.actionBar.setActionListener(this)
        binding!!.firstNumberInput.setOnEditorActionListener(editorActionListener)
        binding!!.secondNumberInput.setOnEditorActionListener(editorActionListener)
        binding!!.firstNumberInput.addTextWatcher(priceWatcher)
        binding!!.secondNumberInput.addTextWatcher(priceWatcher)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NumberInputBinding2 {
        val view = inflater.inflate(R.layout.fragment_slash_how_it_work, container, false)

        // Finds a required child view, failing with its resource name when it is absent
        fun <T : View> required(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val dishInput = required<NewNumberInputView>(R.id.et_ip_dish_value)
        val toppingInput = required<NewNumberInputView>(R.id.et_ip_topping_value)
        val actionBar = required<FdSimpleActionBar>(R.id.fd_action_bar)
        val labelLayout = required<LinearLayout>(R.id.ll_label)
        val applyTopping = required<TextView>(R.id.tv_apply_topping)
        val applyToppingValue = required<TextView>(R.id.tv_apply_topping_value)
        val customerPay = required<TextView>(R.id.tv_customer_pay)
        val customerPayValue = required<TextView>(R.id.tv_customer_pay_value)
        val dishPrice = required<TextView>(R.id.tv_dish_price)
        val dishPriceValue = required<TextView>(R.id.tv_dish_price_value)
        val dishValue = required<TextView>(R.id.tv_dish_value)
        val label = required<TextView>(R.id.tv_label)
        val priceAfterDiscount = required<TextView>(R.id.tv_price_after_discount)
        val priceAfterDiscountValue = required<TextView>(R.id.tv_price_after_discount_value)
        val priceCustomerSeeLabel = required<TextView>(R.id.tv_price_customer_see_label)
        val toppingPrice = required<TextView>(R.id.tv_topping_price)
        val toppingPriceValue = required<TextView>(R.id.tv_topping_price_value)
        val toppingValue = required<TextView>(R.id.tv_topping_value)
        // The arguments must follow the order of the NumberInputBinding2 constructor.
        return NumberInputBinding2(
            view as ConstraintLayout,
            dishInput,
            toppingInput,
            actionBar,
            labelLayout,
            applyTopping,
            applyToppingValue,
            customerPay,
            customerPayValue,
            dishPrice,
            dishPriceValue,
            dishValue,
            label,
            priceAfterDiscount,
            priceAfterDiscountValue,
            priceCustomerSeeLabel,
            toppingPrice,
            toppingPriceValue,
            toppingValue
        )
    }

    /**
     * Null, because the screen has no presenter.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }


}
