package unnamed

import java.lang.reflect.Method

/**
 * Reads hidden fields and methods by name. A failed lookup gives the default or null, never an
 * exception.
 */
object ReflectUtils {
    @Suppress("UNCHECKED_CAST")
    fun <T> reflectObject(target: Any?, name: String, defaultValue: T): T {
        if (target == null) return defaultValue
        return try {
            val field = target.javaClass.getDeclaredField(name)
            field.isAccessible = true
            (field.get(target) as T) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun reflectMethod(target: Any?, name: String, vararg parameterTypes: Class<*>): Method? {
        if (target == null) return null
        return try {
            val method = target.javaClass.getDeclaredMethod(name, *parameterTypes)
            method.isAccessible = true
            method
        } catch (e: Exception) {
            null
        }
    }
}
