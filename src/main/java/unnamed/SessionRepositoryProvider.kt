/*
 * A javax.inject Provider that builds a new SessionRepository around a DaoSession from the given
 * provider on every get.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.DaoSession
import javax.inject.Provider

class SessionRepositoryProvider(val sessionProvider: Provider<DaoSession>) : Provider<SessionRepository> {
    override fun get(): SessionRepository {
        return SessionRepository(sessionProvider.get())
    }
}
