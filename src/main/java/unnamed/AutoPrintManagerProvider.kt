/*
 * Hands out a PrintOrderManager taken from a wrapped provider, and fails fast with a
 * NullPointerException carrying this message when that provider yields null.
 */
package unnamed


import javax.inject.Provider
import java.util.Objects

class AutoPrintManagerProvider(private val autoPrintManagerProvider: Provider<PrintOrderManager>) :
    Provider<PrintOrderManager> {
    override fun get(): PrintOrderManager {
        val autoPrintManagerImpl = autoPrintManagerProvider.get()
        return Objects.requireNonNull(
            autoPrintManagerImpl,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
