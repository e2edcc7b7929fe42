package unnamed

import android.content.Context
import java.io.File

/**
 * Loads a native library by its short name: first from the system path, then from the app's own
 * native library folder. Throws the link error when neither holds it.
 */
class NativeLibLoader {

    fun load(context: Context, library: String, version: String?, listener: Runnable?) {
        try {
            System.loadLibrary(library)
        } catch (e: UnsatisfiedLinkError) {
            val name = if (version.isNullOrEmpty()) "lib$library.so" else "lib$library.so.$version"
            val file = File(context.applicationInfo.nativeLibraryDir ?: throw e, name)
            if (!file.exists()) throw e
            System.load(file.absolutePath)
        }
        listener?.run()
    }
}
