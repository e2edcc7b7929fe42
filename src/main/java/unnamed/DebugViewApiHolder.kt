package unnamed

import com.dalveren.hamster.base.apm.api.ui.IDebugViewApi
import com.dalveren.hamster.base.ui.DefaultDebugViewApi

object DebugViewApiHolder {
  /**
   * Falls back to DefaultDebugViewApi when ServiceLocator returns null.
   */
  private val debugViewApiLazy = fastLazy {
    ServiceLocator.get(IDebugViewApi::class.java) ?: DefaultDebugViewApi()
  }

  @JvmStatic
  fun getDebugViewApi(): IDebugViewApi {
    return debugViewApiLazy.value
  }
}
