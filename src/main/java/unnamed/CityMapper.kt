/*
 * Converts a list of city database entities into province models, one per entity in the same
 * order, copying the name and narrowing the id to Int.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.CityEntity
import io.reactivex.functions.Function

object CityMapper : Function<List<CityEntity>, List<ProvinceModel>> {

    override fun apply(value: List<CityEntity>): List<ProvinceModel> {
        return value.map { entity -> entity.toProvinceModel() }
    }

    private fun CityEntity.toProvinceModel(): ProvinceModel {
        return ProvinceModel().apply {
            id = this@toProvinceModel.id.toInt()
            name = this@toProvinceModel.name
        }
    }
}
