/*
 * Loads the native library "keys" once, when the companion object is first initialized.
 */
package unnamed

class NativeKeys {

    companion object {
        @JvmField
        val instance: NativeKeys? = null

        init {
            System.loadLibrary("keys")
        }
    }
}
