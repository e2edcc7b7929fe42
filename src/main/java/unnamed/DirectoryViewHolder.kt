/*
 * Binds one overtime order row, showing a short order code, the delivery time, and the overtime,
 * actual and promised preparation durations. The full order code is kept in the root view's tag,
 * and the row's click handler is given this holder.
 */
package unnamed

class DirectoryViewHolder(
    private val binding: ItemReportOrderOvertimeBinding,
    val listener: ItemActionListener2
) : BindingViewHolder2(binding) {

    init {
        binding.root.setOnClickListener(TagClickListener4(this))
    }

    override fun bind(model: BaseViewTypeItem) {
        model as OvertimeOrderItem

        val order = model.order

        binding.root.tag = order.orderCode.orEmpty()
        val fullCode = order.orderCode.orEmpty()
        // Only the last four characters are shown, so "A1234567" becomes "#4567"; codes shorter
        // than four appear whole.
        val code =
            if (fullCode.length >= 4) fullCode.substring(fullCode.length - 4) else fullCode
        binding.tvCode.text = "#$code"

        // deliverTime is multiplied by 1000, treating it as seconds, because the formatter takes
        // milliseconds.
        val timestampMillis = order.deliverTime * 1000L

        // If formatting throws, the date is left empty instead of crashing the bind.
        binding.tvDate.text = runCatching {
            AppDateFormatter.formatTime(timestampMillis)
        }.getOrNull().orEmpty()

        // Overtime is actual minus promised preparation time, so 900 and 600 give 300; an order
        // prepared early gives a negative value.
        val duration = order.actualPrepareTime - order.prepareTime
        binding.tvOvertime.text = AppDateFormatter.formatDuration(duration)
        binding.tvPreparationTime.text = AppDateFormatter.formatDuration(order.actualPrepareTime)
        binding.tvPromisedTime.text = AppDateFormatter.formatDuration(order.prepareTime)
    }
}
