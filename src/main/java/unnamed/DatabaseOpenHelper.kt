package unnamed

import android.content.Context
import com.dornelia.foody.nowmerchant.core.data.database.model.DaoMaster
import org.greenrobot.greendao.database.Database

/**
 * Opens the app's database; a schema change drops the cached tables and builds them again.
 */
class DatabaseOpenHelper(context: Context) : DaoMaster.OpenHelper(context, DB_NAME) {

    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        DaoMaster.dropAllTables(db, true)
        onCreate(db)
    }

    companion object {
        const val DB_NAME: String = "foody_merchant.db"
    }
}
