/*
 * On click, opens APM details for the first storage-info cache entry; an empty snapshot does
 * nothing.
 */
package unnamed

import android.view.View

object DebugViewClickListener : View.OnClickListener {
  public override fun onClick(view: View?) {
    StorageInfoTask.storageInfoCache.snapshot2().values.firstOrNull()?.let { item ->
      DebugViewApiHolder.debugViewApi.showApmDetails(HamsterContext.context, item.toPrintJson())
    }
  }
}
