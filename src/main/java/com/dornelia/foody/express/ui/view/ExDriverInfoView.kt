/*
 * Shows a driver card with the shipper's avatar, name, bike info and a bottom label, and forwards
 * taps on the call button and the bottom label to the order detail screen. setData chooses the
 * heading and one of three bottom-label states from the request's status, arrival time and shipper
 * location. updateBottomLabel switches the label between a tappable look and a passive look.
 * Clicks, and the route request inside setData, do nothing until setListener supplies a listener,
 * and that listener must be an OrderDetailFragment2 or the casts throw.
 */
package com.dornelia.foody.express.ui.view

import androidx.core.content.ContextCompat

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R
import java.util.regex.Pattern
import unnamed.ConfirmDialog
import unnamed.AppUtils
import unnamed.BillListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import unnamed.ModuleHolder
import unnamed.OrderDetailFragment2
import unnamed.OrderStatusTextMapper
import unnamed.RatingShipperFragment
import unnamed.RequestState
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import unnamed.SelectionCallback
import unnamed.UiUtils

class ExDriverInfoView (context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private val avatarView by lazy {
        findViewById<ImageView>(R.id.iv_avatar)
    }

    private val callButton by lazy {
        findViewById<ImageView>(R.id.btn_call_shipper)
    }

    private val reviewView by lazy {
        findViewById<TextView>(R.id.tv_driver_review)
    }

    private val driverNameView by lazy {
        findViewById<TextView>(R.id.tv_driver_name)
    }

    private val bikeInfoView by lazy {
        findViewById<TextView>(R.id.tv_bike_info)
    }

    private val bottomLabelView by lazy {
        findViewById<TextView>(R.id.tv_bottom_label)
    }

    /**
     * Stays null until setListener is called; every path that needs the detail screen skips its
     * work while it is null.
     */
    private var listener: BillListener.ItemSelectionListener? = null

    /**
     * The layout must be inflated before callButton and bottomLabelView are read, because their
     * lazy lookups run on first access and would find nothing in an empty layout.
     */
    init {
        inflate(context, R.layout.ex_driver_info_layout, this)
        callButton.setOnClickListener(this)
        bottomLabelView.setOnClickListener(this)
    }

    fun setListener(listener: BillListener.ItemSelectionListener) {
        this.listener = listener
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_call_shipper -> {
                listener?.let { l ->
                    onCallShipperClick(l)
                }
            }
            R.id.tv_bottom_label -> {
                listener?.let {l ->
                    onShowRatingScreen(l)
                }
            }
        }
    }

    /**
     * The dialog opens only when the order has a shipper, AppUtils.isValidPhone accepts the number
     * and the fragment is attached to an activity; order!! throws if the fragment has no order
     * yet.
     */
    private fun onCallShipperClick(listener: BillListener.ItemSelectionListener) {
        // the listener is the order detail screen itself
        val fragment = listener as OrderDetailFragment2
        val shipper = fragment.order!!.shipper()
        if (shipper != null && AppUtils.isValidPhone(shipper.phone()) && fragment.activity != null) {
            val activity: Activity = fragment.activity!!
            // A null phone becomes empty, then dots are removed, so "090.123.4567" becomes
            // "0901234567".
            var shipperPhone = shipper.phone() ?: ""
            if (TextUtils.isEmpty(shipperPhone)) {
                shipperPhone = ""
            }
            shipperPhone = shipperPhone.replace(".", "")
            val builder = ConfirmDialog.AlertDialogBuilder(activity).create()
            builder.setTitle(activity.getString(R.string.ex_action_call))
            builder.setCancelable(true)
            val pattern = Pattern
                .compile("([\\+]{0,1}[\\(][\\+]{0,1}[0-9]{2,}[\\)]){0,1}([0-9 ]{4,})")
            val matcher = pattern.matcher(shipperPhone)
            if (matcher.find()) {
                val word: String = matcher.group(0)
            }
            UiUtils.spToPx(R.color.ex_black)
            // The dialog shows the same dot-stripped string that the positive button dials.
            val phoneToCall = shipperPhone
            builder.setMessage(phoneToCall)
            builder.setPositiveButton(activity.getString(R.string.ex_action_call)) { _, _ -> AppUtils.callPhone(activity, phoneToCall) }
            builder.show()
        }
    }

    /**
     * Adds RatingShipperFragment over fragmentContainer with a fade and puts it on the back stack,
     * so Back returns to the detail screen; nothing happens without a shipper or while the
     * fragment has no fragment manager.
     */
    private fun onShowRatingScreen(listener: BillListener.ItemSelectionListener) {
        val fragment = listener as OrderDetailFragment2
        if (fragment.order!!.shipper() != null) {
            fragment.fragmentManager?.let { fm ->
                val transaction = fm.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                val orderId = fragment.order!!.orderId()
                val shipper = fragment.order!!.shipper()!!
                val orderIdNumber = fragment.orderIdNumber
                transaction
                        .add(R.id.fragmentContainer, RatingShipperFragment().apply {
                            // The keys "a" to "d" carry the order id, shipper name, avatar URL and
                            // numeric order id, and must match the keys the rating screen reads.
                            arguments = Bundle().apply {
                                putString("a", orderId)
                                putString("b", shipper.name())
                                putString("c", shipper.avatarUrl())
                                putLong("d", orderIdNumber)
                            }
                            // Request code 17 identifies results the rating screen sends back to
                            // the detail fragment.
                            setTargetFragment(fragment, 17)
                        })
                        .addToBackStack("RatingShipperFragment")
                        .commit()
            }
        }
    }

    /**
     * Always makes the label visible; active means centered, blue and enabled, so taps reach
     * onClick and open the rating screen, while inactive means start-aligned, black and disabled,
     * so taps are ignored.
     */
    fun updateBottomLabel(active: Boolean, text: String?) {
        bottomLabelView.visibility = View.VISIBLE
        bottomLabelView.text = text
        if (active) {
            bottomLabelView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            bottomLabelView.setTextColor(ContextCompat.getColor(context, R.color.ex_new_blue))
            bottomLabelView.isEnabled = true
        } else {
            bottomLabelView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            bottomLabelView.setTextColor(ContextCompat.getColor(context, R.color.ex_new_black))
            bottomLabelView.isEnabled = false
        }
    }

    /**
     * Does nothing for null data or a null request; apart from the heading, nothing changes unless
     * the shipper has a non-blank name.
     */
    fun setData(data: RequestState?) {
        data?.request?.let { state ->
            val status = state.status()
            val destination = state.address()
            if (OrderStatusTextMapper.isRatingStatus(status)) {
                reviewView.setText(R.string.ex_label_shipper_review)
            } else {
                reviewView.setText(R.string.ex_label_shipper_info)
            }
            state.shipper()?.let { shipper ->
                shipper.name()?.let {
                    if (it.isNotBlank()) {
                        // Glide loads the avatar as a bitmap, and the overridden setResource wraps
                        // it in a circular RoundedBitmapDrawable instead of setting the square
                        // bitmap.
                        Glide.with(context)
                            .asBitmap()
                            .load(shipper.avatarUrl())
                            .into(object : BitmapImageViewTarget(avatarView) {
                                override fun setResource(resource: Bitmap?) {
                                    val imgView: ImageView = avatarView
                                    val dr = RoundedBitmapDrawableFactory.create(imgView.getResources(), resource)
                                    dr.isCircular = true
                                    imgView.setImageDrawable(dr)
                                }
                            })
                        driverNameView.text = shipper.name()
                        bikeInfoView.text =
                            context.getString(R.string.ex_label_bike_info, shipper.bikeModel(), shipper.plateNumber())
                        // Checks run in order: a known arrival (for example 5) shows a passive
                        // "arriving in" label; otherwise status 4 with a shipper location hides
                        // the label and requests a route; otherwise a rating status decides the
                        // label. If none matches, the label keeps its previous state.
                        if (data.arrival > -1) {
                            updateBottomLabel(false, context.getString(R.string.ex_label_arriving_in, data.arrival.toString()))
                        } else if (state.location() != null && status == 4) {
                            bottomLabelView.visibility = View.GONE
                            listener?.let { l ->
                                val shipperLatitude = state.location()!!.latitude()
                                val shipperLongitude = state.location()!!.longitude()
                                // destination!! throws when the request has no address.
                                val destinationLatitude = destination!!.latitude()
                                val destinationLongitude = destination!!.longitude()
                                // The route service is reset before a new fetch, and both points
                                // are sent as "latitude,longitude" strings.
                                val holder = (l as OrderDetailFragment2).presenter as ModuleHolder
                                holder.routeService.reset()
                                val origin = String.format("%s,%s", shipperLatitude, shipperLongitude)
                                val destination1 = String.format("%s,%s", destinationLatitude, destinationLongitude)
                                holder.couponService.fetchRoute(origin, destination1, "ferries")
                                holder.subscribe(holder.couponService, SelectionCallback(holder))
                            }
                        } else if (OrderStatusTextMapper.isRatingStatus(status)) {
                            // An already rated order hides the label; an unrated one shows an
                            // active "rate driver" label.
                            if (state.rating() != null) {
                                bottomLabelView.visibility = View.GONE
                            } else {
                                bottomLabelView.visibility = View.VISIBLE
                                updateBottomLabel(true, context.getString(R.string.fd_rate_driver))
                            }
                        }
                    }
                }
            }
        }
    }
}
