package unnamed

import com.dalveren.android.spear.SpearNoop
import java.util.concurrent.Callable

/**
 * Finds the implementation of a service interface. Providers are registered per interface name
 * (ServiceRegistry); the modules built into the app are found through their callables. A working
 * implementation wins over a no-op one, and each provider is called once.
 */
object ServiceLocator {
    /**
     * Interface name to its providers: Callables not yet called, and the instances they made.
     */
    @JvmField
    val serviceMap: HashMap<String, MutableList<Any>> = HashMap()

    private val builtInCallables = arrayOf(
        "com.dalveren.android.plugin.spear.callable.ActivityModule_Callable",
        "com.dalveren.android.plugin.spear.callable.BlockModule_Callable",
        "com.dalveren.android.plugin.spear.callable.FpsModule_Callable",
        "com.dalveren.android.plugin.spear.callable.MemoryCeilingModule_Callable",
        "com.dalveren.android.plugin.spear.callable.MemoryLeakModule_Callable",
        "com.dalveren.android.plugin.spear.callable.MenuModuleImpl_Callable",
        "com.dalveren.android.plugin.spear.callable.OkHttpModule_Callable",
        "com.dalveren.android.plugin.spear.callable.StartupModule_Callable",
        "com.dalveren.android.plugin.spear.callable.StorageModule_Callable",
        "com.dalveren.android.plugin.spear.callable.ThreadModule_Callable",
        "com.dalveren.android.plugin.spear.callable.VmModule_Callable",
        "com.dalveren.android.plugin.spear.callable.WalletServiceImpl_Callable",
        "com.dalveren.android.plugin.spear.callable.ActivityNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.BlockNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.CrashNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.DefaultDebugViewApi_Callable",
        "com.dalveren.android.plugin.spear.callable.FileNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.FpsNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.IONoop_Callable",
        "com.dalveren.android.plugin.spear.callable.MemoryCeilingNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.MemoryLeakNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.MenuModuleNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.OkHttpAdapterNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.OkHttpNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.OkTcpNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.ReactNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.SQLiteNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.StartupNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.StorageNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.ThreadNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.VmNoop_Callable",
        "com.dalveren.android.plugin.spear.callable.WalletServiceNoop_Callable"
    )

    private val builtInInstances: MutableList<Any> by lazy {
        val list = ArrayList<Any>()
        for (name in builtInCallables) {
            try {
                val callable = Class.forName(name).getDeclaredConstructor().newInstance() as Callable<*>
                callable.call()?.let { list.add(it) }
            } catch (e: Throwable) {
                AppLogger.logInfo("ServiceLocator") { "no module for $name: $e" }
            }
        }
        list
    }

    @JvmStatic
    fun keyOf(name: String): String = name.trim()

    /**
     * A service can be registered under any non-empty interface name.
     */
    @JvmStatic
    fun isRegistrable(key: String): Boolean = key.isNotEmpty()

    /**
     * Appends the given callable and the extra ones to the list, skipping nulls.
     */
    @JvmStatic
    fun addProviders(name: String, list: MutableList<Any>, callable: Callable<*>?, callables: Array<Callable<*>?>) {
        if (callable != null) {
            list.add(callable)
        }
        for (extra in callables) {
            if (extra != null) {
                list.add(extra)
            }
        }
    }

    @JvmStatic
    fun <T> find(serviceClass: Class<T>): T? {
        val registered = synchronized(serviceMap) { resolve(serviceClass, serviceMap[keyOf(serviceClass.name)]) }
        if (registered != null) {
            return registered
        }
        val candidates = synchronized(this) { builtInInstances.filter { serviceClass.isInstance(it) } }
        val working = candidates.firstOrNull { !it.javaClass.isAnnotationPresent(SpearNoop::class.java) }
        return serviceClass.cast(working ?: candidates.firstOrNull())
    }

    @JvmStatic
    operator fun <T> get(serviceClass: Class<T>): T? = find(serviceClass)

    @JvmStatic
    fun <T> getService(serviceClass: Class<T>): T? = find(serviceClass)

    /**
     * Calls the registered callables in order until one yields an instance of the service; the
     * instance then replaces its callable in the list.
     */
    private fun <T> resolve(serviceClass: Class<T>, providers: MutableList<Any>?): T? {
        if (providers == null) {
            return null
        }
        for (i in providers.indices) {
            var value = providers[i]
            if (value is Callable<*> && !serviceClass.isInstance(value)) {
                value = try {
                    value.call() ?: continue
                } catch (e: Exception) {
                    AppLogger.logInfo("ServiceLocator") { "provider of ${serviceClass.name} failed: $e" }
                    continue
                }
                providers[i] = value
            }
            if (serviceClass.isInstance(value)) {
                return serviceClass.cast(value)
            }
        }
        return null
    }
}
