package unnamed

/**
 * One photo to upload: the shop it belongs to, the local file's uri and its photo type.
 */
class UploadPhotoRequest(val photoId: Long, val itemId: String, val photoType: Byte)
