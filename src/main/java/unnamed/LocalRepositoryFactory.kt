/*
 * Provider that builds a new EntityDaoImpl on each get, over whatever DaoSession the injected
 * provider returns at that moment.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.DaoSession
import javax.inject.Provider

class LocalRepositoryFactory(private val daoSessionProvider: Provider<DaoSession>) : Provider<EntityDao> {

    override fun get(): EntityDao {
        val daoSession = daoSessionProvider.get()
        return EntityDaoImpl(daoSession)
    }
}
