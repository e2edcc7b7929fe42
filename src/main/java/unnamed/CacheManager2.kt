/*
 * Lazily creates one shared instance, injects its data cache from the app component, and resets
 * the long preference "a" to 0 unless the session is a visitor.
 */
package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp
import javax.inject.Inject

class CacheManager2 private constructor() {
    @Inject
    lateinit var mDataCache: DataCache

    fun resetCacheIfNeeded() {
        val isVisitor = mDataCache.isVisitor()
        if (!isVisitor) {
            CommonUtils2.putLongPref(mDataCache.preferences, "a", 0L)
        }
    }

    companion object {
        @Volatile private var instance: CacheManager2? = null

        @JvmStatic
        fun getInstance(): CacheManager2 {
            // The volatile field and the second null check inside the lock stop concurrent first
            // calls from creating two instances.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CacheManager2()
                        FoodyApp.getInstance().getAppComponent().inject(instance!!)
                    }
                }
            }
            return instance!!
        }
    }

}
