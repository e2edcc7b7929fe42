/*
 * DiffUtil item callback that decides how a list of RatingBaseData entries is animated when it is
 * replaced.
 */
package unnamed


import androidx.recyclerview.widget.DiffUtil
class OrderItemDiffCallback : DiffUtil.ItemCallback<RatingBaseData>() {

  // Same displayed content
  override fun areContentsTheSame(oldItem: RatingBaseData, newItem: RatingBaseData): Boolean {
    // Photos are compared only by count, so replacing photos while keeping the same number is not
    // seen as a content change.
    return oldItem.merchantReply.content == newItem.merchantReply.content && oldItem.merchantReply.createTime == newItem.merchantReply.createTime && oldItem.merchantReply.isHidden == newItem.merchantReply.isHidden && oldItem.merchantReply.authorName == newItem.merchantReply.authorName && oldItem.bottomData?.showMore == newItem.bottomData?.showMore && oldItem.bottomData?.count == newItem.bottomData?.count && oldItem.comment == newItem.comment && oldItem.photos?.size == newItem.photos?.size
  }

  // Same item
  override fun areItemsTheSame(oldItem: RatingBaseData, newItem: RatingBaseData): Boolean {
    // isRead and permissionData.enabled are part of identity here, so a change in either is
    // treated as a removed and inserted item rather than a changed one.
    return oldItem.id == newItem.id && oldItem.isRead == newItem.isRead && oldItem.permissionData.enabled == newItem.permissionData.enabled
  }
}
