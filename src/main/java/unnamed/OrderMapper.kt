package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.text.Editable
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Tách giá trị action_by và cờ approve_pending từ chuỗi đích, kèm danh sách món của tài xế
 * */
internal fun parseApprovalAction(orderCode: String, targetString: String, driverDishes: OrderDriverDishes?): OrderCodeParcelable {
    val namedItems = ArrayList<NamedItem>()
    if (driverDishes != null) {
        driverDishes.dishIds?.let {
            // Ids and names are paired by index, so the batch is built only when both lists are
            // non-empty and the same length. Otherwise no items are added and driverBatch stays
            // null.
            if (it.isNotEmpty() && !driverDishes.dishNames.isNullOrEmpty() && it.size == driverDishes.dishNames!!.size) {
                for (i in 0 until it.size) {
                    namedItems.add(NamedItem(it[i].toLong(), driverDishes.dishNames!![i]))
                }
            }
        }
    }
    // Stays -1 when there is no action_by match, because the empty string makes toByte() throw. It
    // also stays -1 when the digits fall outside Byte range, e.g. "action_by=300".
    var actionValue: Byte = -1
    try {
        // Example: "id=9&action_by=5" matches "&action_by=5". Splitting on "=" gives
        // ["&action_by", "5"], so the value is 5.
        val matcher = Pattern.compile("[&]?action_by[=]\\d+").matcher(targetString)
        var strIdActionBy = ""
        if (matcher.find()) {
            val actionByQuery = targetString.substring(matcher.start(), matcher.end())
            strIdActionBy = actionByQuery.split("=".toRegex()).toTypedArray()[1]
        }
        actionValue = strIdActionBy.toByte()
    } catch (ignored: NumberFormatException) {
    }

    // This is a plain substring test, so "approve_pending" anywhere in the string sets the flag.
    val pendingAction = targetString.contains("approve_pending")
    val driverBatch = if (namedItems.isNotEmpty()) DriverBatch(driverDishes?.driverName ?: "", namedItems) else null

    return OrderCodeParcelable(orderCode, actionValue, driverBatch, pendingAction)
}
/**
 * Trả về một PromotionCampaign với giới hạn và dữ liệu giảm giá lấy từ detail
 * */
internal fun PromotionCampaign.withDetail(detail: DiscountInfo2) =
    PromotionCampaign(this.campaignId,
        this.collectionName,
        this.rangeBases,
        this.minDiscount,
        this.minMerchantPay,
        this.minDailyLimit,
        detail.firstInactiveItemLimit,
        detail.firstActiveItemLimit,
        detail.firstInactiveLimitPerUser,
        detail.firstActiveLimitPerUser,
        this.isDiscountAllMenu,
        this.isApplyOnTopping,
        this.cutOffDateTime,
        this.discountType,
        this.minSelectItem,
        this.maxSelectedItem,
        this.isRequiredPopular,
        this.promotionRequestId,
        this.invitationStatus,
        this.minItemPrice,
        detail.priceSlash!!.datesInMillis,
        detail.priceSlash!!.dishIds,totalRequiredDay = this.totalRequiredDay,
        minOrderAmount = this.minOrderAmount)
/**
 * Trả về một danh sách định sẳn cho view nếu không có dữ liệu thống kê
 * */
internal fun defaultPaymentOptions(isNow: Boolean): List<ViewTypeItem2> {
    // Always the same four rows as buildPaymentItems, all zero, so the list has the same shape
    // with or without data.
    val items = ArrayList<ViewTypeItem2>()
    items.add(SectionItem(if (isNow) 1.toByte() else 2.toByte()))
    items.add(CollectableReportItem(0, 0.0))
    items.add(ReportAmountTotalItem(titleRes = R.string.fd_cash, orderSum = 0, valueSum = 0.0))
    items.add(ReportAmountTotalItem(titleRes = R.string.fd_airpay, orderSum = 0, valueSum = 0.0))
    return items
}
/**
 * Thay nội dung bằng chuỗi đã được định dạng lại
 * */
