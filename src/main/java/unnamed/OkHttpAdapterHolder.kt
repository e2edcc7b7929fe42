/*
 * Lazily supplies an IOkHttpAdapter: the block registers an implementation by class name, looks it
 * up, and falls back to OkHttpAdapterNoop when lookup returns null.
 */
package unnamed

import com.renbelia.android.okhttp3.adapter.IOkHttpAdapter
import com.renbelia.android.okhttp3.adapter.OkHttpAdapterNoop

object OkHttpAdapterHolder {
    @JvmField
    val adapterLazy = createFastLazy<IOkHttpAdapter> {
        ServiceRegistry.registerService(
            IOkHttpAdapter::class.java,
            "com.dalveren.hamster.okhttp.monitor.OkHttpAdapter",null
        )
        ServiceLocator.get(IOkHttpAdapter::class.java) ?: OkHttpAdapterNoop()
    }

    @JvmStatic
    val okHttpAdapter by adapterLazy
}
