/*
 * Shows a list of promotions as RecyclerView rows and turns each promotion's numeric codes into
 * text, icons and colours. onBindViewHolder first builds a conditions line: price slash promotions
 * (type 5), frame promotions (type 4), or a minimum order line for the other types. It then sets
 * the name, the date range and a percent or currency icon. Pending or approved promotions show a
 * submitted date and a coloured status. Other promotions show redemption or discount figures next
 * to revenue. Each row's root view shares the click listener passed in.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.util.Date

class PromotionHistoryAdapter(val clickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Entries may be null, and binding a null entry leaves the row's views unchanged.
   */
  val items: MutableList<Promotion?> = ArrayList()

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only creates PromotionViewHolder instances.
    val promotionViewHolder = holder as PromotionViewHolder

    val item = items[position]

    item?.let {
      var conditionText: String? = ""

      // discount types: 1 all users, 3 new users, 4 discount frames, 5 price slash
      // discount value type 1 is a percentage
      if (it.discountType == 5.toByte()) {
        val priceSlash = item.priceSlash

        // A price slash promotion without priceSlash data sets the condition text to null, which
        // clears the row's conditions.
        conditionText = if (priceSlash == null) {
          null
        } else if (priceSlash.discountDishes.isNullOrEmpty()) {
          if (it.discountValueType == 1.toByte()) {
            promotionViewHolder.getHolderStringFormatted(R.string.fd_slashed_off, priceSlash.discountValue ?: "", if (PromotionLabels.hasBothTypes(priceSlash)) promotionViewHolder.getHolderString(R.string.fd_all_items_and_toppings) else promotionViewHolder.getHolderString(R.string.fd_all_items_slashed))
          } else {
            promotionViewHolder.getHolderStringFormatted(R.string.fd_slashed_to, priceSlash.discountValue ?: "", if (PromotionLabels.hasBothTypes(priceSlash)) promotionViewHolder.getHolderString(R.string.fd_all_items_and_toppings) else promotionViewHolder.getHolderString(R.string.fd_all_items_slashed))
          }

        } else {
          // When dishes are listed, a percentage shows discountValue. Any other value type shows
          // the first dish's discountPrice as currency, or 0.0 when there is no dish or no price.
          if (it.discountValueType == 1.toByte()) {
            promotionViewHolder.getHolderStringFormatted(R.string.fd_slashed_percent_down_to, priceSlash.discountValue ?: "")
          } else {
            promotionViewHolder.getHolderStringFormatted(R.string.fd_slashed_down_to, UIUtils.getCurrencyWithSymbol(priceSlash.discountDishes?.getOrNull(0)?.discountPrice ?: 0.0))
          }
        }
      } else {
        if (it.discountType == 4.toByte()) {
          val sb = StringBuilder()

          // Null frames are skipped, and a separator goes before every frame except the first, so
          // two frames give "A, B".
          it.frames.forEach { frame ->
            if (frame != null) {
              if (!TextUtils.isEmpty(sb)) {
                sb.append(", ")
              }
              sb.append(promotionViewHolder.getHolderStringFormatted(R.string.fd_frame_conditions, frame.orderAmount, frame.discountValue))
            }
          }

          conditionText = sb.toString()

        } else {
          val sb = StringBuilder()

          // An empty minOrderAmount falls back to zeroCurrency(), so the minimum order is always
          // stated.
          val minOrder = promotionViewHolder.getHolderString(R.string.fd_promotion_min_order) + " " + if (TextUtils.isEmpty(it.minOrderAmount)) zeroCurrency() else it.minOrderAmount

          sb.append(minOrder)

          // The maximum discount is shown only for percentage promotions, and an empty amount
          // reads as unlimited. For example, type 3 with value type 1, min "50" and no max gives
          // "<min order> 50, <max discount> <unlimited>, <for new user>".
          if (it.discountValueType == 1.toByte()) {
            sb.append(", ").append(promotionViewHolder.getHolderString(R.string.fd_frame_max_discount)).append(' ').append(if (TextUtils.isEmpty(it.maxDiscountAmount)) promotionViewHolder.getHolderString(R.string.fd_unlimited) else it.maxDiscountAmount)
          }

          if (it.discountType == 3.toByte()) {
            sb.append(", " + promotionViewHolder.getHolderString(R.string.fd_for_new_user))
          }

          conditionText = sb.toString()
        }
      }

      promotionViewHolder.promotionCondition.text = conditionText

      // A blank name is replaced by a label chosen from discountType, with a generic label for
      // unknown types.
      if (!TextUtils.isEmpty(it.name)) {
        promotionViewHolder.promotionName.text = it.name
      } else {
        when {
          it.discountType == 3.toByte() -> promotionViewHolder.promotionName.setText(R.string.fd_promotion_new_user)
          it.discountType == 1.toByte() -> promotionViewHolder.promotionName.setText(R.string.fd_promotion_all_user)
          it.discountType == 4.toByte() -> promotionViewHolder.promotionName.setText(R.string.fd_discount_frame_label)
          it.discountType == 5.toByte() -> promotionViewHolder.promotionName.setText(R.string.fd_promotion_price_slash)
          else -> promotionViewHolder.promotionName.setText(R.string.fd_discount)
        }
      }

      // An empty endTime makes the range open-ended, shown as "<start> - <unlimited>".
      promotionViewHolder.time.text = String.format("%s - %s", AppDateFormatter.reformatDateString(it.startTime), if (TextUtils.isEmpty(it.endTime)) promotionViewHolder.getHolderString(R.string.fd_unlimited) else AppDateFormatter.reformatDateString(it.endTime))

      // price slash discount type 2 is a percentage
      if (it.discountValueType == 1.toByte() || it.priceSlash?.discountType == 2.toByte()) {
        promotionViewHolder.promotionTypeIcon.setImageResource(R.drawable.ic_promotion_percent)
      } else {
        promotionViewHolder.promotionTypeIcon.setImageResource(R.drawable.ic_promotion_currency)
      }

      // status 1 is pending approval, 5 is approved
      if (it.promotionStatus == 1.toByte() || it.promotionStatus == 5.toByte()) {
        //show approval
        val submittedDate = runCatching {
          // A createTime that fails to parse, or is missing, leaves the date blank instead of
          // throwing.
          AppDateFormatter.formatDayMonth(AppDateFormatter.parseDate(it.createTime ?: "").time)
        }.getOrNull()
        promotionViewHolder.promotionLeft.text = "${promotionViewHolder.getHolderString(R.string.fd_submitted_on)} ${submittedDate ?: ""}"

        val rightText: String
        val rightCol: Int

        if (it.promotionStatus == 5.toByte()) {
          rightText = promotionViewHolder.getHolderString(R.string.fd_approved)
          rightCol = R.color.new_green
        } else {
          rightText = promotionViewHolder.getHolderString(R.string.fd_pending_for_approval)
          rightCol = R.color.orange_f69113
        }

        // The status colour is set on every approval bind, and the data branch resets it, because
        // recycled holders keep their previous colour.
        promotionViewHolder.promotionRight.setTextColor(ContextCompat.getColor(promotionViewHolder.itemView.context, rightCol))

        val rightSpan = SpannableString(rightText)
        rightSpan.setSpan(StyleSpan(Typeface.BOLD), 0, rightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        promotionViewHolder.promotionRight.text = rightSpan

      } else {
        // show data
        var left: String
        val right: String

        if (it.discountType == 5.toByte()) {
          left = "${it.totalDiscount ?: zeroCurrency()}\n${promotionViewHolder.getHolderString(R.string.fd_total_discount)}"
        } else {
          // The quantity is appended only when it is positive. For example, totalRedemption 3 with
          // quantity 10 gives "3/10", and with quantity 0 it gives "3".
          left = "${it.totalRedemption}${if (it.quantity > 0) "/${it.quantity}" else ""}\n${promotionViewHolder.getHolderString(R.string.fd_redemption)}"
        }

        right = "${if (!TextUtils.isEmpty(it.totalRevenue)) it.totalRevenue else zeroCurrency()}\n${promotionViewHolder.getHolderString(R.string.fd_total_revenue)}"

        val leftSpan = SpannableString(left)
        // Both strings always contain '\n', so the span covers only the figure on the first line
        // and leaves the caption below it alone.
        leftSpan.setSpan(ForegroundColorSpan(promotionViewHolder.promotionName.currentTextColor), 0, left.indexOf('\n'), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        leftSpan.setSpan(RelativeSizeSpan(1.2F), 0, left.indexOf('\n'), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val rightSpan = SpannableString(right)
        rightSpan.setSpan(ForegroundColorSpan(promotionViewHolder.promotionName.currentTextColor), 0, right.indexOf('\n'), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rightSpan.setSpan(RelativeSizeSpan(1.2F), 0, right.indexOf('\n'), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        promotionViewHolder.promotionLeft.text = leftSpan
        // The right text takes the left text's colours, which undoes the green or orange colour
        // set for approval rows.
        promotionViewHolder.promotionRight.setTextColor(promotionViewHolder.promotionLeft.textColors)
        promotionViewHolder.promotionRight.text = rightSpan
      }

      // Creator 2 and 1 choose a label, and any other value hides the view so a recycled row does
      // not keep a stale label.
      when (it.creator) {
        2 -> {
          promotionViewHolder.creator.visibility = View.VISIBLE
          promotionViewHolder.creator.text = promotionViewHolder.getHolderString(R.string.promotion_create_by_now)
        }
        1 -> {
          promotionViewHolder.creator.visibility = View.VISIBLE
          promotionViewHolder.creator.text = promotionViewHolder.getHolderString(R.string.promotion_create_by_merchant)
        }
        else -> {
          promotionViewHolder.creator.visibility = View.GONE
        }
      }

    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The view is inflated with attachToRoot false as RecyclerView requires, and the shared
    // listener is set on the root so a tap anywhere on the row reports that view.
    return PromotionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_promotion_history, parent, false).apply {
      setOnClickListener(clickListener)
    })
  }

}
