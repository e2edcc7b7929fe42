package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.DaoSession
import javax.inject.Provider

class DaoSessionProvider(val sessionProvider: Provider<DaoSession>) : Provider<SessionRepository> {
    /**
     * Each get builds a new SessionRepository around a session from the provider.
     */
    override fun get(): SessionRepository {
        val session: DaoSession = sessionProvider.get()
        val sessionRepository = SessionRepository(session)
        return sessionRepository
    }
}
