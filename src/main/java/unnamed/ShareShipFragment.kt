/*
 * Shows a screen for sending an order's share content to a phone number. It reads ORDER_ID and
 * REFERRAL_ID from its arguments and runs the fetch use case. showShareInfo then fills the phone
 * field and the HTML content, and enables Send only when no time limit is returned.
 * createPresenter wires a Presenter with a fetch use case and a send use case; both are given the
 * same remote source, schedulers, session manager and error handler. Send validates the phone
 * field and runs the send use case, the contact icon opens a contact picker after a permission
 * check, and tapping the content copies it to the clipboard. A Handler and close runnable, created
 * only for a positive time limit, are shared with onDestroyView, which cancels them.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.andreabaccega.formedittextvalidator.EmptyValidator
import com.andreabaccega.widget.FormEditText
import com.dornelia.foody.nowmerchant.R
import java.util.Objects

/**
 * The Share ship fragment that allows users to send a ship item
 * to the phone number using the proper messages contents
 */
open class ShareShipFragment : BaseMvpFragment<BasePresenter2<*>>(),
    View.OnClickListener,
    ShareShipView {

    /**
     * These views are assigned in onViewCreated; reading them before that throws because lateinit
     * properties are still uninitialised.
     */
    lateinit var phoneNumberInput: FormEditText
    lateinit var contentValueText: TextView
    lateinit var sendButton: TextView

    @JvmField
    var orderId: String? = null
    /**
     * Starts at DEFAULT_REFERRAL_ID (0) and is overwritten from the REFERRAL_ID argument whenever
     * arguments exist.
     */
    @JvmField
    var referralId: Long = DEFAULT_REFERRAL_ID.toLong()

    /**
     * Both stay null until showShareInfo sees a positive time limit. onDestroyView uses the
     * handler's nullness to decide whether a close run may be pending.
     */
    @JvmField
    var handler: Handler? = null
    @JvmField
    var closeRunnable: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ex_share_ship_fragment, container, false)
    }

    /**
     * The presenter field is assigned first, so the cast below refers to that same instance.
     * requireNonNull stops construction with the given message if either scheduler comes back
     * null.
     */
    override fun createPresenter(): BasePresenter2<*> {
        presenter = Presenter(this)
        val component = AppGraph.getInstance().component()
        val sharePresenter = presenter as Presenter

        val sendShareUseCase = SendShareUseCase(
            component.remoteSourceProvider.get(),
            Objects.requireNonNull(
                component.coreComponent.workScheduler(),
                "Cannot return null from a non-@Nullable component method"
            ),
            Objects.requireNonNull(
                component.coreComponent.resultScheduler(),
                "Cannot return null from a non-@Nullable component method"
            )
        )
        sendShareUseCase.sessionManager = component.sessionManagerProvider.get()
        sendShareUseCase.errorHandler = component.errorHandlerProvider.get()
        sharePresenter.sendShareUseCase = sendShareUseCase

        val fetchHwUseCase = FetchHwUseCase(
            component.remoteSourceProvider.get(),
            Objects.requireNonNull(
                component.coreComponent.workScheduler(),
                "Cannot return null from a non-@Nullable component method"
            ),
            Objects.requireNonNull(
                component.coreComponent.resultScheduler(),
                "Cannot return null from a non-@Nullable component method"
            )
        )
        fetchHwUseCase.sessionManager = component.sessionManagerProvider.get()
        fetchHwUseCase.errorHandler = component.errorHandlerProvider.get()
        sharePresenter.fetchHwUseCase = fetchHwUseCase
        return sharePresenter
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries an Intent is handled, and only for the
        // contact-pick request code. The picked URI is turned into a number by
        // AppUtils.getPathFromUri and written into the phone field.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == SELECT_CONTACT_REQUEST_CODE && activity != null) {
                val contactUri = data.data
                val phoneNumber = AppUtils.getPathFromUri(contactUri, activity!!)
                phoneNumberInput.setText(phoneNumber)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // If READ_CONTACTS is still missing after the prompt, a rationale request follows under
        // READ_CONTACT_REQUEST_CODE. If it was granted, nothing happens here and the picker is not
        // opened automatically.
        if (requestCode == REQUEST_CONTACT_PERMISSION) {
            if (!AppUtils.hasContactPermission(context)) {
                AppUtils.requestPermissionWithRationale(
                    this,
                    READ_CONTACT_REQUEST_CODE,
                    R.string.ex_ask_read_contact_permission
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callbacks stops a queued close run from firing after the view is gone.
        // Nulling the handler lets a later showShareInfo create a fresh one.
        if (handler != null) {
            handler!!.removeCallbacks(closeRunnable)
            handler = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            // A missing ORDER_ID becomes an empty string, which TextUtils.isEmpty below treats the
            // same as null.
            orderId = args.getString("ORDER_ID", "")
            referralId = args.getLong("REFERRAL_ID", 0L)
        }

        // finish() only asks the activity to close, so the setup below still runs for this view.
        if (TextUtils.isEmpty(orderId) && activity != null) {
            activity!!.finish()
        }

        val mainLayout = view.findViewById<View>(R.id.ll_main)
        // The runnable is queued on the layout's message queue, so it runs after onViewCreated has
        // returned.
        mainLayout.post(PostLayoutRunnable(mainLayout))

        phoneNumberInput = view.findViewById(R.id.et_phone_number)
        contentValueText = view.findViewById(R.id.et_content_value)

        contentValueText.setOnClickListener(this)
        view.findViewById<View>(R.id.iv_add_phone_number).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener(this)

        sendButton = view.findViewById(R.id.btn_send)
        sendButton.setOnClickListener(this)
        // Send starts disabled, and only showShareInfo enables it, and only when there is no time
        // limit.
        sendButton.isEnabled = false

        // The empty validator makes testValidity fail for a blank phone field, which onClick
        // reports with a toast.
        phoneNumberInput.addValidator(EmptyValidator(""))

        // Load the share info for this order
        val sharePresenter = presenter as Presenter
        // Params are set on the presenter's fetch use case before execute, so the request carries
        // this fragment's referral and order ids; FetchShareObserver receives the outcome.
        sharePresenter.view.showLoading()
        sharePresenter.fetchHwUseCase.params = FetchShareParams(referralId, orderId)
        sharePresenter.execute(sharePresenter.fetchHwUseCase, FetchShareObserver(sharePresenter))
    }

    /**
     * Any failure closes the host activity rather than leaving an unfilled form.
     */
    override fun onFailure(failureResult: FailureResult) {
        if (activity != null) {
            activity!!.finish()
        }
    }

    override fun showShareInfo(shareDataResult: ShareResponse) {
        phoneNumberInput.setText(shareDataResult.phoneNumber)
        contentValueText.text = Html.fromHtml(shareDataResult.contentValue)
        contentValueText.movementMethod = LinkMovementMethod.getInstance()

        // timeLimit is taken as seconds, so a value of 30 posts the close runnable 30000 ms later.
        // Any earlier queued run is removed first, so only one is ever pending.
        val timePass = shareDataResult.timeLimit
        if (timePass > 0) {
            if (handler == null) {
                handler = Handler()
                closeRunnable = ShareShipCloseRunnable(this)
            }
            handler!!.removeCallbacks(closeRunnable)
            handler!!.postDelayed(closeRunnable, timePass * 1000L)

            // The dialog only informs the user: the close is left to the delayed runnable, and
            // Send stays disabled.
            showMessageAndFinish(getString(R.string.ex_msg_limit_send_share_ship))
        } else {
            //Enable button send
            sendButton.isEnabled = true
        }
    }

    private fun showMessageAndFinish(message: String) {
        val activity = activity
        // No dialog is built when the activity is gone or already finishing, so nothing is shown
        // on a closing window.
        if (activity != null && !activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ex_action_close), null)
                .show()
        }
    }

    override fun onClick(v: View) {
        // Clicks that arrive after the fragment is detached are ignored.
        val activity = activity ?: return

        if (v.id == R.id.btn_cancel) {
            activity.finish()
        } else if (v.id == R.id.btn_send) {
            val phoneNumber = phoneNumberInput.text.toString()

            // testValidity(false) runs the validators without drawing an error on the field. An
            // invalid number is reported by a long toast instead.
            if (phoneNumberInput.editTextValidator.testValidity(false)) {
                val sharePresenter = presenter as Presenter
                sharePresenter.view.showLoading()
                sharePresenter.sendShareUseCase.params = SendShareParams(referralId, orderId, phoneNumber)
                sharePresenter.execute(sharePresenter.sendShareUseCase, SendShareObserver(sharePresenter))
            } else {
                val context = context
                val toast = Toast.makeText(
                    context,
                    context?.resources?.getText(R.string.ex_error_field_phone_invalid),
                    Toast.LENGTH_LONG
                )

                hookToast(toast)
                toast.show()
            }
        } else if (v.id == R.id.iv_add_phone_number) {
            // Without READ_CONTACTS, the permission is requested first. With it, the picker opens
            // only if some activity can handle ACTION_PICK on contacts; otherwise a short toast
            // says the device cannot show contacts.
            if (!activity.isFinishing) {
                if (AppUtils.hasContactPermission(context)) {
                    val pickContact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    if (context != null) {
                        if (pickContact.resolveActivity(context!!.packageManager) != null) {
                            startActivityForResult(pickContact, SELECT_CONTACT_REQUEST_CODE)
                        } else {
                            UiUtils.showShortToast(context, R.string.ex_label_your_device_not_support_view_contact)
                        }
                    }
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        REQUEST_CONTACT_PERMISSION
                    )
                }
            }
        } else if (v.id == R.id.et_content_value) {
            // Copies the displayed, HTML-rendered text as plain clip data labelled Link, then
            // confirms with a short toast.
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboard != null) {
                val clip = ClipData.newPlainText("Link", contentValueText.text)
                clipboard.setPrimaryClip(clip)

                val toast = Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT)
                hookToast(toast)
                toast.show()
            }
        }
    }

    // Hook to catch crash of toast in android 7.1.1.
    private fun hookToast(toast: Toast) {
        // Only API 25 is patched. Reflection reads Toast's private mTN object and replaces its
        // mHandler with a SafeToastHandler wrapping the original. If any reflection step fails,
        // the failure is logged and the toast is shown unpatched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                val tnField = Toast::class.java.getDeclaredField("mTN")
                tnField.isAccessible = true
                val tn = tnField.get(toast)
                val handlerField = tnField.type.getDeclaredField("mHandler")
                handlerField.isAccessible = true
                val toastHandler = handlerField.get(tn) as Handler
                handlerField.set(tn, SafeToastHandler(toastHandler))
            } catch (e: Exception) {
                AppLogger.logError("ShareShipFragment") { "ToastCompat hook failed: $e" }
            }
        }
    }

    companion object {

        /**
         * The three request codes are for the contact picker, the first permission prompt and the
         * rationale prompt. They must stay distinct so each result callback can tell them apart.
         */
        const val DEFAULT_REFERRAL_ID = 0
        private const val SELECT_CONTACT_REQUEST_CODE = 8
        private const val REQUEST_CONTACT_PERMISSION = 3
        private const val READ_CONTACT_REQUEST_CODE = 2
    }
}
