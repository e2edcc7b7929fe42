/*
 * A full-screen, bottom-anchored form dialog that collects sender and receiver contacts, a note, a
 * COD amount, an optional parking fee, a share-fee choice and photos for an order. The constructor
 * inflates the layout and fills the fields from orderInfo. It also attaches the formatting and
 * validation watchers and decides which sections show, based on orderInfo's values and type. Every
 * click goes to onClick. That method forwards picker requests to listener as a PickerCallback,
 * toggles sections and shows info toasts. On confirm it validates the fields in a fixed order,
 * then writes the trimmed values back onto the callback's owner. CurrencyTextWatcher formats
 * amount fields with grouping commas and caps them at a maximum.
 */
package unnamed


import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.express.ui.order.ExOrderActivity
import com.dornelia.foody.nowmerchant.R

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale

class ExInputReceiverDialog constructor(
    context: Context,
    val orderInfo: ExInputParams,
    val listener: ExInputReceiverDialogListener
) : Dialog(context), View.OnClickListener,
    ExInputReceiverContract {

    //SENDER
    lateinit var senderGroup: Group
    lateinit var senderParkingFeeGroup: Group
    lateinit var senderCollapseIcon: ImageView
    lateinit var senderNameEdit: EditText
    lateinit var senderPhoneEdit: EditText
    lateinit var senderParkingFeeEdit: EditText
    //RECEIVER
    lateinit var receiverGroup: Group
    lateinit var receiverCollapseIcon: ImageView
    lateinit var receiverNameEdit: EditText
    lateinit var receiverPhoneEdit: EditText
    lateinit var noteEdit: EditText
    //COD
    lateinit var codEdit: EditText
    //FEE
    lateinit var commissionFeeValue: TextView
    lateinit var shareFeeEdit: TextView
    lateinit var shareFeeSpinner: Spinner

    lateinit var addSenderIcon: ImageView
    lateinit var addReceiverIcon: ImageView
    lateinit var confirmButton: TextView
    lateinit var addPhotoIcon: ImageView
    //MEDIA
    lateinit var imageAdapter: ReceiverImageAdapter

    //INFO
    lateinit var contactNowText: TextView

    /**
     * Built on the first confirm that needs photos and reused after that. onDetachedFromWindow
     * dismisses it if it is still showing.
     */
    var uploadImageDialog: AlertDialog? = null

    init {
        val context = getContext()
        val window = window
        // requestFeature must run before setContentView below, because Android rejects feature
        // requests once content has been added.
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setSoftInputMode(242)
        }
        setCancelable(false)
        setContentView(R.layout.ex_input_receiver_dialog)
        // Copies the current window attributes and overrides only gravity and size, so the dialog
        // fills the screen, is anchored to the bottom and sits over a transparent background.
        if (window != null) {
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window.attributes)
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            val color = ContextCompat.getColor(context, R.color.ex_transparent)
            window.setBackgroundDrawable(ColorDrawable(color))
        }
        val llMain = findViewById<View>(R.id.ll_main)
        // Queued on llMain with post, so ViewPostRunnable runs later rather than inside this
        // constructor.
        llMain.post(ViewPostRunnable(this, llMain))
        //SENDER
        senderGroup = findViewById(R.id.group_sender)
        senderParkingFeeGroup = findViewById(R.id.group_sender_parking_fee)
        senderCollapseIcon = findViewById(R.id.iv_collapse_sender)
        senderNameEdit = findViewById(R.id.et_sender)
        senderPhoneEdit = findViewById(R.id.et_sender_phone)
        senderParkingFeeEdit = findViewById(R.id.et_sender_parking_fee)

        //TOOLTIP
        val tvParkingFeeTooltip = findViewById<View>(R.id.iv_sender_tooltip)
        tvParkingFeeTooltip.setOnClickListener(this)

        //RECEIVER
        receiverGroup = findViewById(R.id.group_receiver)
        receiverCollapseIcon = findViewById(R.id.iv_collapse_receiver)
        receiverNameEdit = findViewById(R.id.et_receiver)
        receiverPhoneEdit = findViewById(R.id.et_phone_receiver)
        noteEdit = findViewById(R.id.et_note)

        //COD
        codEdit = findViewById(R.id.et_cod)
        val codGroup = findViewById<Group>(R.id.group_cod)

        //FEE
        val commissionFeeTitle = findViewById<TextView>(R.id.tv_commission_fee_label)
        commissionFeeValue = findViewById(R.id.tv_commission_fee_value)
        shareFeeEdit = findViewById(R.id.tv_share_fee_edit)
        shareFeeSpinner = findViewById(R.id.sp_share_fee)
        val shareFeeGroup = findViewById<Group>(R.id.group_share_fee)

        //ACTION
        addSenderIcon = findViewById(R.id.iv_add_sender)
        addReceiverIcon = findViewById(R.id.iv_add_receiver)
        val closeIcon = findViewById<ImageView>(R.id.btn_cancel)
        confirmButton = findViewById(R.id.btn_confirm)

        //MEDIA
        addPhotoIcon = findViewById(R.id.iv_add_photo)
        val uploadPhotoList = findViewById<RecyclerView>(R.id.rv_upload_photo)

        //INFO
        val contactNowLayout = findViewById<View>(R.id.rl_contact)

        //SET DATA
        senderNameEdit.setText(orderInfo.senderName)
        // Phone numbers are prefilled with spaces, '+', parentheses and hyphens stripped out.
        senderPhoneEdit.setText(stripPhoneFormatting(orderInfo.senderPhone))
        receiverNameEdit.setText(orderInfo.receiverName)
        receiverPhoneEdit.setText(stripPhoneFormatting(orderInfo.receiverPhone))
        noteEdit.setText(orderInfo.note)
        // Hidden by default; only the no-COD branch below shows it.
        contactNowLayout.visibility = View.GONE

        val codCurrencyValue = orderInfo.codValue
        // The COD section appears only when a COD cap exists and is nonzero. Otherwise the COD
        // group and the commission views are hidden and the contact layout is shown instead.
        if (codCurrencyValue != null && codCurrencyValue.value != 0.0) {
            // Live commission feedback is wired up only for type 3 orders that carry commission
            // configs; every other case hides both commission views.
            if (orderInfo.type == 3 && orderInfo.commissionConfigs != null) {
                commissionFeeTitle.visibility = View.VISIBLE
                commissionFeeValue.visibility = View.VISIBLE
                codEdit.addTextChangedListener(
                    CommissionTextWatcher(
                        this
                    )
                )
            } else {
                commissionFeeTitle.visibility = View.GONE
                commissionFeeValue.visibility = View.GONE
            }
            // The hint shows the cap's display text, and codValue.value becomes the
            // CurrencyTextWatcher limit.
            codEdit.hint = context.getString(R.string.ex_label_cod_hint, codCurrencyValue.text)
            codEdit.addTextChangedListener(
                CurrencyTextWatcher(
                    codCurrencyValue.value,
                    codEdit
                )
            )
            // Set after the watchers are attached, so the initial COD is formatted, clamped to the
            // cap and, for type 3, passed through CommissionTextWatcher.
            codEdit.setText(orderInfo.cod)
        } else {
            codGroup.visibility = View.GONE
            contactNowLayout.visibility = View.VISIBLE
            commissionFeeTitle.visibility = View.GONE
            commissionFeeValue.visibility = View.GONE
        }
        val feeFloor = orderInfo.feeFloor
        val feeFloorValue = feeFloor?.value?.toInt() ?: 0
        val parkingFeeCap = (orderInfo.parkingFeeCap ?: 0.0).toInt()
        // The prefilled parking fee is the larger of the given value and the floor, truncated to
        // Int, with missing values counting as 0. For example, a value of 3000.0 and a floor of
        // 5000 give 5000.
        val parkingFeeValue = Math.max(orderInfo.parkingFeeValue?.value ?: 0.0, feeFloorValue.toDouble()).toInt()
        // A missing cap, or one that truncates to 0 or less, hides the parking fee section.
        // Otherwise the watcher clamps the field, so a prefill of 5000 against a cap of 4000 is
        // replaced by the cap.
        if (parkingFeeCap > 0) {
            senderParkingFeeGroup.visibility = View.VISIBLE
            senderParkingFeeEdit.addTextChangedListener(CurrencyTextWatcher(parkingFeeCap.toDouble(), senderParkingFeeEdit))
            senderParkingFeeEdit.setText(parkingFeeValue.toString())
        } else {
            senderParkingFeeGroup.visibility = View.GONE
        }
        // Collapses the sender section at once when the name and phone arrive already filled in.
        updateSenderSection()
        // Computed here because formTextWatcher is attached only after the fields were filled, so
        // those setText calls never reached it.
        confirmButton.isEnabled = isFormValid()
        //LISTENER
        val formTextWatcher = FormTextWatcher(this)
        senderNameEdit.addTextChangedListener(formTextWatcher)
        senderPhoneEdit.addTextChangedListener(formTextWatcher)
        receiverNameEdit.addTextChangedListener(formTextWatcher)
        receiverPhoneEdit.addTextChangedListener(formTextWatcher)
        senderCollapseIcon.setOnClickListener(this)
        receiverCollapseIcon.setOnClickListener(this)
        addSenderIcon.setOnClickListener(this)
        addReceiverIcon.setOnClickListener(this)
        commissionFeeValue.setOnClickListener(this)
        shareFeeEdit.setOnClickListener(this)
        closeIcon.setOnClickListener { dismiss() }
        confirmButton.setOnClickListener(this)
        addPhotoIcon.setOnClickListener(this)
        // Type 3 orders use the merchant share-fee labels; every other type uses the other array.
        val shareFeeRes: Int = if (orderInfo.type == 3) {
            R.array.ex_array_merchant_share_fee
        } else {
            R.array.ex_array_now_share_fee
        }
        val shareFeeOption = context.resources.getStringArray(shareFeeRes)
        val shareFeeAdapter = ArrayAdapter(context, R.layout.ex_item_share_fee, shareFeeOption)
        shareFeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        shareFeeSpinner.adapter = shareFeeAdapter
        shareFeeSpinner.setSelection(orderInfo.shareFeeIndex)
        // The share-fee group is shown only for types 2 and 3 with isShowShareFee set. The spinner
        // keeps shareFeeIndex even while its group is hidden, and confirm reads its position
        // either way.
        if (orderInfo.type == 3 || orderInfo.type == 2) {
            if (orderInfo.isShowShareFee) {
                shareFeeGroup.visibility = View.VISIBLE
                shareFeeSpinner.setSelection(orderInfo.shareFeeIndex)
            } else {
                shareFeeGroup.visibility = View.GONE
            }
        } else {
            shareFeeGroup.visibility = View.GONE
        }

        //MEDIA
        imageAdapter = ReceiverImageAdapter(getContext(), this)
        uploadPhotoList.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                getContext(),
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        uploadPhotoList.adapter = imageAdapter
        imageAdapter.setImages(orderInfo.images)
        //INFO
        contactNowText = findViewById(R.id.tv_contact_now)
        contactNowText.setOnClickListener(this)
    }

    /**
     * Reads through to the adapter, so it reflects photos added or removed after construction.
     */
    val imageList: ArrayList<ReceiverImage>
        get() = imageAdapter.getImages()

    /**
     * Check if its field not empty or not
     */
    fun isFieldEmpty(text: EditText?): Boolean {
        // A null argument throws here. The trim drops leading and trailing chars up to ' ', so
        // text made only of spaces or control chars counts as empty.
        val value = text!!.text.toString().trim { it <= ' ' }
        return TextUtils.isEmpty(value)
    }

    /**
     * Check if all required field are fulfill.
     * Required field in here that we needed data is:
     *   - Sender Name
     *   - Sender Phone
     *   - Receiver Name
     *   - Receiver Phone
     */
    fun isFormValid(): Boolean {
        val receiverName = receiverNameEdit.text.toString().trim { it <= ' ' }
        val receiverPhone = receiverPhoneEdit.text.toString().trim { it <= ' ' }
        val senderName = senderNameEdit.text.toString().trim { it <= ' ' }
        val senderPhone = senderPhoneEdit.text.toString().trim { it <= ' ' }
        return !TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(receiverPhone) && !TextUtils.isEmpty(
            senderName
        ) && !TextUtils.isEmpty(senderPhone)
    }

    /**
     * Check if COD value is invalid (not a multiple of 1000).
     * Empty COD is valid.
     */
    fun isInvalidCod(value: EditText?): Boolean {
        // Applied to both the COD and the parking fee fields. For example, a parsed 2500 leaves a
        // remainder of 500 and is invalid, while 3000 passes.
        val cod = value!!.text.toString()
        val codValue = AppUtils.parseDouble(cod)
        return AppUtils.isNotEmpty(cod) && codValue % 1000 != 0.0
    }

    /**
     * Removes spaces, '+', parentheses and hyphens and keeps every other char, so "+1 (23) 45-6"
     * becomes "123456". Input that AppUtils.isNotEmpty rejects is returned unchanged.
     */
    fun stripPhoneFormatting(contactNumber: String?): String? {
        var phone = contactNumber
        if (AppUtils.isNotEmpty(contactNumber)) {
            if (phone!!.contains(" ")) {
                phone = phone.replace(" ", "")
            }
            if (phone.contains("+")) {
                phone = phone.replace("+", "")
            }
            if (phone.contains("(")) {
                phone = phone.replace("(", "")
            }
            if (phone.contains(")")) {
                phone = phone.replace(")", "")
            }
            if (phone.contains("-")) {
                phone = phone.replace("-", "")
            }
            return phone
        }
        return phone
    }

    /**
     * Collapses the sender section and the parking fee group, with the icon at 180°, when name and
     * phone are both filled and the name field is visible; otherwise it expands the section with
     * the icon at 0°. Expanding reshows the parking fee group only when parkingFeeCap truncates to
     * a positive Int, the same rule the constructor uses.
     */
    fun updateSenderSection() {
        if (senderNameEdit.text != null && senderNameEdit.text.isNotEmpty() &&
            senderPhoneEdit.text != null && senderPhoneEdit.text.isNotEmpty() &&
            senderNameEdit.visibility == View.VISIBLE
        ) {
            senderGroup.visibility = View.GONE
            senderParkingFeeGroup.visibility = View.GONE
            senderCollapseIcon.animate().rotation(180f).start()
        } else {
            senderGroup.visibility = View.VISIBLE
            if ((orderInfo.parkingFeeCap ?: 0.0).toInt() > 0) {
                senderParkingFeeGroup.visibility = View.VISIBLE
            }
            senderCollapseIcon.animate().rotation(0f).start()
        }
    }

    override fun onClick(view: View) {
        // Branches match by view identity. Confirm, tooltip and commission clicks are handled by
        // the separate if blocks after this when.
        when (view) {
            // The sender picker passes 7 and the receiver picker passes 8.
            addSenderIcon -> (listener as PickerCallback).pickContact(7)
            addReceiverIcon -> (listener as PickerCallback).pickContact(8)
            addPhotoIcon -> (listener as PickerCallback).pickPhotos()
            senderCollapseIcon -> updateSenderSection()
            // The receiver toggle keys off receiverNameEdit's visibility: if it is visible, the
            // section collapses and the icon turns to 180°.
            receiverCollapseIcon -> if (receiverNameEdit.visibility == View.VISIBLE) {
                receiverGroup.visibility = View.GONE
                receiverCollapseIcon.animate().rotation(180f).start()
            } else {
                receiverGroup.visibility = View.VISIBLE
                receiverCollapseIcon.animate().rotation(0f).start()
            }
            // Tapping the share-fee text opens the spinner's dropdown.
            shareFeeEdit -> shareFeeSpinner.performClick()
            contactNowText -> {
                val maxImages = orderInfo.maxImages
                val callback = listener as PickerCallback
                // contactNow runs only when activity returns an ExOrderActivity; the dialog is
                // dismissed in either case.
                if (callback.owner.activity is ExOrderActivity) {
                    val activity = callback.owner.activity as ExOrderActivity
                    val senderName = callback.owner.senderName
                    activity.contactNow()
                }
                dismiss()
            }
        }
        if (view == confirmButton) {
            val context = getContext()
            val cod = AppUtils.parseDouble(codEdit.text.toString())
            val images = imageAdapter.getImages()
            // Checks run in this order, and only the first failure is reported, as a long toast;
            // the dialog stays open.
            if (isFieldEmpty(senderNameEdit)) {
                UiUtils.showLongToast(
                    context,
                    R.string.ex_error_field_sender_name_not_empty
                )
            } else if (isFieldEmpty(senderPhoneEdit)) {
                UiUtils.showLongToast(
                    context,
                    R.string.ex_error_field_sender_phone_invalid
                )
            } else if (isFieldEmpty(receiverNameEdit)) {
                UiUtils.showLongToast(
                    context,
                    R.string.ex_error_field_receiver_name_not_empty
                )
            } else if (isFieldEmpty(receiverPhoneEdit)) {
                UiUtils.showLongToast(
                    context,
                    R.string.ex_error_field_receiver_phone_invalid
                )
            } else if (isInvalidCod(codEdit)) {
                UiUtils.showLongToastText(
                    context,
                    context.getString(R.string.ex_label_cod) + " " + context.getString(R.string.ex_error_field_cod_invalid)
                )
            } else if (isInvalidCod(senderParkingFeeEdit)) {
                UiUtils.showLongToastText(
                    context,
                    context.getString(R.string.ex_label_parking_fee) + " " + context.getString(R.string.ex_error_field_cod_invalid)
                )
            } else {
                val requiredImageAmount = orderInfo.requiredImageAmount
                // Photos are required when the parsed COD reaches requiredImageAmount and none are
                // attached. For example, a threshold of 500000 with a COD of 600000 and no images
                // opens the upload prompt instead of confirming.
                if (requiredImageAmount != null && cod >= requiredImageAmount && images.size == 0) {
                    // The prompt is built only once; both of its buttons get listeners that hold
                    // this dialog.
                    if (uploadImageDialog == null && orderInfo.requiredImageAmount != null) {
                        val context = getContext()
                        val builder = AlertDialog.Builder(context)
                        @SuppressLint("InflateParams") val contentView =
                            View.inflate(
                                getContext(),
                                R.layout.ex_required_upload_image_dialog,
                                null
                            )
                        val message = contentView.findViewById<TextView>(R.id.tv_msg)
                        val btnCancel = contentView.findViewById<TextView>(R.id.btn_cancel)
                        val btnUpload = contentView.findViewById<TextView>(R.id.btn_upload)
                        message.text = getContext().getString(
                            R.string.ex_error_field_image_invalid,
                            AppUtils.formatNumber(orderInfo.requiredImageAmount!!)
                        )
                        uploadImageDialog = builder
                            .setCancelable(true)
                            .setView(contentView)
                            .create()
                        uploadImageDialog!!.window?.run {
                            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                        }
                        btnCancel.setOnClickListener(UploadDialogCancelListener(this))
                        btnUpload.setOnClickListener(UploadDialogUploadListener(this))
                    }
                    uploadImageDialog!!.show()
                } else {
                    val note = noteEdit.text.toString().trim { it <= ' ' }
                    // COD is stored without grouping commas, so "12,500" becomes "12500".
                    val codString = codEdit.text.toString().trim { it <= ' ' }.replace(",", "")
                    val receiverName = receiverNameEdit.text.toString().trim { it <= ' ' }
                    val receiverPhone = receiverPhoneEdit.text.toString().trim { it <= ' ' }
                    val senderName = senderNameEdit.text.toString().trim { it <= ' ' }
                    val senderPhone = senderPhoneEdit.text.toString().trim { it <= ' ' }
                    val senderParkingFee = senderParkingFeeEdit.text.toString().trim { it <= ' ' }
                    // The stored index refers to the share-fee array chosen in the constructor.
                    val shareFeeIndex = shareFeeSpinner.selectedItemPosition
                    (listener as PickerCallback).run {
                        owner.note = note
                        owner.cod = codString
                        owner.receiverName = receiverName
                        owner.receiverPhone = receiverPhone
                        owner.senderName = senderName
                        owner.senderPhone = senderPhone
                        owner.shareFeeIndex = shareFeeIndex
                        owner.images = images
                        // A parking fee is attached only when it parses above 0, grouped with
                        // "#,###.##" in the default locale and wrapped in the currency label.
                        // Otherwise senderPlace.extra is set to null, which clears any earlier
                        // fee.
                        var parkingFee: ValueText? = null
                        val parkingFeeValue = AppUtils.parseDouble(senderParkingFee)
                        if (parkingFeeValue > 0) {
                            val decimalText = DecimalFormat("#,###.##").format(AppUtils.parseDouble(senderParkingFee))
                            parkingFee = ValueText(parkingFeeValue, owner.getString(R.string.ex_label_format_currency, decimalText))
                        }
                        val senderPlace = owner.senderPlace
                        senderPlace.extra = parkingFee
                        val mapView = owner.mapView
                        val receiverPlace = owner.receiverPlace
                        // The cast throws if mapView is not an ExOrderMapFragment.
                        val routeMap = mapView as ExOrderMapFragment
                        // The route is only drawn once the map is ready and a receiver place is known
                        if (routeMap.isMapReady && receiverPlace != null) {
                            routeMap.showRoute(
                                senderPlace,
                                if (AppUtils.isNotEmpty(senderPlace.address)) senderPlace.address else senderPlace.name,
                                receiverPlace,
                                if (AppUtils.isNotEmpty(receiverPlace.address)) receiverPlace.address else receiverPlace.name
                            )
                        }
                        // Fires after the owner has been updated. The dismiss below is qualified
                        // with this@ so that it resolves to this dialog, not to the run block's
                        // receiver.
                        confirmListener.onConfirmed()
                        this@ExInputReceiverDialog.dismiss()
                    }
                }
            }
        }
        // Matched by id because the tooltip view is a constructor local, not a field. A null
        // context or null resources leaves the toast text null.
        if (view.id == R.id.iv_sender_tooltip) {
            val context = view.context
            val text = if (context != null && context.resources != null) {
                context.resources.getText(R.string.ex_label_merchant_parking_fee_info)
            } else {
                null
            }
            val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
            // Only on API 25 (N_MR1), reflection replaces the toast's internal mTN.mHandler with a
            // SafeToastHandler that wraps it. Any reflection failure is logged, and the toast is
            // then shown without the change.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                try {
                    val sField = android.widget.Toast::class.java.getDeclaredField("mTN")
                    sField.isAccessible = true
                    val sTN = sField[toast]

                    val sTNField = sField.type.getDeclaredField("mHandler")
                    sTNField.isAccessible = true
                    val handler = sTNField.get(sTN) as Handler
                    sTNField[sTN] = SafeToastHandler(handler)

                } catch (e: Exception) {
                    ErrorLogger.logMessage(e, "ToastCompat hook failed")
                }

            }
            toast.show()
        }
        if (view.id == R.id.tv_commission_fee_value) {
            val context = view.context
            // The info text shows minCodApplyCommission of the last config entry, or 0.0 when
            // configs are missing or empty.
            val text = view.context.getString(
                R.string.ex_label_commission_fee_info,
                AppUtils.formatCurrency(
                    orderInfo.commissionConfigs?.takeIf { !it.configs.isEmpty() }?.configs?.get(orderInfo.commissionConfigs?.configs!!.size - 1)?.minCodApplyCommission ?: 0.0
                )
            )
            val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
            // The same API 25 handler swap as the tooltip toast.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                try {
                    val sField = android.widget.Toast::class.java.getDeclaredField("mTN")
                    sField.isAccessible = true
                    val sTN = sField[toast]

                    val sTNField = sField.type.getDeclaredField("mHandler")
                    sTNField.isAccessible = true
                    val handler = sTNField.get(sTN) as Handler
                    sTNField[sTN] = SafeToastHandler(handler)

                } catch (e: Exception) {
                    ErrorLogger.logMessage(e, "ToastCompat hook failed")
                }

            }
            toast.show()
        }
    }

    /**
     * Dismisses the upload prompt if it is showing, so it does not stay up once this dialog leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (uploadImageDialog != null && uploadImageDialog!!.isShowing) {
            uploadImageDialog!!.dismiss()
        }
    }

    /**
     * onClick does not call through this interface; it casts listener to PickerCallback and calls
     * that type's pickContact and pickPhotos.
     */
    interface ExInputReceiverDialogListener {
        fun pickContact(resId: Int)

        fun pickPhotos()
    }

    /**
     * Keeps an amount field grouped with commas and capped at maxValue: onTextChanged clamps the
     * value and afterTextChanged reformats it. Each method removes this watcher around its own
     * setText so the change does not re-enter it, then re-adds it.
     */
    class CurrencyTextWatcher(
        val maxValue: Double,
        val editText: EditText
    ) : TextWatcher {

        /**
         * Both formatters use US symbols, so '.' is the decimal point and ',' groups thousands
         * whatever the device locale. formatter always shows the '.', so "12." survives while
         * decimals are still being typed.
         */
        val formatter = DecimalFormat("#,###.##")
        val plainFormatter = DecimalFormat("#,###")

        /**
         * Recomputed on each change as whether the text contains a '.', which picks formatter over
         * plainFormatter.
         */
        var hasDecimal = false

        init {
            formatter.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            formatter.isDecimalSeparatorAlwaysShown = true

            plainFormatter.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            hasDecimal = false
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Unparsable text leaves value at 0.0. For example, with a cap of 50000, the input
            // "60,000" parses to 60000 and is replaced by the formatted cap.
            var value = 0.0
            try {
                value = s.toString().replace(",", "").toDouble()
            } catch (ignore: Exception) {
            }
            if (value > maxValue) {
                editText.removeTextChangedListener(this)
                val displayValue = AppUtils.formatNumber(maxValue)
                editText.setText(displayValue)
                editText.addTextChangedListener(this)
            }
        }

        override fun afterTextChanged(s: Editable) {
            editText.removeTextChangedListener(this)

            hasDecimal = s.toString().contains(formatter.decimalFormatSymbols.decimalSeparator.toString())

            try {
                // The cursor shifts by the change in length. For example, when "1234" becomes
                // "12345" with the cursor at 5, the reformatted "12,345" is 6 chars long, so the
                // cursor moves to 6 and stays after the last digit.
                val inilen = editText.text.length
                val v = editText.text.toString().replace(formatter.decimalFormatSymbols.groupingSeparator.toString(), "")
                val n = formatter.parse(v)
                val cp = editText.selectionStart
                if (hasDecimal) {
                    editText.setText(formatter.format(n))
                } else {
                    editText.setText(plainFormatter.format(n))
                }

                val endlen = editText.text.length
                val sel = cp + (endlen - inilen)

                // Out-of-range positions fall back to one before the end, or to 0 for empty text.
                if (sel > 0 && sel <= editText.text.length) {
                    editText.setSelection(sel)
                } else {
                    editText.setSelection(Math.max(0, editText.text.length - 1))
                }
            } catch (nfe: NumberFormatException) {
                // unparsable input is left as typed
            } catch (e: ParseException) {
                // unparsable input is left as typed
            }

            editText.addTextChangedListener(this)
        }
    }

    companion object {
        const val defaultFlag = Gravity.NO_GRAVITY
    }
}
