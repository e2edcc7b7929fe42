/*
 * Shows one order while it is in progress: a map with pickup, destination and driver markers, and
 * a bottom sheet with a five-step progress row, the addresses, a status title and action buttons.
 * onViewCreated finds the views, wires the listeners and the bottom sheet, starts the map and
 * calls loadOrderDetail. The presenter answers through onOrderLoaded, and from there bindOrder
 * refreshes the texts, the steps through showSteps, the map through updateMap and the arrival
 * countdown. Pushed events come in through onOrderStatusUpdate, onDriverLocationUpdate and
 * onChatMessage, and driver positions wait in pendingDriverPositions until
 * animateNextDriverPosition plays them one at a time. Nothing is drawn on the map until
 * onMapLoaded sets isMapReady, and terminal statuses close the host activity through
 * finishWithResult.
 */
package unnamed



import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornelia.foody.express.ui.chat.ExChatActivity
import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity
import com.dornelia.foody.express.ui.view.ExDotedView
import com.dornelia.foody.express.ui.view.ExMapView
import com.dornelia.foody.express.ui.view.ExMerchantRipple
import com.dornelia.foody.nowmerchant.R
import java.util.Calendar
import java.util.Collections
import java.util.Vector
import java.util.concurrent.TimeUnit

/**
 * Fragment for Order Processing
 */
