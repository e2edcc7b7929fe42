/*
 * Album whose photo list defaults to a single GalleryPhoto of the cover.
 */
package unnamed

import android.net.Uri

class PhotoAlbum(
        val id: String,
        coverUri: Uri,
        val title: String?,
        val photos: MutableList<GalleryPhoto> = mutableListOf(GalleryPhoto(coverUri))
)
