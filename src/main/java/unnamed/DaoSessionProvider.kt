/*
 * Each call to get builds a fresh DaoSession. It opens the application's writable database through
 * a new DatabaseOpenHelper, wraps it in a DaoMaster, and throws NullPointerException with the
 * given message if no session comes back.
 */
package unnamed


import javax.inject.Provider
import android.app.Application

import com.dornelia.foody.nowmerchant.core.data.database.model.DaoMaster
import com.dornelia.foody.nowmerchant.core.data.database.model.DaoSession

import java.util.Objects

class DaoSessionProvider(private val applicationProvider: Provider<Application>) : Provider<DaoSession> {
    override fun get(): DaoSession {
        val application = applicationProvider.get()
        return Objects.requireNonNull(DaoMaster(DatabaseOpenHelper(application).writableDb)
                .newSession(), "Cannot return null from a non-@Nullable @Provides method")
    }
}