open class OrderProcessingFragment : BaseMapFragment(), OrderProcessingView, View.OnClickListener,
    EventConsumer {
    /**
     * Built from mainProcessingView in onViewCreated and started collapsed. Tapping the title
     * flips it between collapsed and expanded.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Read by the current-location button. The camera moves only when this is non-null.
     */
    var lastLocation: Location? = null
    var cancelOrderDialog: CancelOrderDialog? = null
    /**
     * Holds the delayed StepUpdateRunnable while canShowStatus is false. bindOrder removes its
     * callbacks before it decides again, and onDestroyView does the same, so an old delay cannot
     * fire against a newer order.
     */
    var stepHandler: Handler? = null
    /**
     * The driver animation that is playing, if any. Only one runs at a time, because
     * animateNextDriverPosition returns while this one is running.
     */
    var routeAnimator: ValueAnimator? = null
    /**
     * Read from the fragment arguments (0 when the key is missing) and passed on to
     * ExOrderTimeoutFragment.
     */
    var requestCode = 0
    /**
     * Queue of driver positions still waiting to be animated, oldest first. It is created in
     * onViewCreated before any order or map code can reach it. onDriverLocationUpdate scans and
     * appends to it under synchronized(this), which is the same lock that
     * animateNextDriverPosition holds while it takes the head.
     */
    lateinit var pendingDriverPositions: Vector<DriverLocation>
    var order: Order? = null
    /**
     * Start point for the next driver animation. updateMap clears it and then sets it from the
     * order only in the driver cases. While it is null, animateNextDriverPosition leaves the queue
     * untouched.
     */
    var driverPosition: DriverLocation? = null
    var mainProcessingView: View? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var stepView1: ExDotedView? = null
    var stepView2: ExDotedView? = null
    var stepView3: ExDotedView? = null
    var stepView4: ExDotedView? = null
    var stepView5: ExDotedView? = null
    var tvStep1: TextView? = null
    var tvStep2: TextView? = null
    var tvStep3: TextView? = null
    var tvStep4: TextView? = null
    var tvStep5: TextView? = null
    var titleTypeView: TextView? = null
    var pickUpAddressView: TextView? = null
    var dropAddressView: TextView? = null
    var cancelOrderView: TextView? = null
    var retryOrderView: TextView? = null
    var driverInfoImage: AppCompatImageView? = null
    var lnlStep2: LinearLayout? = null
    var detailOrderView: TextView? = null
    var repayOrderView: TextView? = null
    var callButtonLayout: RelativeLayout? = null
    var chatButtonLayout: RelativeLayout? = null
    var chatNotifyImage: AppCompatImageView? = null
    var collapseStepView: ExDotedView? = null
    var collapseStepLabel: TextView? = null
    var rlCallCollapse: View? = null
    var chatNotifyCollapseView: View? = null
    var retryOrderCollapseView: TextView? = null
    var repayOrderCollapseView: TextView? = null
    var cancelOrderCollapseView: TextView? = null
    var llStatusHorizontal: SeekBar? = null
    var rlContentStep: View? = null
    var clContentExpand: ConstraintLayout? = null
    var clContentCollapse: ConstraintLayout? = null
    var pickUpMarker: Marker? = null
    var destinationMarker: Marker? = null
    var driverMarker: Marker? = null
    /**
     * Must be found in onViewCreated before stopLoadingRipple or startLoadingRipple runs, since
     * both dereference it with !!.
     */
    var containerLoadingRipple: ExMerchantRipple? = null
    var driverNotifier: DriverNotifier? = null
    /**
     * Comes from the arguments and is replaced in onActivityResult when the detail screen returns
     * another order id. loadOrderDetail refuses an empty value, and setNotifyVisible compares
     * incoming ids against it.
     */
    var bookingCode: String? = ""
    /**
     * -1 marks a missing argument. loadOrderDetail treats any negative value as no data.
     */
    var referralId: Long = -1L
    /**
     * Last measured height of the sheet in the collapsed state. It is used as the peek height and
     * as the map's bottom padding, and both are reapplied only when the measurement changes.
     */
    var collapsedHeight = 0
    var expandedHeight = 0
    /**
     * False while the waiting time after creation is still running. In that window showSteps holds
     * the progress at step 1, whatever the status.
     */
    var canShowStatus = true
    /**
     * Created by startEtaCountdown. bindOrder and onDestroyView cancel it, so at most one timer
     * keeps redrawing the title.
     */
    var etaCountdown: CountDownTimer? = null
    /**
     * Half the pixel size of ex_size_ripple_assigning, set in onViewCreated.
     */
    var rippleRadius = 0f
    /**
     * Set only by onMapLoaded, and updateMap returns early until then. The JvmName gives the
     * Kotlin getter the name isProcessingMapReady on the JVM.
     */
    @get:JvmName("isProcessingMapReady")
    var isMapReady = false
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. It carries the delayed ZoomToPickupRunnable, and onDestroyView drops
     * everything pending on it.
     */
    var mainHandler: Handler = Handler()

    /**
     * Puts one step back to its idle look: the dot turns gray, is repainted and has its animation
     * cancelled, and the label gets the given typeface style and gray text. The cancel is posted
     * so it runs on the view's queue after work already waiting there. showSteps calls this for
     * every step first and then recolours the reached ones, so the order of those calls matters.
     */
    fun highlightStep(
        stepView: ExDotedView,
        stepLabel: TextView,
        style: Int
    ) {
        stepView.paint.color = stepView.grayColor
        stepView.invalidate()
        stepView.post { stepView.cancelAnimation() }
        stepLabel.setTypeface(null, style)
        stepLabel.setTextColor(UiUtils.getColor(R.color.ex_color_888887))
    }

    /**
     * Writes the title line from a status code mapped by AppUtils.mapStatus, read together with
     * the raw order status. It returns when there is no activity, because the strings need a
     * context. It also relies on titleTypeView and order being set, which bindOrder guarantees
     * before calling it.
     */
    fun updateStatusText(orderStatusText: Int) {
        if (activity == null) {
            return
        }
        val context = activity!!
        val stringStatus = context.getString(R.string.ex_ship_notrans)

        titleTypeView!!.setTypeface(null, Typeface.NORMAL)

        // The countdown text appears only for mapped status 6 or raw status 16. Any other status
        // gets the plain bold status string.
        if (orderStatusText == 6 || order!!.status == 16) {
            // -1 means no arrival estimate is known yet.
            if (order!!.estimatedDeliveryTimestamp != -1L) {
                val dateNow = System.currentTimeMillis()
                val dateDelivery = order!!.estimatedDeliveryTimestamp
                // Whole minutes left, clamped to 0 once the estimate is in the past.
                var deltaMin = (if (dateNow > dateDelivery
                )
                    0L
                else
                    TimeUnit.MILLISECONDS.toMinutes(dateDelivery - dateNow))

                // The seconds left over beyond those whole minutes push the count up by one.
                // Example: 150000 ms to go gives 2 minutes plus 30 seconds, so 3 is shown. If the
                // estimate has passed, this difference is negative and deltaMin stays 0.
                val secondsLeft =
                    TimeUnit.MILLISECONDS.toSeconds(dateDelivery - dateNow) - TimeUnit.MINUTES.toSeconds(
                        deltaMin
                    )
                if (secondsLeft > 0L) {
                    // Round up min
                    deltaMin++
                }

                // Bold black prefix made of the status string and a bullet. Both branches below
                // reuse it.
                val spanTitle = SpannableBuilder.SpanConfig(
                    "$stringStatus \u2022",
                    Color.BLACK,
                    false,
                    Typeface.BOLD,
                    null,
                    null
                )
                // No minutes left: the title shows the arriving-soon text after the prefix, in
                // colour ex_color_252525.
                if (deltaMin == 0L) {
                    val remainingDeliver: String =
                        context.getString(R.string.ex_arriving_soon)
                    val spanSubTitle =
                        SpannableBuilder.SpanConfig(
                            remainingDeliver,
                            ContextCompat.getColor(context, R.color.ex_color_252525),
                            false,
                            null,
                            null,
                            null
                        )
                    val spannableBuilder =
                        SpannableBuilder()
                    spannableBuilder.format("%s %s", spanTitle, spanSubTitle)
                    titleTypeView!!.text = spannableBuilder.builder
                } else {
                    val createdTime = Calendar.getInstance()
                    // acceptanceDateTime is multiplied by 1000, so it is read as seconds.
                    createdTime.timeInMillis = order!!.acceptanceDateTime * 1000L
                    val remainingDeliver: String
                    if (order!!.status == 16) {
                        // Midnight at the start of tomorrow, local time.
                        val tomorrow = Calendar.getInstance()
                        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
                        tomorrow[Calendar.HOUR_OF_DAY] = 0
                        tomorrow[Calendar.MINUTE] = 0
                        tomorrow[Calendar.SECOND] = 0
                        tomorrow[Calendar.MILLISECOND] = 0
                        // Only for status 16. When acceptance falls after that midnight, the count
                        // is turned into whole hours by integer division, so 1500 minutes shows as
                        // 25, and the hour plural is used.
                        val isExistNextDay = createdTime.after(tomorrow)
                        if (isExistNextDay) {
                            deltaMin /= 60L
                            remainingDeliver = context.resources.getQuantityString(
                                R.plurals.ex_arriving_in_hour,
                                deltaMin.toInt()
                            )
                        } else {
                            remainingDeliver = context.resources.getQuantityString(
                                R.plurals.ex_arriving_in_minute,
                                deltaMin.toInt()
                            )
                        }
                    } else {
                        remainingDeliver = context.resources.getQuantityString(R.plurals.ex_arriving_in_minute, deltaMin.toInt())
                    }
                    // The number itself is drawn bold black. deltaMin also picks the plural form
                    // above.
                    val spanSubTitle = SpannableBuilder.SpanConfig(
                        deltaMin.toString(),
                        Color.BLACK,
                        false,
                        Typeface.BOLD,
                        null,
                        null
                    )
                    val spannableBuilder = SpannableBuilder()
                    // The pattern is "%s " followed by the plural text. spanTitle fills the first
                    // placeholder and the bold number is passed as the second argument.
                    spannableBuilder
                        .format(StringUtils.concat("%s ", remainingDeliver), spanTitle, spanSubTitle)
                    titleTypeView!!.text = spannableBuilder.builder
                }
            } else {
                // A known status with no estimate yet falls back to the plain bold status string.
                titleTypeView!!.setTypeface(null, Typeface.BOLD)
                titleTypeView!!.setTextColor(Color.BLACK)
                titleTypeView!!.text = stringStatus
            }
        } else {
            titleTypeView!!.setTypeface(null, Typeface.BOLD)
            titleTypeView!!.setTextColor(Color.BLACK)
            titleTypeView!!.text = stringStatus
        }
    }

    /**
     * Update map location
     */
    open fun updateMap(order: Order) {
        // Resets the animation state before the readiness check, so this runs even when the map is
        // not ready. The queue must be cleared before end() is called. end() fires onAnimationEnd,
        // which calls animateNextDriverPosition, and with entries still queued that would start a
        // new leg.
        stopLoadingRipple()
        pendingDriverPositions.clear()
        if (routeAnimator != null) {
            routeAnimator!!.end()
            routeAnimator = null
        }

        // Nulling this blocks later animations until one of the driver cases below sets it again.
        this.driverPosition = null

        // onMapLoaded calls this method again once the map is ready, so an order bound early is
        // still drawn.
        if (googleMap == null || !isMapReady || activity == null) {
            return
        }
        val resources = activity!!.resources
        val pickupLocation = LatLng(order.pickUp.lat, order.pickUp.lng)
        val destinationLocation = LatLng(order.destination.lat, order.destination.lng)
        val latLngBuilder = LatLngBounds.Builder()
        val orderStatus = order.status
        var shouldZoomBounds = false
        // 1: whole route, 2: pickup only, 3: driver to pickup, 4: driver to destination
        var orderType: Int
        // Examples of the mapping: status 2 or 13 gives case 2, status 7, 8 or 10 gives case 4,
        // status 4 or 5 gives case 3, and anything else, such as 1, gives case 1.
        if (orderStatus == 2 || orderStatus == 13) {
            orderType = 2
        } else {
            orderType = 4
            if (!(orderStatus == 8 || orderStatus == 10 || orderStatus == 7)) {
                if (orderStatus == 4 || orderStatus == 5) {
                    orderType = 3
                } else {
                    orderType = 1
                }
            }
        }

        // Each marker is added once and only moved afterwards. onDestroyView nulls them, so a
        // recreated map gets new markers.
        if (pickUpMarker == null) {
            val map = googleMap!!
            val markerOptions = MarkerOptions()
            markerOptions.position(pickupLocation)
            markerOptions.icon(AppUtils.createMarkerIcon(
                resources.getDrawable(R.drawable.ex_ic_ship_pickup),
                resources.getDimensionPixelSize(R.dimen.ex_size_width_marker_big),
                resources.getDimensionPixelSize(R.dimen.ex_size_height_marker_big)
            ))
            pickUpMarker = map.addMarker(markerOptions)
        } else {
            pickUpMarker!!.setPosition(pickupLocation)
        }

        if (destinationMarker == null) {
            val map = googleMap!!
            val markerOptions = MarkerOptions()
            markerOptions.position(destinationLocation)
            markerOptions.icon(AppUtils.createMarkerIcon(
                resources.getDrawable(R.drawable.ex_ic_marker_destination),
                resources.getDimensionPixelSize(R.dimen.ex_size_width_marker_big),
                resources.getDimensionPixelSize(R.dimen.ex_size_height_marker_big)
            ))
            destinationMarker = map.addMarker(markerOptions)
        } else {
            destinationMarker!!.setPosition(destinationLocation)
        }

        when (orderType) {
            // Frames pickup and destination together and hides the driver marker.
            1 -> {
                latLngBuilder.include(pickupLocation)
                latLngBuilder.include(destinationLocation)
                destinationMarker!!.setVisible(true)
                pickUpMarker!!.setVisible(true)
                if (driverMarker != null) {
                    driverMarker!!.setVisible(false)
                }

                googleMap!!.uiSettings.setScrollGesturesEnabled(true)
                googleMap!!.uiSettings.setZoomGesturesEnabled(true)
                shouldZoomBounds = true
            }
            2 -> {
                // Pickup only: gestures are locked, and the camera moves to the pickup at zoom 15
                // in 100 ms. When that move finishes, ZoomToPickupRunnable is posted on
                // mainHandler with a 500 ms delay. The bounds zoom at the end is skipped for this
                // case.
                googleMap!!.uiSettings.setScrollGesturesEnabled(false)
                googleMap!!.uiSettings.setZoomGesturesEnabled(false)
                destinationMarker!!.setVisible(false)
                pickUpMarker!!.setVisible(true)
                if (driverMarker != null) {
                    driverMarker!!.setVisible(false)
                }

                Preconditions.checkNotNull(pickupLocation, "location must not be null.")
                val initialCamera = CameraPosition(pickupLocation, 15f, 0f, 0f)
                googleMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(initialCamera), 100,
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            val handler = mainHandler
                            handler.postDelayed(ZoomToPickupRunnable(this@OrderProcessingFragment, pickupLocation), 500L)
                        }

                        override fun onCancel() {}
                    })
            }
            3 -> {
                // Frames the pickup and the driver. The destination marker stays visible even
                // though it is not part of the bounds.
                destinationMarker!!.setVisible(true)
                pickUpMarker!!.setVisible(true)
                googleMap!!.uiSettings.setScrollGesturesEnabled(true)
                googleMap!!.uiSettings.setZoomGesturesEnabled(true)
                latLngBuilder.include(pickupLocation)
                driverPosition = order.driverLocation
                // Without a driver location the bounds hold only the pickup, and no driver marker
                // is touched.
                if (order.driverLocation != null) {
                    val location = order.driverLocation!!
                    updateDriverMarker(location)
                    val latLng = LatLng(location.lat, location.lng)
                    latLngBuilder.include(latLng)
                }
                shouldZoomBounds = true
            }
            else -> {
                // Frames the destination and the driver, with both route markers visible.
                destinationMarker!!.setVisible(true)
                pickUpMarker!!.setVisible(true)
                googleMap!!.uiSettings.setScrollGesturesEnabled(true)
                googleMap!!.uiSettings.setZoomGesturesEnabled(true)
                latLngBuilder.include(destinationLocation)
                driverPosition = order.driverLocation
                if (order.driverLocation != null) {
                    val location = order.driverLocation!!
                    updateDriverMarker(location)
                    val latLng = LatLng(location.lat, location.lng)
                    latLngBuilder.include(latLng)
                }
                shouldZoomBounds = true
            }
        }

        // Every case that sets this flag has already included at least one point, so build() has
        // input. The padding keeps the points away from the map edges.
        if (shouldZoomBounds) {
            val paddingMap =
                activity!!.resources.getDimensionPixelSize(R.dimen.ex_padding_map_detail_processing)
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), paddingMap)
            googleMap!!.animateCamera(cameraUpdate, 500, object : GoogleMap.CancelableCallback {
                override fun onCancel() {}

                override fun onFinish() {}
            })
        }
    }

    /**
     * Hide the loading ripple
     */
    fun stopLoadingRipple() {
        // Hides the ripple first, then ends its animator only if it is running. end() jumps the
        // animation to its final value.
        containerLoadingRipple!!.visibility = View.INVISIBLE
        val ripple = containerLoadingRipple!!
        val animator = ripple.rippleAnimator
        if (animator != null && animator.isRunning) {
            ripple.rippleAnimator!!.end()
        }
    }

    /**
     * ETA update text view based on order id
     */
    override fun startEtaCountdown(orderId: String?, etaSecond: Long) {
        // Ignores estimates for any order other than the one shown. The estimate in seconds
        // becomes an absolute time: etaSecond 600 gives now plus 600000 ms.
        if (order != null && order!!.id == orderId) {
            order!!.estimatedDeliveryTimestamp = etaSecond * 1000L + System.currentTimeMillis()
            if ((AppUtils.mapStatus(order!!.status, order!!.orderType) == 6 || order!!.status == 16)
                && order!!.estimatedDeliveryTimestamp != -1L
            ) {
                // Runs for the time left and ticks once a minute, and each tick redraws the title
                // with the same status mapping. onFinish is empty, so the last text stays. The
                // caller, bindOrder, cancels any earlier timer before this one is created.
                etaCountdown = object : CountDownTimer(order!!.estimatedDeliveryTimestamp - System.currentTimeMillis(), 60000L) {
                    override fun onTick(millis: Long) {
                        updateStatusText(AppUtils.mapStatus(order!!.status, order!!.orderType))
                    }

                    override fun onFinish() {

                    }
                }
                etaCountdown!!.start()
            }
        }
    }

    override fun onLoadFailed() {
        // Builds a non-cancellable dialog whose only button finishes the host activity. The
        // activity is captured once, so the button closes the same one the dialog was shown on,
        // and nothing is shown if it is gone or already finishing.
        val title = getString(R.string.ex_dialog_title_notification)
        val message: String? = getString(R.string.ex_dialog_msg_metadata_error)
        val hostActivity = activity
        val listener = DialogInterface.OnClickListener { _, _ -> hostActivity?.finish() }
        if (hostActivity != null && !hostActivity.isFinishing) {
            val builder = AlertDialog.Builder(hostActivity)
            val buttonText = hostActivity.getString(R.string.ex_action_close)
            val params = builder
            params.setTitle(title)
            params.setCancelable(false)
            params.setMessage(message)
            params.setPositiveButton(buttonText, listener)
            builder.show()
        }
    }

    override fun returnOrderResult(orderId: String) {
        finishWithResult(orderId)
    }

    /**
     * Reads the launch arguments. Missing keys leave bookingCode null, referralId -1 and
     * requestCode 0, and loadOrderDetail later rejects the first two.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            bookingCode = bundle.getString("key_booking_code")
            referralId = bundle.getLong("key_referral_id", -1L)
            requestCode = bundle.getInt("REQUEST_CODE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater
            .inflate(R.layout.ex_fragment_detail_order_processing, container, false)
    }

    /**
     * Order matters here. Views and the queue are set up before the map starts and before
     * loadOrderDetail, because the order and map callbacks use them with !! or as lateinit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) {
            return
        }

        // The metadata request starts first and reports to MetadataObserver.
        val processingPresenter = presenter as OrderProcessingPresenter
        processingPresenter.execute(processingPresenter.metadataUseCase, MetadataObserver(processingPresenter))

        driverNotifier = DriverNotifier(activity!!)
        // Half the ripple dimension gives the radius.
        rippleRadius = activity!!.resources.getDimensionPixelSize(R.dimen.ex_size_ripple_assigning) / 2f
        pendingDriverPositions = Vector()

        mainProcessingView = view.findViewById(R.id.rlMainProcessing)
        swipeRefresh = view.findViewById(R.id.swipeToRefresh)
        tvStep1 = view.findViewById(R.id.tvStep1)
        tvStep2 = view.findViewById(R.id.tvStep2)
        tvStep3 = view.findViewById(R.id.tvStep3)
        tvStep4 = view.findViewById(R.id.tvStep4)
        tvStep5 = view.findViewById(R.id.tvStep5)
        stepView1 = view.findViewById(R.id.imgStep1)
        stepView2 = view.findViewById(R.id.imgStep2)
        stepView3 = view.findViewById(R.id.imgStep3)
        stepView4 = view.findViewById(R.id.imgStep4)
        stepView5 = view.findViewById(R.id.imgStep5)
        pickUpAddressView = view.findViewById(R.id.tvPickUpAddress)
        dropAddressView = view.findViewById(R.id.tvDropAddress)
        cancelOrderView = view.findViewById(R.id.tvCancerOrder)
        retryOrderView = view.findViewById(R.id.tvRetryOrder)
        driverInfoImage = view.findViewById(R.id.ivDriverInfo)
        callButtonLayout = view.findViewById(R.id.rlCall)
        callButtonLayout!!.setOnClickListener(this)
        chatButtonLayout = view.findViewById(R.id.rlChat)
        chatButtonLayout!!.setOnClickListener(this)
        chatNotifyImage = view.findViewById(R.id.imgChatNotify)
        lnlStep2 = view.findViewById(R.id.lnlStep2)
        detailOrderView = view.findViewById(R.id.tvDetailOrder)
        repayOrderView = view.findViewById(R.id.tvRepayOrder)
        collapseStepView = view.findViewById(R.id.imgStepCollapse)
        collapseStepLabel = view.findViewById(R.id.tvStepCollapse)
        rlCallCollapse = view.findViewById(R.id.rlCallCollapse)
        rlCallCollapse!!.setOnClickListener(this)
        retryOrderCollapseView = view.findViewById(R.id.tvRetryOrderCollapse)
        repayOrderCollapseView = view.findViewById(R.id.tvRepayOrderCollapse)
        cancelOrderCollapseView = view.findViewById(R.id.tvCancelOrderCollapse)
        view.findViewById<View>(R.id.rlChatCollapse).setOnClickListener(this)
        chatNotifyCollapseView = view.findViewById(R.id.imgChatNotifyCollapse)
        titleTypeView = view.findViewById(R.id.tvTitleType)
        llStatusHorizontal = view.findViewById(R.id.llStatusHorizontal)
        rlContentStep = view.findViewById(R.id.rlContentStep)
        // The detail link and both sheet panels stay hidden until bindOrder has an order to show.
        detailOrderView!!.visibility = View.INVISIBLE
        clContentExpand = view.findViewById(R.id.clContentExpand)
        clContentCollapse = view.findViewById(R.id.clContentCollapse)
        clContentExpand!!.visibility = View.INVISIBLE
        clContentCollapse!!.visibility = View.INVISIBLE
        detailOrderView!!.setOnClickListener(this)
        cancelOrderView!!.setOnClickListener(this)
        titleTypeView!!.setOnClickListener(this)
        cancelOrderCollapseView!!.setOnClickListener(this)
        retryOrderView!!.setOnClickListener(this)
        retryOrderCollapseView!!.setOnClickListener(this)

        lnlStep2!!.setOnClickListener(
            StepTwoClickListener(this))
        containerLoadingRipple = view.findViewById(R.id.container_marker_loading)
        // Hides the loading ripple and stops any animation it started with.
        stopLoadingRipple()

        // The referral id is passed as text to the base tracking id.
        setTrackingId(referralId.toString())
        bottomSheetBehavior = BottomSheetBehavior.from<View>(mainProcessingView!!)
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // On reaching the collapsed state, the measured height becomes both the peek
                    // height and the map's bottom padding, so map content stays above the sheet.
                    // The base field bottomPadding keeps the same value.
                    BottomSheetBehavior.STATE_COLLAPSED -> if (collapsedHeight != bottomSheet.measuredHeight) {
                        collapsedHeight = bottomSheet.measuredHeight
                        bottomSheetBehavior!!.setPeekHeight(collapsedHeight)
                        val mapPadding = collapsedHeight
                        val map = googleMap
                        if (map != null) {
                            bottomPadding = mapPadding
                            map.setPadding(0, 0, 0, mapPadding)
                        }
                    }
                    // Only remembered here; the expanded height is not applied anywhere in this
                    // code.
                    BottomSheetBehavior.STATE_EXPANDED -> if (expandedHeight != bottomSheet.measuredHeight) {
                        expandedHeight = bottomSheet.measuredHeight
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        swipeRefresh!!.setOnRefreshListener(RefreshListener7(this))

        // initMap must run before mapView is used. mapView has to be an ExMapView, because of the
        // cast for the custom touch listener.
        initMap(view, R.id.map_view, savedInstanceState)

        (mapView as ExMapView).setCustomOnTouchListener(MapTouchListener(this))

        view.findViewById<View>(R.id.btn_back).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_current_location).setOnClickListener(this)

        // Event subscriptions come before the first load, so status events that arrive while the
        // load is running are not lost.
        setupEventListeners()
        loadOrderDetail()
    }

    override fun showAccessTokenError() {
        UiUtils.showLongToast(activity, R.string.ex_error_access_token)
    }

    /**
     * True once any order has been bound.
     */
    override fun hasOrder(): Boolean {
        return order != null
    }

    override fun onOrderLoaded(order: Order?) {
        bindOrder(order, true)
    }

    /**
     * Applies a freshly loaded order to the whole screen. A null order or a missing activity is
     * ignored. The shouldReloadOthers flag only controls whether terminal statuses close the
     * screen.
     */
    override fun bindOrder(orderParam: Order?, shouldReloadOthers: Boolean) {
        val order = orderParam
        if (order == null || activity == null) {
            return
        }

        // The driver notification appears only on a change from status 2 or 13 to status 4 that
        // carries a named driver. It needs a previous order, so the very first load never shows
        // it.
        if (this.order != null
            && order.status == 4
            && (this.order!!.status == 2 || this.order!!.status == 13)
            && order.driverInfo != null
            && order.driverInfo!!.name != null
        ) {
            val msgDriverAccepted = activity!!.resources
                .getString(R.string.ex_we_just_found_one_shipper_for_your_trip)
            driverNotifier!!
                .showNotification(order.driverInfo, msgDriverAccepted, true)
        }
        // Statuses 6, 11, 12, 14 and 15 return a result and finish the activity. Binding still
        // continues below while the activity closes.
        if (shouldReloadOthers &&
            (order.status == 12
                || order.status == 6
                || order.status == 11
                || order.status == 14
                || order.status == 15)
            && activity != null
        ) {
            finishWithResult(order.id)
        }
        // From here on this.order is the new order, and the call and chat buttons follow its
        // driver info.
        this.order = order
        setNotifyVisible2()
        // Drops a StepUpdateRunnable left from the previous binding before a new delay may be
        // posted.
        if (stepHandler != null) {
            stepHandler!!.removeCallbacksAndMessages(null)
            stepHandler = null
        }
        if (this.order == null || activity == null) return
        rlContentStep!!.visibility = View.VISIBLE
        detailOrderView!!.visibility = View.VISIBLE
        // Only the last word of the package name is kept. For example, "Box M" splits into two
        // words and becomes "M", while a single word stays whole. Trailing spaces only add empty
        // pieces, and dropLastWhile removes them. StringUtils.join builds the result from that
        // word and " - ", and the result comes before the drop address.
        var packageSize = ""
        if (this.order!!.orderPackage != null) {
            var packageName: String? = this.order!!.orderPackage!!.name
            if (AppUtils.hasText(packageName)) {
                val segments = packageName!!.split(" ").dropLastWhile { it.isEmpty() }
                if (segments.size > 1) {
                    packageName = segments[segments.size - 1]
                }
            }
            packageSize = StringUtils.join(StringBuilder(), packageName, " - ")
        }
        // The display address is used when it is non-empty; otherwise the raw address is shown.
        if (!TextUtils.isEmpty(this.order!!.pickUp.displayAddress)) {
            pickUpAddressView!!.text = this.order!!.pickUp.displayAddress
        } else {
            pickUpAddressView!!.text = this.order!!.pickUp.address
        }
        if (!TextUtils.isEmpty(this.order!!.destination.displayAddress)) {
            dropAddressView!!.text = StringUtils.newBuilder(packageSize)
                .append(this.order!!.destination.displayAddress).toString()
        } else {
            dropAddressView!!.text = StringUtils.newBuilder(packageSize)
                .append(this.order!!.destination.address).toString()
        }
        // The title is reset to normal dark text before updateStatusText rewrites it.
        titleTypeView!!.setTypeface(null, Typeface.NORMAL)
        titleTypeView!!.setTextColor(ContextCompat.getColor(activity!!, R.color.ex_color_252525))
        titleTypeView!!.text = ""

        // For mapped status 2 or 3 the progress waits for a number of seconds from preferences,
        // counted from creation. -1 or a missing creation time means no wait.
        val statusText: Int = AppUtils.mapStatus(this.order!!.status, this.order!!.orderType)
        if (statusText == 3
            || statusText == 2
        ) {
            // Hold the status back until the waiting time after creation has passed
            val secondsCountdown = (presenter as OrderProcessingPresenter)
                .accountPreferences.getWaitingShipperSeconds()
            if (order.createdTimeMillis != null
                && secondsCountdown != -1
            ) {
                val currentTimeMillis = System.currentTimeMillis()
                // Both parts are multiplied by 1000, so createdTimeMillis is read as seconds.
                // Example: a 30 s wait whose deadline lies 10 s in the future posts
                // StepUpdateRunnable with a 10000 ms delay and keeps step 1 until then.
                val timeCountdownMillis = secondsCountdown * 1000L +
                    order.createdTimeMillis!!.toInt() * 1000L
                if (timeCountdownMillis <= currentTimeMillis) {
                    canShowStatus = true
                } else {
                    canShowStatus = false
                    stepHandler = Handler()
                    stepHandler!!
                        .postDelayed(StepUpdateRunnable(this),
                            timeCountdownMillis - currentTimeMillis)
                }
            } else {
                canShowStatus = true
            }
        } else {
            canShowStatus = true
        }
        updateStatusText(statusText)
        // Numbers the five dots, resets step 1, and then lets showSteps mark the real progress.
        if (activity != null) {
            stepView1!!.setStep(1)
            stepView2!!.setStep(2)
            stepView3!!.setStep(3)
            stepView4!!.setStep(4)
            stepView5!!.setStep(5)
            highlightStep(stepView1!!, tvStep1!!, Typeface.BOLD)
            showSteps()
        }
        updateMap(order)
        // A collapsed sheet gets the compact panel, because setExpanded(true) shows the collapse
        // content.
        val isExpandLayout: Boolean =
            bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED
        setExpanded(isExpandLayout)
        // Stops the previous arrival timer before a new one may start below.
        if (etaCountdown != null) {
            etaCountdown!!.cancel()
            etaCountdown = null
        }
        // For status 4 or 5 with no estimate and a known driver position, an estimate is requested
        // from the driver to the pickup. Both points are passed as "lat,lng" text, and
        // EstimatedTimeObserver receives the order id.
        if (order.status >= 4 && order.status <= 5) {
            if (this.order!!.estimatedDeliveryTimestamp == -1L && order.driverLocation != null) {
                val driverLatLng =
                    order.driverLocation!!.lat.toString() + "," + order.driverLocation!!.lng.toString()
                val destinationLatLng =
                    order.pickUp.lat.toString() + "," + order.pickUp.lng.toString()
                val processingPresenter = presenter as OrderProcessingPresenter
                val orderId = order.id
                processingPresenter.estimatedTimeUseCase.setParams(
                    driverLatLng,
                    destinationLatLng,
                    "ferries"
                )
                processingPresenter.execute(
                    processingPresenter.estimatedTimeUseCase,
                    EstimatedTimeObserver(processingPresenter, orderId)
                )
            }
        } else if (order.status == 16) {
            // For status 16 the countdown length is acceptanceDateTime minus the current time in
            // seconds. An acceptance 1000 s ahead gives etaSecond 1000.
            startEtaCountdown(
                order.id,
                order.acceptanceDateTime
                        -
                        System.currentTimeMillis() / 1000
            )
        }
    }

    /**
     * Creates the driver marker the first time and then only moves it. Both driverPosition and
     * order must be non-null, because of the !! on each path, and creation also needs an attached
     * activity.
     */
    fun updateDriverMarker(driverPosition: DriverLocation?) {
        if (driverMarker == null) {
            if (activity != null) {
                val map = googleMap!!
                val markerOptions = MarkerOptions()
                markerOptions.position(LatLng(driverPosition!!.lat, driverPosition.lng))
                val drawable = activity!!.resources.getDrawable(R.drawable.ex_ic_marker_bike)
                val icon: com.google.android.gms.maps.model.BitmapDescriptor
                // A bitmap drawable is used as it is. Any other drawable is painted into a new
                // ARGB bitmap of its own size, or into a 1 by 1 bitmap when it reports no size.
                if (drawable is BitmapDrawable && drawable.bitmap != null) {
                    icon = BitmapDescriptorFactory.fromBitmap(drawable.bitmap)
                } else {
                    val bitmap: Bitmap
                    if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                        bitmap = Bitmap.createBitmap(
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                    } else {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    }
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    icon = BitmapDescriptorFactory.fromBitmap(bitmap)
                }
                markerOptions.icon(icon)
                // The marker is anchored at its centre, so the heading rotation turns it in place.
                markerOptions.anchor(0.5f, 0.5f)
                markerOptions.rotation(driverPosition.angle.toFloat())
                driverMarker = map.addMarker(markerOptions)
                // The tag holds the order id. Both paths set it.
                driverMarker!!.setTag(order!!.id)
            }
        } else {
            // updateMap may have hidden the marker in cases 1 and 2, so it is made visible again
            // before it moves.
            driverMarker!!.setVisible(true)
            val targetPosition = LatLng(driverPosition!!.lat, driverPosition.lng)
            driverMarker!!.setPosition(targetPosition)
            val rotatedMarker = driverMarker!!
            val rotation = driverPosition.angle.toFloat()
            try {
                // A RemoteException from the rotation call is rethrown wrapped in RuntimeRemoteException instead of
                // being ignored.
                rotatedMarker.setRotation(rotation)
            } catch (e: RemoteException) {
                // The RemoteException from the rotation call is rethrown wrapped in
                // RuntimeRemoteException.
                throw RuntimeRemoteException(e)
            }
            driverMarker!!.setTag(order!!.id)
        }
    }

    /**
     * Plays queued driver positions one leg at a time. Each leg takes the head of the queue and
     * runs 0 to 1 linearly over 5000 ms, with DriverMoveUpdateListener moving between the start
     * and end points. When a leg ends, onAnimationEnd calls this method again, so three queued
     * positions take about 15 s. It is synchronized on the fragment, the same lock
     * onDriverLocationUpdate uses.
     */
    @Synchronized
    open fun animateNextDriverPosition() {
        val animator = routeAnimator
        if (animator != null && animator.isRunning) {
            return
        }
        // With no start point (driverPosition null) nothing is taken, and the queued positions
        // wait.
        if (pendingDriverPositions.size != 0 && driverPosition != null) {
            val nextPosition: DriverLocation? = pendingDriverPositions[0]
            pendingDriverPositions.removeAt(0)
            if (nextPosition == null) {
                return
            }
            // The start of the leg is read from driverPosition.
            val startPosition = LatLng(driverPosition!!.lat, driverPosition!!.lng)
            val endPosition = LatLng(nextPosition.lat, nextPosition.lng)
            val interpolator = LatLngInterpolator.Linear()
            routeAnimator = ValueAnimator.ofFloat(0f, 1f)
            routeAnimator!!.duration = 5000L
            routeAnimator!!.interpolator = LinearInterpolator()
            routeAnimator!!.addUpdateListener(
                DriverMoveUpdateListener(this, interpolator, startPosition, endPosition)
            )
            routeAnimator!!.addListener(object : AnimatorListenerAdapter() {
                // Chains to the next queued position. An empty queue ends the chain.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animateNextDriverPosition()
                }

                override fun onAnimationPause(animation: Animator) {
                    super.onAnimationPause(animation)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                }

                override fun onAnimationResume(animation: Animator) {
                    super.onAnimationResume(animation)
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                }

                // Cancel does nothing, so only end() continues the chain.
                override fun onAnimationCancel(animation: Animator) {}
            })
            if (!routeAnimator!!.isRunning) {
                routeAnimator!!.start()
            }
        }
    }

    override fun setNotifyVisible(orderId: String?, visible: Boolean) {
        // Only events for the shown booking code change the dots. The expanded and collapsed chat
        // dots always switch together.
        if (bookingCode!! == orderId) {
            if (visible) {
                chatNotifyImage!!.visibility = View.VISIBLE
                chatNotifyCollapseView!!.visibility = View.VISIBLE
            } else {
                chatNotifyImage!!.visibility = View.GONE
                chatNotifyCollapseView!!.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // The map goes back to the manager it was registered with in onMapReady, and the markers
        // are dropped with it. The queue is cleared before the animator ends, so the end callback
        // finds nothing to start.
        ExMapManager.getInstance().release(googleMap)
        pickUpMarker = null
        destinationMarker = null
        driverMarker = null
        stepHandler?.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        etaCountdown?.cancel()
        pendingDriverPositions.clear()
        routeAnimator?.end()
        super.onDestroyView()
    }

    /**
     * Registers the map with the manager, which onDestroyView later releases. Drawing waits for
     * the loaded callback, not for this call.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        ExMapManager.getInstance().register(googleMap)
        googleMap.setOnMapLoadedCallback { onMapLoaded() }
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.setOnMarkerClickListener(this)
    }

    /**
     * Marks the map usable and draws any order that was bound before the map finished loading.
     */
    override fun onMapLoaded() {
        isMapReady = true
        val currentOrder = order
        if (currentOrder != null) {
            updateMap(currentOrder)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // 1: camera moved by a user gesture
        if (reason == 1) {
            // isMovedByGesture is kept by the base class.
            isMovedByGesture = true
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning false leaves the map's default marker click behaviour in place.
        return false
    }

    override fun showMessage(msgId: Int) {
        UiUtils.showLongToast(activity, msgId)
    }

    override fun onLocationUnavailable() {
        //Do nothing.
    }

    /**
     * Creates the presenter and fills in its use cases from the app component. The component must
     * be an AppComponentImpl2, because of the cast. preferences and accountPreferences both come
     * from the same provider.
     */
    override fun createPresenter(): BasePresenter2<*> {
        presenter = OrderProcessingPresenter(this)
        val component = AppGraph.getInstance().getComponent()
        val processingPresenter = presenter as OrderProcessingPresenter
        val appComponent = component as AppComponentImpl2
        processingPresenter.orderDetailUseCase = appComponent.orderDetailUseCase()
        processingPresenter.preferences = appComponent.preferencesProvider.get()
        processingPresenter.syncOrderUseCase = appComponent.syncOrderUseCase()
        processingPresenter.retryOrderUseCase = appComponent.retryOrderUseCase()
        processingPresenter.cancelOrderUseCase = appComponent.cancelOrderUseCase()
        processingPresenter.metadataUseCase = appComponent.metadataUseCase()
        processingPresenter.accountPreferences = appComponent.preferencesProvider.get()
        processingPresenter.estimatedTimeUseCase = appComponent.estimatedTimeUseCase()
        processingPresenter.statusLogsUseCase = appComponent.statusLogsUseCase()
        return presenter as OrderProcessingPresenter
    }

    override fun setupEventListeners() {
        // Keeps the base subscriptions and adds ORDER_CHANGED, which is handled by
        // ResultConsumer4.
        super.setupEventListeners()
        subscribeEvent(EventType.ORDER_CHANGED, ResultConsumer4(this))
    }

    /**
     * true shows the compact collapsed panel and false shows the full panel. Exactly one panel is
     * visible after each call.
     */
    fun setExpanded(isCollapse: Boolean) {
        if (isCollapse) {
            clContentExpand!!.visibility = View.GONE
            clContentCollapse!!.visibility = View.VISIBLE
        } else {
            clContentExpand!!.visibility = View.VISIBLE
            clContentCollapse!!.visibility = View.GONE
        }
    }

    override fun startRefreshing() {
        // Starts the spinner only when it is not already showing.
        if (swipeRefresh!!.isRefreshing) {
            return
        }
        swipeRefresh!!.isRefreshing = true
    }

    override fun startRefreshing2() {
    }

    override fun stopRefreshing() {
        if (swipeRefresh!!.isRefreshing) {
            swipeRefresh!!.isRefreshing = false
        }
    }

    /**
     * Routes every click listener registered in onViewCreated. The cancel, detail and retry
     * actions do nothing without an order.
     */
    override fun onClick(v: View) {
        val id = v.id
        when {
            id == R.id.btn_back -> {
                if (activity != null) {
                    activity!!.onBackPressed()
                }
            }
            id == R.id.iv_current_location -> {
                if (activity == null) {
                    return
                }
                // Without location permission it asks and returns, so the user has to tap again
                // once permission is granted.
                if (!PermissionUtils.hasLocationPermission(activity!!)) {
                    PermissionUtils.requestLocationPermission(activity!!, this)
                    return
                }

                if (lastLocation != null) {
                    val lat: Double = lastLocation!!.latitude
                    val lng: Double = lastLocation!!.longitude
                    val updateLatLng = LatLng(lat, lng)
                    Preconditions.checkNotNull(updateLatLng, "location must not be null.")
                    // Centres on the last known location at zoom 18, with no tilt or bearing.
                    val position = CameraPosition(updateLatLng, 18f, 0f, 0f)
                    if (googleMap != null) {
                        animateCamera(CameraUpdateFactory.newCameraPosition(position), null)
                    }
                }
            }
            id == R.id.tvTitleType -> {
                val state = bottomSheetBehavior!!.state
                // Any state other than hidden or collapsed counts as open and is collapsed.
                // Otherwise the sheet is expanded and shows the full panel.
                if (state != BottomSheetBehavior.STATE_HIDDEN && state != BottomSheetBehavior.STATE_COLLAPSED) {
                    setExpanded(true)
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                } else {
                    setExpanded(false)
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            id == R.id.tvCancerOrder || id == R.id.tvCancelOrderCollapse -> if (order == null) {
                return
            } else {
                // The dialog is built once and reused. Each show passes the current id, status,
                // preference value 2 and sender address.
                if (cancelOrderDialog == null) {
                    cancelOrderDialog = CancelOrderDialog(context, CancelOrderDialogListener(this))
                }
                val preferences = (presenter as OrderProcessingPresenter).accountPreferences
                cancelOrderDialog!!.show(
                    order!!.id,
                    order!!.status,
                    preferences.getValue(2),
                    order!!.sender.address
                )
                return
            }
            id == R.id.tvDetailOrder -> {
                if (order != null) {
                    // Request code 145 is the one onActivityResult handles.
                    ExOrderDetailActivity.startForResult(activity, order!!.id,
                        referralId, 145)
                }
                return
            }
            id == R.id.tvRetryOrder || id == R.id.tvRetryOrderCollapse -> {
                if (order == null) {
                    return
                }
                // The presenter's view shows loading before the retry request runs, and
                // RetryOrderObserver handles the answer.
                val processingPresenter = presenter as OrderProcessingPresenter
                processingPresenter.retryOrderUseCase.setParams(order!!.id, order!!.status, referralId)
                val presenterView = processingPresenter.view
                if (presenterView != null) {
                    (presenterView as OrderProcessingView).showLoading()
                }
                processingPresenter.execute(
                    processingPresenter.retryOrderUseCase,
                    RetryOrderObserver(processingPresenter)
                )
            }
            id == R.id.rlCall || id == R.id.rlCallCollapse -> {
                // Calling needs a driver with a non-empty phone number.
                if (order == null || order!!.driverInfo == null || TextUtils.isEmpty(order!!.driverInfo!!.phoneNumber)) {
                    return
                }
                AppUtils.callPhone(activity, order!!.driverInfo!!.phoneNumber)
            }
            (id == R.id.rlChat || id == R.id.rlChatCollapse) && order != null -> ExChatActivity.startChat(activity,
                order!!.id,
                order!!.status,
                order!!.chatInfo)
        }
    }

    /**
     * Forwards to bindOrder with the same flag.
     */
    fun updateOrder(order: Order?, shouldReloadOthers: Boolean) {
        bindOrder(order, shouldReloadOthers)
    }

    /**
     * Shows the ripple over the pickup while a driver is looked for.
     */
    fun startLoadingRipple() {
        // The ripple is made visible before it starts, and stopLoadingRipple reverses both steps.
        containerLoadingRipple!!.visibility = View.VISIBLE
        containerLoadingRipple!!.startRipple()
    }

    /**
     * The chat and call buttons show once a driver has the booking.
     */
    fun setNotifyVisible2() {
        // Without an order, or with no driver info, all three call and chat buttons are hidden.
        val hasDriver = order?.driverInfo != null
        val visibility = if (hasDriver) View.VISIBLE else View.GONE
        callButtonLayout?.visibility = visibility
        chatButtonLayout?.visibility = visibility
        rlCallCollapse?.visibility = visibility
    }

    /**
     * Marks the steps the booking has reached, with the current one bold and pulsing, and shows the
     * actions its status allows: cancel before pickup, retry once no driver was found.
     */
    fun showSteps() {
        // Nothing happens without an order or an activity.
        val current = order ?: return
        if (activity == null) {
            return
        }
        val mapped = AppUtils.mapStatus(current.status, current.orderType)
        // Maps the status to a step. Mapped 1 gives step 1, 2 or 3 gives step 2, 6 gives step 3, 4
        // gives step 4, 5 gives step 5, and anything else gives 0, which marks nothing. Example:
        // mapped 6 marks dots 1 to 3 as reached, with dot 3 bold and animating.
        val step = if (!canShowStatus) 1 else when (mapped) {
            1 -> 1
            2, 3 -> 2
            6 -> 3
            4 -> 4
            5 -> 5
            else -> 0
        }
        val steps = listOf(stepView1 to tvStep1, stepView2 to tvStep2, stepView3 to tvStep3,
            stepView4 to tvStep4, stepView5 to tvStep5)
        for ((index, pair) in steps.withIndex()) {
            // A missing view skips that step but keeps the numbering.
            val dot = pair.first ?: continue
            val label = pair.second ?: continue
            val number = index + 1
            // Every step is reset first; only the current one gets the bold style.
            highlightStep(dot, label, if (number == step) Typeface.BOLD else Typeface.NORMAL)
            // The current step and every earlier one count as reached and get dark text.
            if (number <= step) {
                dot.setReached(true)
                label.setTextColor(UiUtils.getColor(R.color.ex_color_252525))
            }
            if (number == step) {
                dot.post { dot.startAnimation() }
                // The collapsed row copies the label of the current step.
                collapseStepLabel?.text = label.text
            }
        }
        // The collapsed dot shows the step number and counts as reached only once a step is known.
        collapseStepView?.setStep(step)
        collapseStepView?.setReached(step > 0)
        // Cancel is offered only for raw statuses 1, 2, 3, 4, 13 and 16, and retry only for status
        // 3. Repay is always hidden here.
        val cancellable = current.status in intArrayOf(1, 2, 3, 4, 13, 16)
        val retryable = current.status == 3
        cancelOrderView?.visibility = if (cancellable) View.VISIBLE else View.GONE
        cancelOrderCollapseView?.visibility = if (cancellable) View.VISIBLE else View.GONE
        retryOrderView?.visibility = if (retryable) View.VISIBLE else View.GONE
        retryOrderCollapseView?.visibility = if (retryable) View.VISIBLE else View.GONE
        repayOrderView?.visibility = View.GONE
        repayOrderCollapseView?.visibility = View.GONE
    }

    fun finishWithResult(orderId: String?) {
        // Returns RESULT_OK with the order id, action value 2 and a flag to open the detail, then
        // finishes. Without an activity it does nothing.
        if (activity == null) {
            return
        }
        val data = Intent()
        data.putExtra("key_action_result_order", 2)
        data.putExtra("ORDER_ID", orderId)
        data.putExtra("key_is_need_navigate_to_detail", true)
        activity!!.setResult(Activity.RESULT_OK, data)
        activity!!.finish()
    }

    fun loadOrderDetail() {
        val referralId = referralId
        // A missing booking code or a negative referral id shows a non-cancellable dialog instead
        // of loading. NoDataDialogListener handles its button, and the dialog is shown only while
        // the activity is alive.
        if (TextUtils.isEmpty(bookingCode) || referralId < 0) {
            AlertDialog
                .Builder(context)
                .setMessage(R.string.ex_no_data_available)
                .setPositiveButton(
                    R.string.ex_position_button,
                    NoDataDialogListener(this))
                .setCancelable(false).also {
                    if (activity != null && !activity!!.isFinishing) {
                        it.show()
                    }
                }
            return
        }
        val processingPresenter = presenter as OrderProcessingPresenter
        // Starts the order load and, separately, the status logs for the same single id.
        processingPresenter.loadOrderDetail(bookingCode, referralId, true)
        val orderId = bookingCode
        processingPresenter.statusLogsUseCase.params = OrderIdsParam(Collections.singletonList(orderId))
        processingPresenter.execute(
            processingPresenter.statusLogsUseCase,
            StatusLogsObserver(processingPresenter, orderId)
        )
    }

    /**
     * Handles only the detail screen's request code 145 and passes every other code to the base
     * class.
     */
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        if (reqCode == 145) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val orderId = data.getStringExtra("ORDER_ID")
                val isCancelOrder = data.getBooleanExtra("key_is_cancel_order", false)
                if (AppUtils.hasText(orderId)) {
                    // A cancelled order closes this screen. Otherwise the new id is set as the
                    // result, becomes the booking code and is loaded here.
                    if (isCancelOrder) {
                        finishWithResult(orderId)
                    } else {
                        if (activity != null) {
                            val result = Intent()
                            result.putExtra("ORDER_ID", orderId)
                            activity!!.setResult(Activity.RESULT_OK, result)
                        }
                        bookingCode = orderId
                        loadOrderDetail()
                    }
                }
            }
        } else {
            super.onActivityResult(reqCode, resultCode, data)
        }
    }

    /**
     * Applies a pushed status change to the shown order and ignores events for other orders.
     * Terminal statuses may show a notice dialog, and status 3 raises a timeout. Every accepted
     * event ends with a fresh load of the order with reload set to false, so the status change is
     * bound without closing the screen.
     */
    override fun onOrderStatusUpdate(event: OrderEvent) {
        if (order == null || order!!.id != event.id) {
            return
        }
        // Events no newer than the last one applied are dropped, including events with the same
        // time.
        if (event.time <= order!!.statusEventTime) {
            return
        }
        order!!.statusEventTime = event.time
        val status = event.status

        // Statuses 6, 9, 11, 12, 14 and 15 show a notice, but only when the event carries a
        // notification title.
        if (status == 9
            || status == 12
            || status == 6
            || status == 11
            || status == 14
            || status == 15
        ) {
            if (event.notification != null && event.notification!!.title != null) {
                val cancelTitle = event.notification!!.title!!.title
                val orderId = event.id

                val tag = "ExMerchantNoticeUserDialogFragment"
                // Any notice already shown under the same tag is dismissed first, so only one
                // stays open.
                val existing = childFragmentManager.findFragmentByTag(tag)
                if (existing is androidx.fragment.app.DialogFragment) {
                    existing.dismiss()
                }
                val fragment = NoticeUserDialog.newInstance(
                    cancelTitle,
                    status,
                    orderId
                )
                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.add(fragment, tag)
                transaction.commit()
            }
        }
        else if (status == 3) {
            // On an active screen the timeout fragment opens directly. Otherwise an ORDER_TIMEOUT
            // message goes onto the event bus.
            if (isScreenActive) {
                ExOrderTimeoutFragment
                    .show(childFragmentManager, referralId,
                        event.id, requestCode)
            } else {
                val eventBus = EventBus3.getInstance()
                val noticeEventNext = OrderEventMessage(
                    EventType.ORDER_TIMEOUT,
                    order!!.id,
                    referralId
                )
                eventBus.subject.onNext(noticeEventNext)
            }
        }
        (presenter as OrderProcessingPresenter).loadOrderDetail(event.id, referralId, false)
    }

    override fun onDriverLocationUpdate(event: OrderEvent) {
        // Ignores events for other orders and events without a location.
        if (order == null
            || order!!.id != event.id
            || event.driverLocation == null
        ) {
            return
        }
        val time = event.time
        // Older or same-time positions are dropped, so the queue only moves forward in time.
        if (time <= order!!.locationEventTime) {
            return
        }
        order!!.locationEventTime = event.time
        val driverLocation = event.driverLocation
        var isQueue = true
        // A position whose latitude and longitude exactly match a queued entry is not added again.
        // Checking and adding happen under the lock that animateNextDriverPosition also holds.
        synchronized(this) {
            for (driverPos in pendingDriverPositions) {
                if (driverPos.lat == driverLocation!!.lat && driverPos.lng == driverLocation.lng) {
                    isQueue = false
                    break
                }
            }
            if (isQueue) {
                pendingDriverPositions.add(driverLocation!!)
            }
        }

        // Only a new entry can start the animation chain. If a leg is already running, the call
        // returns and the entry waits its turn.
        if (isQueue) {
            animateNextDriverPosition()
        }
    }

    override fun onChatMessage(event: OrderEvent) {
        // Shows the unread dot here and, when the detail screen is open, there too.
        setNotifyVisible(event.id, true)
        if (ExOrderDetailActivity.isOpened()) {
            ExOrderDetailActivity.updateChatNotify(activity, event.id, true)
        }
    }

    override fun onItemUpdated(result: Int, orderId: String?) {
        // Only results 6, 11, 12, 14 and 15 close the screen; anything else is ignored.
        if (result != 12 && result != 6 && result != 11 && result != 14 && result != 15) {
            return
        }

        if (activity != null) {
            finishWithResult(orderId)
        }
    }

    override fun onCreateMap() {
        // do nothing
    }

    /**
     * Only Linear is declared. animateNextDriverPosition creates one for each leg and hands it to
     * DriverMoveUpdateListener.
     */
    interface LatLngInterpolator {
        class Linear : LatLngInterpolator
    }

    interface Listener

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
