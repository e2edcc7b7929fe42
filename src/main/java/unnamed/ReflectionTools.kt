package unnamed

import java.lang.reflect.Method

/**
 * Calls one declared no-argument method of a class by reflection; instances are used as locks by
 * callers that must not run the call twice at once.
 */
class ReflectionTools<T>(private val type: Class<*>, private val methodName: String) {

    private val method: Method? by lazy {
        try {
            type.getDeclaredMethod(methodName).apply { isAccessible = true }
        } catch (e: NoSuchMethodException) {
            null
        }
    }

    /**
     * Invokes the method on instance, or statically when isStatic; null when it is missing or
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun call(isStatic: Boolean, instance: Any?): T? = try {
        method?.invoke(if (isStatic) null else instance) as T?
    } catch (e: Exception) {
        null
    }
}
