/*
 * A DiffUtil item callback that casts every item to VoucherTemplate, so any other item type throws
 * ClassCastException.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class NotificationDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldMedia = oldItem as VoucherTemplate
        val newMedia = newItem as VoucherTemplate
        // Contents count as unchanged only when both ids are non-null and the objects are equal,
        // so items without an id are always rebound.
        return (oldMedia.voucherTemplateId != null && newMedia.voucherTemplateId != null
                && newMedia == oldMedia)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldMedia = oldItem as VoucherTemplate
        val newMedia = newItem as VoucherTemplate
        // Two items whose ids are both null still count as the same item.
        return oldMedia.voucherTemplateId == newMedia.voucherTemplateId
    }
}
