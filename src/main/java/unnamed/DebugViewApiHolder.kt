/*
 * Resolves the debug view API from the service locator on first use and falls back to the default
 * implementation when none is registered.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.ui.IDebugViewApi
import com.dalveren.hamster.base.ui.DefaultDebugViewApi

object DebugViewApiHolder {
  private val debugViewApiLazy = FastLazyImpl {
    ServiceLocator.get(IDebugViewApi::class.java) ?: DefaultDebugViewApi()
  }

  @JvmStatic
  val debugViewApi: IDebugViewApi
    get() = debugViewApiLazy.value
}
