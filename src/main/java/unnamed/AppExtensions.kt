/*
 * Collects shared helpers: building and parsing JSON with Gson, building file paths and creating
 * files, looking up methods and fields by reflection, sending TaskRecord work to the IO
 * dispatcher, and a repeat loop for suspend actions. Several helpers turn failures into null,
 * false or a default value and log them, so callers check the return value instead of catching.
 * find only wraps the result of buildFilePath in a File and does not touch the disk, so
 * ensureFileExist or ensureDirExist must run before anything is written there.
 */
package unnamed
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonObject
import okhttp3.EventListener
import okhttp3.OkHttpClient

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.dalveren.hamster.base.apm.api.module.DispatchType
import com.dalveren.hamster.base.apm.api.okhttp.OkHttpApi
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns the receiver so calls can chain; Gson stores a null value as JsonNull rather than
 * skipping the key.
 */
fun JsonObject.append(key: String, value: String?): JsonObject =
    this.apply { addProperty(key, value) }

/**
 * No separator is added after root.path(), so any separator must come from it; with prefix "a",
 * extension "log" and plusDir false the result is the root path, then "a_", the file name segment
 * and ".log".
 */
fun buildFilePath(root: FilePathRoot, prefix: String?, extension: String?, plusDir: Boolean): String =
    StringBuilder().run {
        append(root.path())

        if (plusDir) {
            // With plusDir set, the prefix goes on the nested file name inside the directory
            // segment, not on the directory.
            append(PathSegments.directory.path()).append(File.separator)
                .apply { prefix?.let { append(it).append('_') } }.append(PathSegments.nestedFileName.path())
        } else {
            prefix?.let { append(it).append('_') }
            append(PathSegments.fileName.path())
        }

        // A null extension leaves the name without a dot.
        extension?.let { append('.').append(it) }

        toString()
    }

/**
 * The task name is read now on the caller's thread, while caching runs later in GlobalScope on the
 * IO dispatcher, so it is tied to no lifecycle and the caller never learns when it finishes.
 */
fun TaskRecord.cacheIssue() {
    val key = taskName
    GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
        IssueManager.cache(key, this@cacheIssue)
    }
}

/**
 * A plain file already at this path gives false, as does a failed mkdirs.
 */
fun File.ensureDirExist(): Boolean = if (exists()) isDirectory else mkdirs()

fun File.ensureFileExist(): Boolean {
    // An existing directory at this path gives false, since only a regular file counts.
    if (exists()) return isFile
    parentFile?.let { parent ->
        if (!parent.ensureDirExist()) return false
    }
    // createNewFile returns false if the file appeared after the exists check; an IOException is
    // logged and also reported as false.
    return try { createNewFile() } catch (e: IOException) { HamsterLog.logThrowable("FileExtension", "[ensureFileExist] fail: ", e); false }
}

fun String.ensureSeparator(): String =
    File.separator.let { separator -> if (!endsWith(separator)) this + separator else this }

fun <T> createLazy(initializer: () -> T): Lazy<T> = LazyValue(initializer)

fun <T> createFastLazy(initializer: () -> T): Lazy<T> = FastLazyImpl(initializer)

fun FilePathRoot.find(
    prefix: String? = null,
    extension: String? = null,
    plusDir: Boolean = false): File = File(buildFilePath(this, prefix, extension, plusDir))

/**
 * Each frame is followed by the two characters backslash and n, not a line break, so the result is
 * a single line.
 */
fun Thread.formatStack(): String =
    StringBuilder().run { stackTrace.forEach { append(it.toString()).append("\\n") }; toString() }

/**
 * Locks on the receiver Class object, so calls made through this helper on the same class run one
 * at a time; the result is cast to T without a check.
 */
fun <T> Class<*>.invokeSynchronized(methodName: String, ins: Any?): T =
    ReflectionTools<T>(this, methodName).let { reflection -> synchronized(this) { reflection.call(false, ins) } as T }

fun OkHttpApi.injectWithDefaults(
    okHttpClientBuilder: OkHttpClient.Builder,
    retCodeParser: ReturnCodeParser? = null,
    params: UrlParamsSplitter? = null,
    eventListenerFactory: EventListener.Factory? = null
): OkHttpClient.Builder = inject(okHttpClientBuilder, retCodeParser, params, eventListenerFactory)

/**
 * Gives null for a null or absent key and for a value that is an object, an array or JsonNull.
 */
fun JsonObject.optPrimitive(key: String?): JsonPrimitive? =
    if (key != null && has(key)) get(key)?.let {
        if (it is JsonPrimitive) it.asJsonPrimitive else null
    } else null

fun Any.findMethod(methodName: String, vararg paramsType: Class<*>): Method? {
    // Up to API 29 the method is looked up through reflection on Class itself.
    val useMetaReflection = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
    return try {
        // The parameter types are passed to the reflective getDeclaredMethod as one array
        // argument.
        if (useMetaReflection) {
            (Class::class.java.getDeclaredMethod("getDeclaredMethod", String::class.java, emptyArray<Class<*>>().javaClass)
                .invoke(javaClass, methodName, paramsType) as Method).apply { isAccessible = true }
        } else {
            javaClass.getDeclaredMethod(methodName, *paramsType).apply { isAccessible = true }
        }
    } catch (e: Exception) {
        // Only methods declared on the runtime class itself are searched, so an inherited method
        // gives null, the same as any lookup error.
        null
    }
}

/**
 * 获取对象的指定对象字段值
 *
 * @param parentReflectObject 父对象
 * @param fieldName 字段名称
 * @param defaultValue 默认值
 * @param <T> 字段类型
 * @return 字段值
 */
