/*
 * Queries MediaStore for JPEG and PNG images, newest first, and groups them into PhotoAlbum
 * buckets keyed by bucket id. Each row with a size below 1 is skipped. The first row seen for a
 * bucket creates its album from the bucket id, image URI and display name; later rows for that
 * bucket add a GalleryPhoto to that album's photos. Because rows are sorted by DATE_ADDED
 * descending, the URI passed when an album is created is the newest image in that bucket.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import java.util.concurrent.Callable

/**
 * Callable logic to load MediaStore photos and group into buckets (PhotoAlbum).
 */
class MediaBucketLoader(val context: Context) : Callable<Any> {

    override fun call(): Any {
        val appContext = context.applicationContext
        val bucketList = mutableListOf<PhotoAlbum>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.SIZE
        )
        // Three mime types fill the three placeholders in the selection string.
        val allowedMimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")
        val cursor = appContext.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            "mime_type=? or mime_type=? or mime_type=? ",
            allowedMimeTypes,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        // use closes the cursor afterwards; a null cursor leaves the list empty.
        cursor?.use {
            while (it.moveToNext()) {
                val sizeIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val mediaSize = it.getInt(sizeIndex)
                if (mediaSize < 1) continue

                val idIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val mediaId = it.getInt(idIndex)
                val bucketIdIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val bucketId = it.getString(bucketIdIndex)
                val bucketNameIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val bucketName = it.getString(bucketNameIndex)
                val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId.toLong())
                
                // indexOfFirst returns -1 when no album has this id, which fails the range check
                // below.
                val bucketIndex = bucketList.indexOfFirst { album: PhotoAlbum? -> album?.id == bucketId }
                if (bucketIndex in 0..<bucketList.size) {
                    bucketList[bucketIndex]?.photos?.add(GalleryPhoto(imageUri))
                } else {
                    // bucketId!! throws if a row has no bucket id.
                    bucketList.add(PhotoAlbum(bucketId!!, imageUri, bucketName))
                }
            }
        }
        return bucketList
    }
}
