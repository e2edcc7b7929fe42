/*
 * Turns a list of province models into city entities and stores them in one insert-or-replace
 * transaction. It returns true so it can serve as a stream mapping step.
 */
package unnamed


import io.reactivex.functions.Function
import com.dornelia.foody.nowmerchant.core.data.database.model.CityEntity

class CityEntityInserter(val repository: CityRepository) : Function<Any?, Any> {
    override fun apply(o: Any): Any {
        // An input that is not a list throws ClassCastException here.
        val cityModels = o as List<ProvinceModel>
        val entities: MutableList<CityEntity> = ArrayList()
        for (cityModel in cityModels) {
            entities.add(CityEntity(cityModel.id.toLong(), cityModel.name))
        }
        // An empty list skips the database call, but true is still returned.
        if (entities.isNotEmpty()) {
            repository.daoSession.cityEntityDao.insertOrReplaceInTx(entities)
        }
        return true
    }
}
