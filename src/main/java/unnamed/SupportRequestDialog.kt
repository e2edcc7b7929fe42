package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.support.action.submit.SubmitRequestPresenter
import dagger.Lazy
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Sends the merchant's support request of a category to the help centre. Arguments: "a" the category
 * id, "c" the tag ids (may be null), "d" the wallet transaction it is about (0: none).
 */
class SupportRequestDialog : BaseBindingFragment<DialogSupportRequestBinding, SubmitRequestPresenter<SubmitRequestView>>(),
    SubmitRequestView {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSupportRequestBinding =
        DialogSupportRequestBinding.inflate(inflater, container, false)

    override fun createPresenter(): SubmitRequestPresenter<SubmitRequestView> {
        val component = FoodyApp.getInstance().getUserComponent() as AppComponentImpl
        return SubmitRequestPresenter<SubmitRequestView>(this).apply {
            // One task for the dialog: the request set on it is the one sent.
            submitTicketTask = DoubleCheck.lazy(Provider {
                SubmitTicketTask(
                    component.apiConnectionProvider.get().merchantRetrofit.create(TicketApi::class.java),
                    component.userRepositoryProvider.get()
                )
            })
            dataCache = Lazy<UserSession> { component.dataCacheProvider.get() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showToast(context, R.string.fd_support_request_empty)
            return
        }
        val args = requireArguments()
        val transactionId = args.getInt("d")
        SubmitRequestPresenter.submit(
            presenter!!,
            CHANNEL_MERCHANT_APP,
            content,
            args.getIntegerArrayList("c"),
            TicketRequest.Category(args.getInt("a")),
            if (transactionId != 0) TicketRequest.Extra(transactionId = transactionId) else null,
            null,
            null,
            null,
            // title, priority and images are left out
            0x20 or 0x40 or 0x80,
            null
        )
    }

    override fun onSubmitTicketSuccess(ticketId: Long) {
        ToastUtils.showToastText(context, getString(R.string.fd_support_request_sent, ticketId))
        dismissAllowingStateLoss()
    }

    companion object {
        /** Tickets sent from the merchant app. */
        const val CHANNEL_MERCHANT_APP = 1
    }
}
