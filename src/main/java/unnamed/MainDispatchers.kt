/*
 * Holds app-wide coroutine dispatchers as static fields, built once when the object is first used.
 * fastMain posts to the main looper through an asynchronous Handler, so its messages are not held
 * back by synchronization barriers. Each of the other fields wraps one AppExecutors executor in an
 * OpExecutor.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainDispatchers {
    @JvmField
    val fastMain: HandlerDispatcher = Looper.getMainLooper().let {
        // From API 28 the public factory gives the async handler; below that the hidden (Looper,
        // Callback, boolean) constructor is called by reflection with async set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(it)
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(it, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden async constructor missing, fall back to a plain Handler
                Handler(it)
            }
        }
    }.asCoroutineDispatcher("fast-main")

    @JvmField
    val normalDispatcher = OpExecutor(AppExecutors.NORMAL_EXECUTOR)

    @JvmField
    val ioDispatcher = OpExecutor(AppExecutors.IO_EXECUTOR)

    @JvmField
    val scheduledDispatcher = OpExecutor(AppExecutors.SCHEDULED_EXECUTOR)

    @JvmField
    val mainDispatcher = OpExecutor(AppExecutors.MAIN_EXECUTOR)

    @JvmField
    val dayTimeDispatcher = OpExecutor(AppExecutors.DAY_TIME_EXECUTOR)

    @JvmField
    val backgroundDispatcher = OpExecutor(AppExecutors.BACKGROUND_EXECUTOR)
}