internal fun Editable.trimInPlace() {
    val s = UIUtils.formatStringOrEmpty(toString())
    replace(0, this.length, s)
}
/**
 * Trả về chuỗi thông báo tài xế, kèm thời gian còn lại (phút, giây) nếu là chuẩn bị ngay
 * */
internal fun OrderInfo.driverNotifyText(context: Context): String {
    if (!this.isInstantPrep()) return context.getString(R.string.fd_notify_driver_upper)
    // Confirm time in seconds plus prep minutes times 60. Example: confirmed at 1000 with 10
    // minutes of prep gives a deadline of 1600; at now = 1450 s that leaves 150 s, shown as 2 min
    // 30 s.
    var remainTime = this.merchantConfirmTime + this.instantPrepTime * 60 - System.currentTimeMillis() / 1000

        // Once the deadline has passed, the countdown shows 0:0 instead of a negative value.
        remainTime = Math.max(0, remainTime)
        val minutes = remainTime / 60
        val seconds = remainTime % 60
        return context.getString(R.string.fd_notify_driver_with_time, minutes, seconds)


}
/**
 * Trả về chuỗi thời gian đã vượt quá, rỗng nếu không vượt
 * */
internal fun OrderInfo.exceedTimeText(context: Context): String {
    if (!this.isInstantPrep()) return ""
    // Integer division drops the seconds. Example: 3700 s gives 61 minutes, which shows the "more
    // than one hour" text; exactly 60 minutes still uses the plural. Under 60 s gives "".
    var exceedMinute = this.getElapsedSinceConfirm()/60
    return when {
        exceedMinute > 60 -> context.resources.getString(R.string.fd_time_exceed_more_than_one_hour)
        exceedMinute > 0 -> context.resources.getQuantityString(R.plurals.fd_time_exceed, exceedMinute.toInt(), exceedMinute.toInt())
        else -> ""
    }
}
/**
 * Trả về string res lỗi của khoảng thời gian, 0 nếu hợp lệ
 * */
