/*
 * Drives the checkout screen: it looks up booking info for a delivery location, quotes shipping
 * fee and payments, and submits the order. Each task resets a use case, loads it with a request,
 * and runs it through execute with a callback that maps error codes to view calls. Submission
 * starts in prepareAndSubmitOrder, which may first resolve the order position through
 * mGetLocationDetailUseCase and LocationDetailCallback before calling submitOrder. The
 * isSubmitting flag is shared across these calls so a second submission is dropped while one is
 * running. The lateinit use cases must be assigned before any method runs, or access throws.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CheckoutPresenter(callback: CheckoutView) : BasePresenter3<CheckoutView>(callback) {
    lateinit var mGetAvailablePaymentsShippingFeeUseCase: GetAvailablePaymentsShippingFeeUseCase
    lateinit var mSubmitOrderUseCase: SubmitOrderUseCase
    /**
     * Set true just before a submission starts and checked by prepareAndSubmitOrder; submitOrder
     * clears it in its error, success and missing-data paths.
     */
    private var isSubmitting = false
    var restaurants: ArrayList<RestaurantInfo>? = null
    lateinit var mGetLocationInfoUseCase: GetLocationInfoUseCase
    lateinit var mGetLocationDetailUseCase: GetLocationDetailUseCase
    fun loadLocationInfo(
        deliveryAddress: String?, houseNumber: String?, region: AddressRegion?,
        lat: Double, lng: Double, deliveryId: Int, position: Int, highlighted: Int
    ) {
        mGetLocationInfoUseCase.reset()
        mGetLocationInfoUseCase.load(
            deliveryAddress, houseNumber, lat, lng,
            region, 0, deliveryId, position, highlighted
        )
        execute(mGetLocationInfoUseCase, object : BaseCallback2() {
            override fun onFinished(isSuccess: Boolean) {
                // Hides loading on both outcomes, though this method never calls showLoading
                // itself.
                view.hideLoading()
            }

            override fun onError(errorResponse: ErrorResponse2) {
                val errorCode = errorResponse.code
                // Codes are compared after lowercasing both sides with the default locale, so the
                // match ignores case; a null code matches nothing and falls through to
                // handleError.
                if (errorCode?.lowercase(Locale.getDefault()) ==
                    "error_out_of_service".lowercase(Locale.getDefault()) ||
                    errorCode?.lowercase(Locale.getDefault()) ==
                    "error_not_support_address".lowercase(Locale.getDefault())
                ) {
                    view.showAddressError()
                } else {
                    if (errorCode?.lowercase(Locale.getDefault()) ==
                        "error_defined_message".lowercase(Locale.getDefault()) ||
                        errorCode?.lowercase(Locale.getDefault()) ==
                        "error_defined_message_force_back".lowercase(Locale.getDefault()))
                        view.showDefinedError(errorResponse.title, errorResponse.message)
                    else
                        handleError(errorResponse)
                }
            }

            override fun onSuccess(data: Any?) {
                // A null result is ignored and nothing is shown.
                val bookingInfo = data as BookingInfo?
                if (bookingInfo != null) {
                    view?.showBookingInfo(bookingInfo)
                }
            }
        })
    }

    /**
     * Builds a ShippingFeeRequest from the checkout state and runs
     * mGetAvailablePaymentsShippingFeeUseCase; success passes the OrderResponse to the view,
     * failure picks a dialog by error code.
     */
    fun fetchShippingFee(
        cityId: Int, districtId: Int, restaurantId: Int, addressId: Int,
        merchantPositionId: Long, deliveryAddressId: Int, promoId: Int,
        itemsTotal: Int, distance: Double
        , deliverNote: String?, alert: Boolean, asap: Boolean, bookingTime: BookingTime?, tip: Double
    ) {
        view?.showLoading()
        // scheduled follows the asap flag alone, whereas bookingDate and bookingType below follow
        // bookingTime.
        val isBooking = !asap
        val bookingDate = DateUtils3.formatDateTime(
            if (bookingTime != null && !bookingTime.isAsap)
                bookingTime.timestamp
            else System.currentTimeMillis()
        )
        // A bookingTime with isAsap false and timestamp T gives type 2 and T formatted; a null or
        // asap bookingTime gives type 1 and the current time.
        val bookingType = if (bookingTime != null && !bookingTime.isAsap) 2 else 1
        mGetAvailablePaymentsShippingFeeUseCase.reset()
        val builder = ShippingFeeRequest.Builder()
        // The builder is attached to the use case before its fields are filled, then passed to the
        // ShippingFeeRequest constructor that becomes request.
        mGetAvailablePaymentsShippingFeeUseCase.requestBuilder = builder
        builder.cityId = cityId
        builder.districtId = districtId
        builder.restaurantId = restaurantId
        builder.userAddressId = addressId
        builder.positionId = merchantPositionId
        builder.deliveryAddressId = deliveryAddressId
        // Non-positive promo ids, such as 0, are sent as null rather than as a number.
        builder.voucherId = if (promoId > 0) promoId else null
        builder.shippingType = itemsTotal
        builder.distance = distance
        // Null and empty notes both become null.
        builder.note = if (deliverNote.isNullOrEmpty()) null else deliverNote
        builder.bookingDate = bookingDate
        builder.bookingType = bookingType
        builder.scheduled = if (isBooking) 1 else 0
        builder.tip = tip
        mGetAvailablePaymentsShippingFeeUseCase.request = ShippingFeeRequest(builder)
        execute(mGetAvailablePaymentsShippingFeeUseCase, object : BaseCallback2() {
            override fun onFinished(isSuccess: Boolean) {
                view?.hideLoading()
            }

            override fun onError(error: ErrorResponse2?) {
                // A null error shows no dialog.
                if (error != null) {
                    val detail = error.detail
                    // Min distance shows the detail message; defined-message codes show
                    // forceBackMessage or empty text; any other code shows the detail message in
                    // an error dialog, passing alert and the note back.
                    if (AppUtils.hasErrorCode(error, "error_min_distance_booking_order")) {
                        view.showMessageDialog(false, true, detail!!.message, "")
                    } else if (AppUtils.hasErrorCode(error, "error_defined_message") ||
                        AppUtils.hasErrorCode(error, "error_defined_message_force_back")) {
                        view.showMessageDialog(
                            alert, true, detail?.forceBackMessage ?: "",
                            deliverNote
                        )
                    } else {
                        view.showErrorDialog(
                            alert, false,
                            ListUtils.nonNullOrEmpty(detail?.message ?: ""),
                            deliverNote
                        )
                    }
                }
            }

            override fun onSuccess(data: Any?) {
                val orderResponse = data as OrderResponse
                view?.showOrderResult(orderResponse)
            }
        })
    }

    /**
     * Turns a SubmitModel into a SubmitOrderRequest and runs mSubmitOrderUseCase, reading model
     * properties under their own names into local values. The request is sent only when toAddress,
     * orderModel and addressRequest are all present.
     */
    fun submitOrder(submitModel: SubmitModel) {
        val cityId = submitModel.width
        val districtId = submitModel.height
        val restaurantId = submitModel.columns
        val voucherShipId = submitModel.timeoutMillis
        val bookingTime = submitModel.mode
        val addressRequest = submitModel.layoutType
        val orderModel = submitModel.source
        val toAddress = submitModel.theme
        val ownerIgnoreFeeUnauthorized = submitModel.quality
        val promo = submitModel.rows
        val voucher = submitModel.scale
        val deliverNote = submitModel.title
        val selectedPaymentMethodId = submitModel.columns
        val paymentOption = submitModel.subtitle
        val voucherId = submitModel.ratio
        val googleValidation = submitModel.enabled
        val serviceFeeTypeId = submitModel.timeoutMillis
        val totalGift = submitModel.threshold
        // orderTimestamp is always the current time, whatever bookingTime holds.
        val orderTimestamp = DateUtils3.currentDateTimeString()
        val bookingDate: String
        val bookingType: Int
        // Same rule as fetchShippingFee: no or asap booking time gives the current time and type
        // 1, otherwise the formatted timestamp and type 2.
        if (bookingTime == null || bookingTime.isAsap) {
            bookingDate = DateUtils3.currentDateTimeString()
            bookingType = 1
        } else {
            bookingDate = DateUtils3.formatDateTime((bookingTime as BookingTime).timestamp)
            bookingType = 2
        }

        mSubmitOrderUseCase.reset()

        // addressRequest and toAddress supply the coordinates joined below with commas after
        // ownerIgnoreFeeUnauthorized's partners; a missing position prints as the text null.
        if (toAddress != null && orderModel != null && addressRequest != null) {
            // Encrypt
            val input = "${addressRequest.position?.latitude},${addressRequest.position?.longitude},${toAddress.position?.latitude},${toAddress.position?.longitude},${ownerIgnoreFeeUnauthorized}"

            // Stays null if any step below throws, and the request is then sent with a null value
            // in that slot.
            var encrypted: String? = null
            try {
                val ivSpec = IvParameterSpec(ByteArray(16)) // Zero IV
                val aesKey = "AES_KEY_PLACEHOLDER_32_BYTES_XXX" // 32 chars
                val keySpec = SecretKeySpec(aesKey.toByteArray(), "AES")
                // NoPadding requires the input to be a whole number of 16-byte blocks, which the
                // space padding below provides.
                val cipher = Cipher.getInstance("AES/CBC/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

                // Pad with spaces up to the next block boundary
                val blockSize = 16
                // Always adds 1 to 16 spaces: a 37-character input gets 16 - 5 = 11 spaces for 48,
                // and a 32-character input gets a full extra block of 16 for 48.
                val paddingNeeded = blockSize - input.length % blockSize
                val padded = input + " ".repeat(paddingNeeded)

                val ciphertext = cipher.doFinal(padded.toByteArray())
                // Each ciphertext byte becomes two lowercase hex digits, so 48 bytes give a
                // 96-character string.
                encrypted = ciphertext.joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                // A failure is only logged; submission continues.
                e.printStackTrace()
            }

            mSubmitOrderUseCase.request = SubmitOrderRequest(
                cityId, districtId, 1, ownerIgnoreFeeUnauthorized,
                bookingDate, orderTimestamp, bookingType, 1, voucherShipId,
                promo, submitModel.referralId, addressRequest, toAddress, orderModel, voucher,
                deliverNote, selectedPaymentMethodId, paymentOption,
                voucherId, encrypted, googleValidation, totalGift
            )
            execute(mSubmitOrderUseCase, object : BaseCallback2() {
                override fun onFinished(isSuccess: Boolean) {
                    view?.hideLoading()
                }

                override fun onError(errorResponse: ErrorResponse2) {
                    val errorCode = errorResponse.code
                    // Codes are matched case-insensitively; unknown or null codes end in the
                    // generic submit-failure message.
                    if (errorCode?.lowercase(Locale.getDefault()) == "error_order_is_active_booking".lowercase(Locale.getDefault())) {
                        view.showMessage(R.string.ex_error_order_is_active_booking)
                    } else if (errorCode?.lowercase(Locale.getDefault()) == "error_pre_order_not_equal_total_price".lowercase(Locale.getDefault())) {
                        view.showMessage(R.string.ex_error_not_equal_price)
                        // A price mismatch shows a message, then requests a fresh shipping quote
                        // with alert and asap both false, reusing values from this submission.
                        fetchShippingFee(
                            cityId, districtId, restaurantId, promo, voucherShipId,
                            addressRequest.cityId, addressRequest.districtId,
                            ownerIgnoreFeeUnauthorized,
                            voucherId, deliverNote, false,
                            false, bookingTime, totalGift
                        )
                    } else if (errorCode?.lowercase(Locale.getDefault()) == "error_out_of_service_shipping".lowercase(Locale.getDefault())) {
                        view.showOutOfServiceShipping()
                    } else if (errorCode?.lowercase(Locale.getDefault()) == "promotion_code_invalid_in_timeranges".lowercase(Locale.getDefault()) ||
                        errorCode?.lowercase(Locale.getDefault()) == "promotion_code_invalid_referral_id".lowercase(Locale.getDefault()) ||
                        errorCode?.lowercase(Locale.getDefault()) == "promotion_code_invalid_pick_type".lowercase(Locale.getDefault())) {
                        view.showMessage(
                            ListUtils.nonNullOrEmpty(errorResponse.message)
                        )
                    } else if (errorCode?.lowercase(Locale.getDefault()) == "error_min_distance_booking_order".lowercase(Locale.getDefault())) {
                        view.showMinDistanceError(errorResponse.detail?.message)
                    } else if (errorCode?.lowercase(Locale.getDefault()) == "error_defined_message".lowercase(Locale.getDefault()) ||
                        errorCode?.lowercase(Locale.getDefault()) == "error_defined_message_force_back".lowercase(Locale.getDefault())) {
                        // Defined-message codes reuse the min-distance display but with
                        // forceBackMessage.
                        view.showMinDistanceError(errorResponse.detail?.forceBackMessage)
                    } else if (errorCode?.lowercase(Locale.getDefault()) == "error_potential_duplicated_booking".lowercase(Locale.getDefault())) {
                        // A possible duplicate hands the whole submitModel back to the view.
                        view.showDuplicateBooking(submitModel)
                    } else if (errorCode?.lowercase(Locale.getDefault()) == "error_permission_denied".lowercase(Locale.getDefault())) {
                        view.showErrorMessage(R.string.ex_error_permission_denied)
                    } else {
                        view.showErrorMessage(R.string.ex_submit_order_failed)
                    }

                    // Cleared after every error branch so a new submission can start.
                    isSubmitting = false
                }

                override fun onSuccess(data: Any?) {
                    val nameHolder = data as NameHolder
                    view?.showSubmitResult(nameHolder)
                    isSubmitting = false
                }
            })
        } else {
            // Reached when an address or the order model is missing; nothing is sent.
            isSubmitting = false
            view?.hideLoading()
            view?.showErrorMessage(R.string.ex_submit_order_failed)
        }
    }

    /**
     * Entry point for submitting: shows loading, then either submits directly or first resolves
     * the order position to region details; a missing theme or position ends with the failure
     * message.
     */
    fun prepareAndSubmitOrder(submitModel: SubmitModel) {
        // Returns without touching the view while a submission is in progress.
        if (isSubmitting) return
        view.showLoading()
        // theme is the order model here, the same value submitOrder reads as toAddress.
        val orderModel = submitModel.theme
        if (orderModel != null) {
            // A positive id, such as 12, skips the location lookup; 0 or below needs a position to
            // look up.
            if (orderModel.userAddressId > 0) {
                isSubmitting = true
                submitOrder(submitModel)
            } else {
                if(orderModel.position != null) {
                    isSubmitting = true
                    mGetLocationDetailUseCase.load(
                        orderModel.position!!.latitude,
                        orderModel.position!!.longitude
                    )
                    // LocationDetailCallback fills region fields on orderModel and calls
                    // submitOrder whether the lookup succeeds or fails.
                    execute(
                        mGetLocationDetailUseCase,
                        LocationDetailCallback(orderModel, this, submitModel)
                    )
                } else {
                    view.hideLoading()
                    view.showErrorMessage(R.string.ex_submit_order_failed)
                }
            }
        } else {
            view.hideLoading()
            view.showErrorMessage(R.string.ex_submit_order_failed)
        }
    }
}
