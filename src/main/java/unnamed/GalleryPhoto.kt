/*
 * Immutable value for one gallery photo; equality compares only the Uri.
 */
package unnamed

import android.net.Uri

data class GalleryPhoto(val uri : Uri)
