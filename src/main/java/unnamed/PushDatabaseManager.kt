package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.PushEventEntity
import com.dornelia.foody.nowmerchant.core.data.database.model.PushEventEntityDao
import com.dornelia.foody.nowmerchant.core.data.database.model.DaoSession
import io.reactivex.Observable

/**
 * Keeps the ids of the pushes already handled, so a push delivered twice (by FCM and MQTT, or
 * resent) is handled once.
 */
class PushDatabaseManager(daoSession: DaoSession) {

    private val pushEventDao: PushEventEntityDao = daoSession.pushEventEntityDao

    /**
     * True when the push was seen before. A push not seen yet is recorded now, so the next call
     * with the same id returns true.
     */
    @Synchronized
    fun isRecorded(pushId: Long): Boolean {
        if (pushEventDao.load(pushId) != null) {
            return true
        }
        pushEventDao.insertOrReplace(PushEventEntity(pushId, System.currentTimeMillis()))
        return false
    }

    fun hasPushData(): Observable<Boolean> {
        return Observable.fromCallable { pushEventDao.count() > 0 }
    }

    fun clear() {
        pushEventDao.deleteAll()
    }
}
