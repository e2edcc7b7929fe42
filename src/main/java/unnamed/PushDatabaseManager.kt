package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.PushEventEntity
import com.dornelia.foody.nowmerchant.core.data.database.model.PushEventEntityDao
import io.reactivex.Observable

/**
 * Remembers the ids of pushes already handled, so a push delivered twice is shown once.
 */
class PushDatabaseManager(private val dao: PushEventEntityDao) {

    /**
     * True when the push was seen before; otherwise records it now and returns false.
     */
    @Synchronized
    fun isRecorded(pushId: Long): Boolean {
        if (dao.load(pushId) != null) {
            return true
        }
        dao.insertOrReplace(PushEventEntity(pushId, System.currentTimeMillis()))
        return false
    }

    fun hasPushData(): Observable<Boolean> = Observable.fromCallable { dao.count() > 0 }

    fun clear() {
        dao.deleteAll()
    }
}
