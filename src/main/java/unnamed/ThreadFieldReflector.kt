package unnamed

import com.dalveren.hamster.base.log.HamsterLog

import java.lang.reflect.Field

/**
 * Get the value of a field of the instance of {@link Thread}.
 *
 * @param instance The instance.
 * @param filedName The filed to be got.
 *
 * @return The field value.
 */
fun getThreadField(instance: Any, filedName: String): Any? {
    try {
        // Looks only at fields declared on Thread itself. Any failure is logged and null is
        // returned.
        val declaredField: Field = Thread::class.java.getDeclaredField(filedName)
        // Needed to read private fields.
        declaredField.isAccessible = true
        return declaredField.get(instance)
    } catch (throwable: Throwable) {
        HamsterLog.debug("Reflect", "getThreadPrivateField " + filedName + ": " + throwable)
    }
    return null
}
