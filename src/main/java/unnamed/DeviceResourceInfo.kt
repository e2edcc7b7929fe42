/*
 * Takes a one-time snapshot of device resources when constructed, exposing free space on the data
 * partition and available memory as read-only Long values. Storage comes from StatFs block counts,
 * and memory comes from ActivityManager's MemoryInfo. Each read sits in its own try block and
 * falls back to -1 when it throws, so a failed storage read does not stop the memory read.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.StatFs
import android.provider.Settings

class DeviceResourceInfo constructor(context: Context) {

  val availableStorageMb: Long
  val availableMemoryMb: Long

  init {
    val batteryStatus: Intent? =
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            .let { ifilter ->
                context.registerReceiver(null, ifilter)
            }
    try {
      val temperature = batteryStatus!!.getIntExtra("temperature", 0)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    val levelStatus: Intent? =
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            .let { ifilter ->
                context.registerReceiver(null, ifilter)
            }
    try {
      val level: Int = levelStatus!!.getIntExtra("level", -1)
      val scale: Int = levelStatus.getIntExtra("scale", -1)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    val plugStatus: Intent? =
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            .let { ifilter ->
                context.registerReceiver(null, ifilter)
            }
    try {
      val chargePlug: Int = plugStatus!!.getIntExtra("plugged", 0)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    val plugStatus2: Intent? =
        IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
          context.registerReceiver(null, ifilter)
        }
    try {
      val chargePlug2 = plugStatus2!!.getIntExtra("plugged", 0)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // -1 on failure, so the MB values come out as 0 then
    val availableBytes =
        try {
          // Environment.getDataDirectory is the internal data partition, and StatFs reports its
          // block size and free block count.
          val dataDirectory = Environment.getDataDirectory()
          val stat = StatFs(dataDirectory.path)
          val blockSize = stat.blockSizeLong
          val availableBlocks = stat.availableBlocksLong
          // The product is computed in Long, so large partitions do not overflow. For example,
          // 500,000 free blocks of 4096 bytes give 2,048,000,000 bytes, which the division below
          // turns into 1953 MB.
          availableBlocks * blockSize
        } catch (e: Exception) {
          e.printStackTrace()
          -1L
        }
    availableStorageMb = availableBytes / (1024 * 1024)
    try {
      val brightness =
          Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    } catch (e: Exception) {
    }
    val availableMem =
        try {
          val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
          val memoryInfo =
              ActivityManager.MemoryInfo().also { mi ->
                activityManager.getMemoryInfo(mi)
              }
          // getMemoryInfo fills the MemoryInfo object passed to it in place, and availMem is the
          // byte count the system reports as available.
          memoryInfo.availMem
        } catch (e: Exception) {
          e.printStackTrace()
          -1L
        }
    availableMemoryMb = availableMem / 1024
  }
}
