/*
 * Lets the user choose between auto and manual order confirmation and returns the choice to the
 * calling activity. The initial radio state comes from the byte argument "a", where 0 means auto.
 * The radio group, back action and save button are wired to listener objects that receive this
 * fragment. showDialog sets the activity result, posts a paging-config event and navigates back.
 * hasPermission handles one error key by showing a long toast.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.setting.confirm.OrderConfirmationPresenter
import java.lang.reflect.Field

class OrderConfirmationFragment : BaseViewFragment<FragmentOrderConfirmationBinding, OrderConfirmationPresenter>(), PrinterActionView {
    /**
     * getByte returns 0 when "a" is absent, so a missing argument also counts as auto-confirm;
     * requireArguments throws if the fragment has no arguments at all.
     */
    fun isAutoConfirm(): Boolean = requireArguments().getByte("a") == ZERO_VALUE.toByte()
    
    override fun showDialog(valueToSet: Byte) {
        // The result extra uses the same key "a" as the input argument. If the activity is null
        // because the fragment is detached, no result is set, but the event is still posted and
        // back navigation still runs.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("a", valueToSet))
        AppEventBus.post(DefaultPagingConfig())
        handleBackPress()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!! as FragmentOrderConfirmationBinding) {
            rdGroupConfirm.setOnCheckedChangeListener(OrderConfirmModeListener(this@OrderConfirmationFragment))
            actionBar.setActionListener(BackClickListener2(this@OrderConfirmationFragment))
            btnSave.setOnClickListener(AutoConfirmClickListener(this@OrderConfirmationFragment))
            // Both buttons are set from the same argument, so exactly one starts checked. The
            // group listener is attached above, so these initial assignments also reach it.
            rbAutoConfirm.isChecked = isAutoConfirm()
            rbManualConfirm.isChecked = !isAutoConfirm()
        }
    }
    
    override fun hasPermission(permission: String): Boolean {
        // Only this one key is handled, and it returns true; every other key returns false and
        // shows nothing.
        return if (permission == "error_confirm_pay_commission_merchant") {
            val context = requireContext()
            val message: CharSequence = getText(R.string.fd_error_confirm_pay_commission)
            // If the string resource is empty, no toast appears, but the key still counts as
            // handled.
            if (message.isNotEmpty()) {
                val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                // Reflection reaches the toast's private TN object and its Handler, then swaps in
                // a wrapper built around the original handler. Any reflection failure is only
                // logged, and the toast is still shown.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    // On API 25 the toast's internal handler is wrapped in SafeToastHandler
                    try {
                        val tnField: Field = Toast::class.java.getDeclaredField("mTN")
                        tnField.isAccessible = true
                        val tn = tnField.get(toast)
                        val handlerField: Field = tnField.type.getDeclaredField("mHandler")
                        handlerField.isAccessible = true
                        val handler = handlerField.get(tn) as Handler
                        handlerField.set(tn, SafeToastHandler(handler))
                    } catch (e: Exception) {
                        AppLogger.logError("OrderConfirmationFragment") { "ToastCompat hook failed: ${e.message}" }
                    }
                }
                toast.show()
            }
            true
        } else {
            false
        }
    }
    
    override fun createPresenter(): OrderConfirmationPresenter {
        val presenter = OrderConfirmationPresenter(this)
        // Injection runs after construction, so the presenter's injected fields are not yet set
        // inside its constructor.
        FoodyApp.instance.appComponent.inject(presenter)
        return presenter
    }
    
    /**
     * Binds views by hand. Each lookup stores its ID in missingId before searching, so if any
     * lookup returns null, the exception names the first missing view. The action bar ID comes
     * from a library's R class. The root view must be a LinearLayout, or the cast throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderConfirmationBinding {
        val view = inflater.inflate(R.layout.fragment_order_confirmation, container, false)
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.btn_save
            val btnSave = view.findViewById<Button>(R.id.btn_save)
            if (btnSave != null) {
                missingId = R.id.rb_auto_confirm
                val rbAutoConfirm = view.findViewById<RadioButton>(R.id.rb_auto_confirm)
                if (rbAutoConfirm != null) {
                    missingId = R.id.rb_manual_confirm
                    val rbManualConfirm = view.findViewById<RadioButton>(R.id.rb_manual_confirm)
                    if (rbManualConfirm != null) {
                        missingId = R.id.rd_group_confirm
                        val rdGroupConfirm = view.findViewById<RadioGroup>(R.id.rd_group_confirm)
                        if (rdGroupConfirm != null) {
                            missingId = R.id.tv_definition
                            val tvDefinition = view.findViewById<TextView>(R.id.tv_definition)
                            if (tvDefinition != null) {
                                return FragmentOrderConfirmationBinding(
                                    view as LinearLayout,
                                    actionBar,
                                    btnSave,
                                    rbAutoConfirm,
                                    rbManualConfirm,
                                    rdGroupConfirm,
                                    tvDefinition
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    
    companion object {
        const val ZERO_VALUE = 0
    }
}
