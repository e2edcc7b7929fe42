package unnamed

import java.util.concurrent.Callable

/**
 * Builds an instance of the implementation class found by name for a service interface.
 */
class ServiceProxy<T>(private val serviceInterface: Class<T>, private val implClass: Class<*>) : Callable<T> {
    override fun call(): T = serviceInterface.cast(implClass.getDeclaredConstructor().newInstance())
}
