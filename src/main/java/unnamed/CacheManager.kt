/*
 * Builds file caches rooted under a HamsterApm folder, either plain or encrypted. The two base
 * directories are computed once through createFastLazy from the provider that
 * WithdrawServiceLocator returns, and are read through value. pathProvider appends a cache key and
 * a slash to the chosen base, and createCache hands it to FileCacheService with a clean policy.
 */
package unnamed

object CacheManager {

    @JvmField
    val apmDirPlain = createFastLazy {
        WithdrawServiceLocator.getProvider().getDirPath("", false) + "HamsterApm/"
    }

    @JvmField
    val apmDirSecure = createFastLazy {
        WithdrawServiceLocator.getProvider().getDirPath("", true) + "HamsterApm/"
    }

    @JvmField
    val pathProvider = object : WithdrawRepository {
        override fun getDirPath(key: String, isEncrypt: Boolean): String {
            // For example, key "net" with isEncrypt true gives the secure base followed by "net/".
            return (if (isEncrypt) apmDirSecure.value else apmDirPlain.value) + key + "/"
        }
    }

    class DateFormats private constructor() {
        companion object {
            val fileNameFormat = DateFormatThreadLocal2("yyyy-MM-dd_HH-mm-ss-SSS")
        }
    }

    fun createCache(
        key: String,
        encrypt: Boolean = false,
        pathProvider: WithdrawRepository = CacheManager.pathProvider,
        cleanStrategy: FileCacheCleaner = FileCacheConfigs.cleanPolicyB
    ): FileCache {
        return FileCacheService.create(key, encrypt, pathProvider, cleanStrategy)
    }
}
