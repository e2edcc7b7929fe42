package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs

/**
 * Device facts that stay the same for the whole session: total memory and storage and the screen
 * size, read once at construction. A value that can't be read is 0.
 */
class LowFrequencyInfo constructor(context: Context) {

  val totalMemoryKB: Long
  val totalStorageMB: Long
  val screenWidthPx: Int
  val screenHeightPx: Int

  init {
    totalMemoryKB =
        try {
          val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
          val memoryInfo = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
          memoryInfo.totalMem / 1024
        } catch (e: Exception) {
          0L
        }
    totalStorageMB =
        try {
          val stat = StatFs(Environment.getDataDirectory().path)
          stat.blockCountLong * stat.blockSizeLong / (1024 * 1024)
        } catch (e: Exception) {
          0L
        }
    val metrics = context.resources.displayMetrics
    screenWidthPx = metrics.widthPixels
    screenHeightPx = metrics.heightPixels
  }
}
