/*
 * Shows a full-screen dialog describing a shop's status using only its arguments, with no
 * presenter. Title and content text come from two string arguments, each defaulting to empty. A
 * byte status picks the busy or closed icon. Taps on the background, the button or the image all
 * go to one handler that dismisses the dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

class BusyOnNowDialogFragment : BaseBindingFragment<ViewBinding, BasePresenter<*>>(), View.OnClickListener {
    companion object {
        /**
         * Fallback status when the arguments hold no shop_status byte, which leads to the closed
         * icon.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * requireArguments throws if the fragment was created without arguments, and binding!! throws
     * if the view has not been inflated yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!! as ViewBusyOnNowDialogBinding).tvContent.text = requireArguments().getString("vsdfb", "")
        (binding!! as ViewBusyOnNowDialogBinding).tvTitle.text = requireArguments().getString("vsdfa", "")
        (binding!! as ViewBusyOnNowDialogBinding).llBackground.setOnClickListener(this)
        (binding!! as ViewBusyOnNowDialogBinding).btnPre.setOnClickListener(this)
        (binding!! as ViewBusyOnNowDialogBinding).llImage.setOnClickListener(this)
        val status = requireArguments().getByte("shop_status", DEFAULT_VALUE.toByte())
        // A status of 1 means the shop is busy; anything else shows it as closed
        if (status != null && status == 1.toByte()) {
            (binding!! as ViewBusyOnNowDialogBinding).imageBack.setImageResource(R.drawable.ic_shop_status_busy)
        } else {
            (binding!! as ViewBusyOnNowDialogBinding).imageBack.setImageResource(R.drawable.ic_shop_status_close)
        }
    }

    /**
     * The clicked view is not checked, so every registered view closes the dialog the same way.
     */
    override fun onClick(v: View?) {
        dismiss()
    }

    /**
     * The binding is not attached to the container here, and onViewCreated casts it back to
     * ViewBusyOnNowDialogBinding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ViewBusyOnNowDialogBinding.inflate(inflater, container, false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before the dialog is built, for the full-screen style
        // to take effect.
        setStyle(0, R.style.Dialog_FullScreen)
    }
}
