/*
 * A deferred call that reads the stored "_wa" preference, returning the given default when the
 * preference is missing.
 */
package unnamed

import java.util.concurrent.Callable

class WaCacheCallable (private val owner: WalletRepositoryImpl2): Callable<String?> {
    override fun call(): String? {
        return (owner.dataCache.preferences.getString("_wa", ""))
    }
}