fun <T> getFieldValue(parentReflectObject: Any?, fieldName: String, defaultValue: T): T {
    var result: T = defaultValue
    parentReflectObject?.let {
        try {
            // getDeclaredField searches only the object's runtime class, so a field declared in a
            // superclass is not found and the default stays; any exception also leaves the
            // default.
            val field = Class::class.java.getDeclaredMethod("getDeclaredField", String::class.java)
                .invoke(it.javaClass, fieldName) as Field
            field.isAccessible = true
            result = field.get(parentReflectObject) as T
        } catch (e: Exception) {}
    }
    return result
}

fun TaskRecord.report() {
    val key = taskName
    // As in cacheIssue, the key is taken before launching, and the report runs in GlobalScope on
    // the IO dispatcher.
    GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
        IssueManager.report(key, this@report)
    }
}

suspend fun <T : SuspendAction> retryWithDelay(action: T) {
    // Only VmCollectorApi actions can repeat; any other action runs once, with no delay.
    if (action !is VmCollectorApi) {
        action.perform()
        return
    }
    if (!action.isRepeatable()) {
        action.perform()
        return
    }
    // A non-immediate action waits one interval before its first run.
    if (!action.isImmediate()) {
        delay(action.interval())
    }
    action.perform()
    // Repeats after each interval for as long as the action stays repeatable.
    while (true) {
        // Repeatability is checked after each wait, so switching it off ends the loop without
        // another run; an immediate action with an interval of 1000 runs at about 0, 1000 and 2000
        // ms until then. Otherwise only cancellation, which delay responds to, ends the loop.
        delay(action.interval())
        if (!action.isRepeatable()) break
        action.perform()
    }
}

/**
 * A null json gives null without parsing; any Throwable from parsing, a type mismatch included, is
 * logged and turned into null.
 */
fun <T> Gson.safelyFromJson(json: String?, typeOfT: Type): T? = try {
    json?.let { jsonString -> fromJson<T>(jsonString, typeOfT) }
} catch (e: Throwable) {
    null.also { HamsterLog.logThrowable("GsonExtension", "[safelyMap] error:", e) }
}

fun File.safelyWrite(block: (BufferedWriter) -> Unit) {
    val writer = try {
        // The stream opens in append mode, so existing content stays; if opening fails, the error
        // is logged only at debug level and block never runs.
        BufferedWriter(OutputStreamWriter(FileOutputStream(this, true)))
    } catch (e: Throwable) {
        null.also {
            if (HamsterLog.level >= HamsterLogState.DEBUG.value) HamsterLog.logger.debug("safelyCreate", e.message.toString())
        }
    }
    writer?.let { bufferWriter ->
        try {
            try {
                // If block throws, flush is skipped and the error is only logged, but the close
                // below still runs.
                block(bufferWriter)
                bufferWriter.flush()
            } catch (e: Throwable) {
                if (HamsterLog.level >= HamsterLogState.DEBUG.value) HamsterLog.logger.debug("safelyUse", e.message.toString())
            }
        } finally {
            try {
                bufferWriter.close()
            } catch (e: Throwable) {
                if (HamsterLog.level >= HamsterLogState.DEBUG.value) HamsterLog.logger.debug("safelyUse", e.message.toString())
            }
        }
    }
}

fun View.setSafeClickListener(
    clickInterval: Long = 600L,
    listener: (View) -> Unit
) = setOnClickListener(DebouncedClickListener(clickInterval, listener))

/**
 * 显示 Fragment
 *
 * @param fragment 要显示的 Fragment
 * @param tag Fragment 的 TAG
 * @param addToBackstack 是否将 Fragment 添加到返回栈
 */
fun FragmentConfirmListener.showFragment2(fragment: BaseFragment, tag: String? = fragment.javaClass.simpleName, addToBackstack: Boolean = true) = onConfirm(fragment, tag ?: fragment.javaClass.simpleName, addToBackstack)

// Chosen by the declaration order of DispatchType.
fun DispatchType.toDispatcher(): CoroutineDispatcher = when (ordinal) {
    // Ordinals 0 and 1 both map to the main dispatcher; any ordinal above 4 throws.
    0 -> HamsterDispatchers.mainDispatcher
    1 -> HamsterDispatchers.mainDispatcher
    2 -> HamsterDispatchers.ioDispatcher
    3 -> HamsterDispatchers.cpuDispatcher
    4 -> HamsterDispatchers.singleDispatcher
    else -> throw NoWhenBranchMatchedException()
}

/**
 * A String goes to the String overload, a ByteArray is read with the platform default charset, and
 * any other value is serialized with toJson and parsed again; asJsonObject throws if the top-level
 * value is not a JSON object.
 */
fun Gson.toJsonObj(content: Any): JsonObject = when (content) {
    is String -> toJsonObj(content)
    is ByteArray -> JsonParser.parseReader(InputStreamReader(ByteArrayInputStream(content)))
        .asJsonObject
    else -> toJsonObj(toJson(content))
}

fun Gson.toJsonObj(content: String): JsonObject = JsonParser.parseReader(StringReader(content)).asJsonObject

/**
 * Zero counts as non-negative: 0.nonNegativePair(5) gives (0, 5), while null or -1 gives null.
 */
fun Int?.nonNegativePair(other: Int): Pair<Int, Int>? =
    if (this@nonNegativePair != null && this@nonNegativePair.compareTo(0) >= 0) Pair(this@nonNegativePair, other) else null

fun onSaveInstanceState(activity: Activity, outState: Bundle) {
    // Nothing is saved.
}
