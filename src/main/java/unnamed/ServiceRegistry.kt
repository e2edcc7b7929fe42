/*
 * Registers an implementation class name, together with an optional callable, under a service
 * interface name in ServiceLocator's shared map.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import java.util.ArrayList
import java.util.concurrent.Callable

object ServiceRegistry {

  fun <T> registerService(
    serviceInterface: Class<T>,
    clzName: String,
    callable: Callable<out T>?
  ): Boolean {
    // Returns false and registers nothing when the locator does not accept this interface key.
    if (!ServiceLocator.isRegistrable(ServiceLocator.keyOf(serviceInterface.name))) {
      return false
    }
    val implClz: Class<*>? = try {
      // The class is loaded without running its static initializers. If lookup fails, the result
      // is null.
      Class.forName(clzName, false, javaClass.classLoader)
    } catch (e: Throwable) {
      if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
        HamsterLog.debug("SpearReflectHelper", "[tryGetClass] fail to find class:$clzName")
      }
      null
    }
    val proxy = if (implClz == null) null else ServiceProxy(serviceInterface, implClz)
    val callables = arrayOf<Callable<*>?>(proxy)
    // The map is locked so that concurrent registrations for the same name do not create two
    // lists.
    synchronized(ServiceLocator.serviceMap) {
      val name = serviceInterface.name
      val list = ServiceLocator.serviceMap[name]
      if (list == null) {
        val newList = ArrayList<Any>()
        ServiceLocator.addProviders(name, newList, callable, callables)
        ServiceLocator.serviceMap[name] = newList
      } else {
        ServiceLocator.addProviders(name, list, callable, callables)
      }
      // The callable is added even when the class was not found, but the result is true only when
      // a proxy was built.
      return proxy != null
    }
  }
}
