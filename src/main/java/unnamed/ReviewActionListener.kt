package unnamed

/**
 * Rating row callbacks of the order detail screen, fed by the review holder's PrintStatusCallback
 * calls.
 */
interface ReviewActionListener : PrintStatusCallback {
    fun onReplyDeleted()

    fun onReplyMenuClick(position: Int, isReply: Boolean)

    fun onPhotoClick(index: Int, photos: List<PhotoRef>, position: Int)

    fun onReplyClick(position: Int)

    fun onPermissionResult(type: Int, hasPermission: Boolean, voucherId: Int)

    override fun onStateChanged(id: Int, initInserted: Boolean) = onReplyMenuClick(id, initInserted)

    override fun onItemsUpdated(id: Int, items: MutableList<PhotoRef>, requestId: Int) =
        onPhotoClick(id, items, requestId)

    override fun onError(id: Int) = onReplyClick(id)

    override fun onProgressChanged(id: Int, add: Boolean, position: Int) =
        onPermissionResult(id, add, position)
}
