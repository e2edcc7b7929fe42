package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.FileDescriptor

/**
 * Only the plain 90, 180 and 270 orientation values rotate; every other value returns the source
 * unchanged.
 */
internal object ExifRotator {
  private const val TAG_ORIENTATION = "Orientation"
  private const val ORIENTATION_ROTATE_90 = 6
  private const val ORIENTATION_ROTATE_180 = 3
  private const val ORIENTATION_ROTATE_270 = 8

  /**
   * Applies exif orientation to a bitmap if need.
   *
   * @param source     the bitmap
   * @param descriptor fd of file
   * @return the bitmap with exif orientation
   */
  @JvmStatic
  fun applyExifOrientation(source: Bitmap, descriptor: FileDescriptor): Bitmap {
    var result = source
    try {
      val bitmapMatrix = Matrix()
      // A missing tag reads as 0, which falls to the else branch.
      val orientation = androidx.exifinterface.media.ExifInterface(descriptor).getAttributeInt(TAG_ORIENTATION, 0)
      when (orientation) {
        ORIENTATION_ROTATE_90 -> bitmapMatrix.postRotate(90f)
        ORIENTATION_ROTATE_180 -> bitmapMatrix.postRotate(180f)
        ORIENTATION_ROTATE_270 -> bitmapMatrix.postRotate(270f)
        else -> return result
      }

      // Rotation returns a new filtered bitmap and leaves the source as it is; any failure above
      // returns the source.
      result = Bitmap.createBitmap(source, 0, 0, source.width, source.height, bitmapMatrix, true)
    } catch (ex: Exception) {
      // keep the original bitmap
    }
    return result
  }
}