internal fun PreparationTime.validatePeriod(): Int {
    // Checks run in order and the first failure wins. Type 1 skips the start/end checks, but
    // prepareTime is still checked. start and end are compared in minutes.
    return if ((start < 0 || end < 0) &&  type != 1.toByte()) {/**no selected time*/
        R.string.fd_period_and_time_must_not_empty
    } else if (start >= end && type != 1.toByte()) {
        R.string.fd_time_range_invalid
    } else if (prepareTime < 0) {
        R.string.fd_period_and_time_must_not_empty
    } else if (type == 3.toByte() && end - start > TimeUnit.HOURS.toMinutes(4)) {
        R.string.fd_temporary_period_invalid //temporary more than four hours
    } else if (type == 2.toByte() && end - start > TimeUnit.HOURS.toMinutes(1)) {
        R.string.preparation_peak_time_period_invalid
    } else {
        0
    }
}
@SuppressLint("WifiManagerLeak")
internal fun isWifiOn(): Boolean =
        (FoodyApp.getInstance().getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.isWifiEnabled ?: false
/**
 * percentageVal: "19%,5%"
 * Trả về giá trị loại bỏ %
 * */
internal fun String?.stripPercent(): String? = if (!isNullOrEmpty()) this!!.replace("%", "") else this
/**
 * Gắn listener focus và theo dõi thay đổi text cho ô giá trị
 * */
internal fun EditableFieldRow.bindValueField(holder: WheelItemViewHolder) {
    holder.binding.valueText.setOnFocusChangeListener(ValueFocusListener(holder))
    holder.binding.valueText.addTextChangedListener(TextChangeWatcher(this, holder))
}
/**
 * Chạy hiệu ứng rung cho view
 * */
internal fun View.shake() {
    val shake = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
    startAnimation(shake)
}
/**
 * Mở màn hình chọn ngày trong giới hạn số ngày trước và sau hôm nay
 * */
fun Fragment.openCalendar(from: Date, to: Date, editFromLimit: Int, editToLimit: Int) {
    val today = System.currentTimeMillis()
    // Example: limits 3 and 7 enable from now minus 3 days to now plus 8 days. The extra day on
    // the end is why editToLimit is increased by one.
    val startEnabledDate = Date(today - DateUtils.DAY_IN_MILLIS * editFromLimit)
    val endEnabledDate = Date(today + DateUtils.DAY_IN_MILLIS * (editToLimit + 1))
    // The result comes back with request code 7, so the caller's result handling must match on 7.
    startActivityForResult(CalendarActivity.Builder.createIntent(requireActivity(), startEnabledDate, endEnabledDate, from, to),
    7)
}
/**
 * Trả về một danh sách các item khi chọn nhà hàng
 * */
internal fun DiscountRequest.toPricingDetailItem(): List<TypedItem4> {
    val items = ArrayList<TypedItem4>()
    items.add(PromotionConditionFormItem(this.minOrder, maxDiscount, limitUse, limitPerUser))
    if (!this.restaurants.isNullOrEmpty()) {
       items.addAll(this.restaurants.map { it1 -> PromotionRestaurantItem(it1.id, it1.name) })
    }
    // The footer gets the restaurant count, or 0 when the list is null.
    items.add(PromotionFooterItem2(restaurants?.size ?: 0))
    return items
}
/**
 * Trả về một item đã có dòng thời gian đã đặt
 * */
internal fun ScheduleSettings.toOrderModel(): PreparationTimeItem {
    // Divides fromTime and toTime by 60, e.g. 3600 becomes 60, to match the minute units checked
    // in validatePeriod.
    return PreparationTimeItem(PreparationTime(this.getFromTime() / 60, this.getToTime() / 60, this.getPrepareTime(), this.getType()), this.isApplied(), this.isAllDay())
}
/**
 * Trả về một staffItem từ user
 * */
internal fun UserInfo2.toCartModel(): StaffItem {
    return StaffItem(this.uid, this.requestId, this.name, this.email,
        this.phone, this.avatarUrl, this.status, this.staffRole, this.isMe)
}
/**
 * Trả về một danh sách các item để hiển thị thông tin chương trình giảm giá
 * */
internal fun PromotionCampaign.buildDetailItems(menuStatus: Byte, isInactiveCampaign: Boolean, agentPhone: String, canEdit: Boolean): List<ListItem> {
    val isNotNew = this.promotionRequestId > 0
    val listItem = mutableListOf<ListItem>(
        PromotionCollectionHeader(isNotNew, this.collectionName, this.invitationStatus, menuStatus,
            this.cutOffDateTime, isInactiveCampaign, this.selectedDates.toMutableList(), this.selectIds.toMutableList(), !this.isDiscountAllMenu)
    )

    if (this.hasDailyLimit) {
        val dailyTotalLimit = this.dailyLimit
        listItem.add(
            RedemptionInputItem(
                canEdit = canEdit,
                minOv = this.minDailyLimit,
                quantity = dailyTotalLimit,
                minTotalLimit = if (this.promotionRequestId > 0) dailyTotalLimit else 0
            )
        )
    }
    listItem.add(PromotionCollectionDetailItem(
        this.collectionName,this.rangeBases.first().startTime * 1000L,
        this.rangeBases.last().endTime * 1000L,
        this.discountType,this.minDiscount, this.minItemPrice, this.minOrderAmount, this.isDiscountAllMenu, this.isApplyOnTopping))
    listItem.add(PromotionCollectionItem(this.minMerchantPay, this.cutOffDateTime))
    if (this.hasDailyLimit) {
        val dailyQuantity = this.totalLimitPerUser
        val dailyQuantityMan = this.dailyLimitPerUser
        // With a daily limit, the redemption row is added only if a per-user value is positive,
        // and the total and daily slots are 0.
        if (dailyQuantity > 0|| dailyQuantityMan > 0) listItem.add(PromotionRedemptionItem(0, dailyQuantity, 0, dailyQuantityMan))
    } else {
        listItem.add(
            PromotionRedemptionItem(
                totalLimit,
                totalLimitPerUser,
                dailyLimit,
                dailyLimitPerUser
            )
        )
    }
    listItem.add(PromotionContactItem(agentPhone))
    return listItem
}
/**
 * Trả về danh sách thống kê theo phương thức thanh toán (tiền mặt, AirPay)
 * */
internal fun SuccessOrderWrapper.buildPaymentItems(isNow: Boolean): List<ViewTypeItem2> {
    if (!this.orderSummaries.isNullOrEmpty()) {
        val list = ArrayList<ViewTypeItem2>()
        list.add(SectionItem(if (isNow) 1.toByte() else 2.toByte()))
        list.add(CollectableReportItem(this.orderCount, this.totalAmount))

        // Type 1 maps to the cash row and type 6 to the AirPay row. A missing type still adds a
        // zero row, so there are always four items.
        this.orderSummaries.firstOrNull {it.type == 1}?.let {
            list.add(ReportAmountTotalItem(titleRes = R.string.fd_cash, orderSum = it.orderSum, valueSum = it.valueSum))
        } ?: run { list.add(ReportAmountTotalItem(titleRes = R.string.fd_cash, orderSum = 0, valueSum = 0.0)) }

        this.orderSummaries.firstOrNull {it.type == 6}?.let {
            list.add(ReportAmountTotalItem(titleRes = R.string.fd_airpay, orderSum = it.orderSum, valueSum = it.valueSum))
        } ?: run { list.add(ReportAmountTotalItem(titleRes = R.string.fd_airpay, orderSum = 0, valueSum = 0.0)) }
        return list
    }
    return defaultPaymentOptions(isNow)
}
/**
 * Trả về trạng thái menu kèm khoảng thời gian tính bằng mili giây
 * */
internal fun TransactionFilter?.toTimeWindow(): MenuStatusModel {
    // A null filter gives status 1 and zero times. Non-null times are converted from seconds to
    // milliseconds.
    return MenuStatusModel(
        this?.status ?: 1.toByte(),
        this?.fromTime?.times(1000L) ?: 0,
        this?.toTime?.times(1000L) ?: 0
    )
}
/**
 * Chuyển thông tin giảm giá thành PromotionCampaign
 * */
internal fun PriceSlashInvitationInfo.toOrderDetail(): PromotionCampaign {
    val descriptionPromotionId = this.campaignId
    // Throws if priceSlashInvitation is null.
    val slashCampaign = this.priceSlashInvitation!!
    val rangeBasesLocal = slashCampaign.rangeBases
    // One timestamp per day, inclusive, in milliseconds. Example: start 0 and end 172800 give [0,
    // 86400000, 172800000]. If start is after end, that range gives no dates.
    val datesInt = rangeBasesLocal.flatMap { it -> (it.startDate * 1000L ..it.endDate * 1000L step 86400L * 1000L).map { it2 -> it2 } }
    return PromotionCampaign(
        campaignId = descriptionPromotionId,
        collectionName = slashCampaign.collectionName,
        rangeBases = rangeBasesLocal,
        minDiscount = slashCampaign.minDiscount,
        minMerchantPay = slashCampaign.minMerchantPay,
        minDailyLimit = slashCampaign.minDailyLimit,
        totalLimit = slashCampaign.totalLimit,
        dailyLimit = slashCampaign.dailyLimit,
        totalLimitPerUser = slashCampaign.totalLimitPerUser,
        dailyLimitPerUser = slashCampaign.dailyLimitPerUser,
        isDiscountAllMenu = slashCampaign.isDiscountAllMenu,
        isApplyOnTopping = slashCampaign.isApplyOnTopping,
        cutOffDateTime = slashCampaign.cutOffDateTime * 1000L,
        discountType = slashCampaign.discountType,
        minSelectItem = slashCampaign.minSelectItem,
        maxSelectedItem = slashCampaign.maxSelectedItem,
        isRequiredPopular = slashCampaign.isRequiredPopular,
        promotionRequestId = this.promotionRequestId,
        invitationStatus = slashCampaign.invitationStatus,
        minItemPrice = slashCampaign.minItemPrice,
        selectedDates = datesInt,
        selectIds = LongArray(0),
        totalRequiredDay = slashCampaign.totalRequiredDay,
        minOrderAmount = slashCampaign.minOrderAmount
    )
}
/**
 * Chuyển danh sách giờ mở cửa sang item hiển thị theo ngày
 * */
internal fun List<BusinessHours>.toDayItems(): List<DayTimeSchedule> {
    return this.map {
        DayTimeSchedule(weekDays = it.weekDay, specialDay = it.specialDay,
            isClosed = it.isClosed,
            timeRanges = it.timeRanges?.map { it2 -> OpenTimeSlot(it2.id ?: 0, it2.openTime, it2.closeTime) } ?: emptyList())
    }
}
/**
 * Trả về item trạng thái nhà hàng kèm tên nhà hàng
 * */
internal fun RestaurantStatus.toImageItem(resName: String): RestaurantStatusItem {
    return RestaurantStatusItem(
        this.restaurantId,
        this.status,
        this.fromTime,
        this.toTime,
        resName,
        this.openTime,
        this.closeTime,
        this.reason,
        this.busyTitle,
        this.busyMessage,
        this.allowSetOpen
    )
}
/**
 * Trả về danh sách item hiển thị giảm giá trực tiếp hoặc các khung giá kèm món
 * */
internal fun DiscountRequest.buildRestaurantRows(isCreate: Boolean): List<TypedItem4> {
    val items = ArrayList<TypedItem4>()
    if (this.isPriceSlash) {
        items.add(PromotionSlashInfo(isCreate, this.valueType, this.discount, this.isAllTopping))
    } else {
        // Mutates the receiver: an empty frames list gets a default frame so the screen always has
        // one frame, and its footer uses index 1.
        if (slashFrames.isNullOrEmpty()) {
            val defaultFrame = FramePriceItem()
            if (this.slashFrames == null) this.slashFrames = ArrayList()
            this.slashFrames!!.add(defaultFrame)
            items.add(defaultFrame)
            items.add(PromotionFooterItem2(1))
        } else {
            val parentFrames = this.slashFrames
            val slashCakes = this.menuItems
            val menuSize = slashCakes?.size ?: 0
            var menuCounter = 0
            // menuItems must be grouped in the same order as frames, because a single index walks
            // them. An item whose frameIndex matches no later frame stops the walk, and every item
            // after it is left out.
            for (frame in parentFrames!!) {
                items.add(frame)
                while (menuCounter < menuSize) {
                    val cake = slashCakes!![menuCounter]
                    if (cake.frameIndex != frame.frameIndex) break
                    items.add(PromotionSlashMenuItem(cake.frameIndex, cake.id, cake.name, cake.actualPrice, cake.discountPrice))
                    menuCounter++
                }
                items.add(PromotionFooterItem2(frame.frameIndex))
            }
        }
        items.add(NewPromotionItem())
    }
    return items
}
/**
 * Trả về string res tên thứ trong tuần (1 là thứ hai)
 * */
internal fun Byte.dayNameRes(): Int {
    // 1 is Monday through 7, which is Sunday. Any other value maps to fd_none.
    return when (this.toInt()) {
        1 -> R.string.fd_mon
        2 -> R.string.fd_tue
        3 -> R.string.fd_wed
        4 -> R.string.fd_thur
        5 -> R.string.fd_fri
        6 -> R.string.fd_sat
        7 -> R.string.fd_sun
        else -> R.string.fd_none
    }
}
