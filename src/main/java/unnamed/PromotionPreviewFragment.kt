/*
 * Shows a read-only promotion preview built from fragment arguments: restaurant name, address,
 * banner image and a DiscountRequest. inflateBinding assembles the view binding by hand.
 * onViewCreated then fills it, casting binding to PromotionPreviewBinding each time. The content
 * text takes one of two shapes. Most types get a single-discount summary with the minimum order
 * and, for percent discounts, a cap; type 4 gets one line per discount frame. Both shapes end with
 * the expiry time, and their amounts are colored with new_red.
 */
package unnamed



import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.view.TextViewDrawableSize

class PromotionPreviewFragment : BaseBindingFragment<ViewBinding, BasePresenter<*>>() {
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_dialog_promotion_preview, container, false)
        // Tracks the id of the first required child that is missing from the layout
        var missingId = R.id.bottom_holder
        // missingId moves forward before each lookup, so when a lookup returns null the exception
        // below names exactly that view. The lookups run in the same order as the binding's
        // constructor arguments.
        val bottomHolder = view.findViewById<FrameLayout>(R.id.bottom_holder)
        if (bottomHolder != null) {
            missingId = R.id.divider
            val divider = view.findViewById<View>(R.id.divider)
            if (divider != null) {
                missingId = R.id.iv_banner
                val ivBanner = view.findViewById<ImageView>(R.id.iv_banner)
                if (ivBanner != null) {
                    missingId = R.id.iv_close
                    val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                    if (ivClose != null) {
                        missingId = R.id.tv_content
                        val tvContent = view.findViewById<TextViewDrawableSize>(R.id.tv_content)
                        if (tvContent != null) {
                            missingId = R.id.tv_restaurant_address
                            val tvRestaurantAddress = view.findViewById<TextView>(R.id.tv_restaurant_address)
                            if (tvRestaurantAddress != null) {
                                missingId = R.id.tv_restaurant_name
                                val tvRestaurantName = view.findViewById<TextView>(R.id.tv_restaurant_name)
                                if (tvRestaurantName != null) {
                                    missingId = R.id.view_holder
                                    val viewHolder = view.findViewById<FrameLayout>(R.id.view_holder)
                                    if (viewHolder != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws.
                                        return PromotionPreviewBinding(view as ConstraintLayout, bottomHolder, divider,
                                            ivBanner, ivClose, tvContent,
                                            tvRestaurantAddress, tvRestaurantName, viewHolder)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's full resource
        // name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * No presenter is created; the preview only renders its arguments.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as PromotionPreviewBinding).ivClose.setOnClickListener(ClosePreviewClickListener(this))
        // Argument c is required, so a missing DiscountRequest throws here; a and b fill the name
        // and address, and d is handed to Glide for the banner.
        val request = requireArguments().getParcelable<DiscountRequest>("c")!!
        (binding as PromotionPreviewBinding).tvRestaurantName.text = requireArguments().getString("a")
        (binding as PromotionPreviewBinding).tvRestaurantAddress.text = requireArguments().getString("b")
        Glide.
        with(this@PromotionPreviewFragment).
        load(requireArguments()
            .getString("d"))
            .into((binding as PromotionPreviewBinding).ivBanner);
        var format: String
        // discountType 1 uses a percent format, so a totalDiscount of "10" renders as 10%; any
        // other type puts the suffix character after the amount.
        if (request.discountType == 1.toByte()) {
            format = "%s%%"
        } else {
            format = "%s\u0111"
        }

        val builder = StringBuilder()
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.new_red)
        // Every type except 4 gets the single-discount layout. Type 1 also adds the promotion code
        // placeholder, which is highlighted below.
        if (request.type != 4) {
            builder.append(getString(R.string.fd_discount)).append(" ")
                .append(String.format(format, request.totalDiscount))
            if (request.type == 1) {
                builder.append(" - ")
                    .append(getString(R.string.fd_merchant_promotion_code)).append(": ")
                    .append("SHOPEECODE")
            }
            // Expiry and minimum order each go on their own line; a null minOrder shows as 0
            // followed by the suffix.
            builder.append("\n")
                .append(String.format("%s %s",
                    getString(R.string.fd_expired_time_with_colon),
                    AppDateFormatter.formatDateTime(request.endTime)))
                .append("\n")
                .append(String.format("%s: %s", getString(R.string.fd_promotion_min_order),
                    String.format("%s\u0111", request.minOrder ?: "0")))

            // Only percent discounts get a cap, added to the minimum-order line; a null or empty
            // maxDiscount shows the fd_unlimited string instead.
            if (request.discountType == 1.toByte()) {
                val maxDis: String
                if (!TextUtils.isEmpty(request.maxDiscount)) {
                    maxDis = String.format("%s\u0111",
                        request.maxDiscount)
                } else {
                    maxDis = getString(R.string.fd_unlimited)
                }
                builder.append(" ").append(String.format("%s: %s",
                    getString(R.string.fd_frame_max_discount),
                    maxDis))
            }

            val spannable = SpannableString(builder)
            // Highlights the first occurrence of the discount amount. The span runs one character
            // past it so the trailing % or suffix is colored too: for "10" it covers "10%".
            val startPrice = spannable.indexOf(request.totalDiscount ?: "")
            if (startPrice >= 0) {
                val endPrice = startPrice + (request.totalDiscount ?: "").length + 1
                spannable.setSpan(StyleSpan(Typeface.NORMAL), startPrice, endPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(highlightColor), startPrice, endPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The code placeholder is only appended for type 1, so for other types indexOf gives
            // -1 and nothing is highlighted.
            val startCode = spannable.indexOf("SHOPEECODE")
            if (startCode >= 0) {
                val endCode = startCode + "SHOPEECODE".length
                spannable.setSpan(StyleSpan(Typeface.NORMAL), startCode, endCode, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(highlightColor), startCode, endCode, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            (binding as PromotionPreviewBinding).tvContent.text = spannable
        } else {
            val ssb = SpannableStringBuilder()
            // A null frames list leaves only the expiry line, still preceded by a newline.
            if (request.frames != null) {
                var keySearch = 0
                for (frame in request.frames!!) {
                    // A newline goes only between frames, so the first frame line starts at index
                    // 0.
                    if (!TextUtils.isEmpty(ssb)) {
                        ssb.append("\n")
                    }
                    val formatTotalDiscount = UIUtils.getCurrencyWithSymbol(frame.totalDiscount)
                    val formatLargeOrder = UIUtils.getCurrencyWithSymbol(frame.largeOrder)
                    ssb.append(getString(R.string.fd_frame_discount_preview,
                        formatTotalDiscount,
                        formatLargeOrder))

                    // The discount search starts just past keySearch, the previous frame's
                    // large-order position, so an amount repeated on an earlier line is not
                    // matched again. The large-order amount is then searched after this discount's
                    // start. For example, if two frames both discount 10, the second search starts
                    // beyond the first line's amounts.
                    var startIndex = ssb.indexOf(formatTotalDiscount, keySearch + 1)
                    ssb.setSpan(StyleSpan(Typeface.NORMAL),
                        startIndex, startIndex + formatTotalDiscount.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.setSpan(ForegroundColorSpan(highlightColor),
                        startIndex, startIndex + formatTotalDiscount.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    startIndex = ssb.indexOf(formatLargeOrder, startIndex + 1)
                    keySearch = startIndex
                    ssb.setSpan(StyleSpan(Typeface.NORMAL),
                        startIndex, startIndex + formatLargeOrder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.setSpan(ForegroundColorSpan(highlightColor),
                        startIndex, startIndex + formatLargeOrder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            ssb.append("\n")
                .append(String.format("%s %s",
                    getString(R.string.fd_expired_time_with_colon),
                    AppDateFormatter.formatDateTime(request.endTime)))

            (binding as PromotionPreviewBinding).tvContent.text = ssb
        }
    }

    companion object {
        val DEFAULT_INDEX = 0
    }
}
