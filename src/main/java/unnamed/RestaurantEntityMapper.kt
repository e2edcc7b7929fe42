/*
 * Converts between stored RestaurantEntity rows and RestaurantInfo models, copying fields one to
 * one under their differing names. isSelected is derived from lastNewOrder, and toEntity writes
 * Long.MIN_VALUE there, so a model converted to an entity and back comes out unselected.
 */
package unnamed

import android.text.format.DateUtils

import com.dornelia.foody.nowmerchant.core.data.database.model.RestaurantEntity

class RestaurantEntityMapper :
    EntityConverter<RestaurantInfo, RestaurantEntity>() {

    override fun toModel(entity: RestaurantEntity): RestaurantInfo? {
        return entity?.run {
            RestaurantInfo().apply {
                restaurantId = this@run.restaurantId
                name = this@run.name
                address = this@run.address
                confirmTimeOut = this@run.timeout
                cityId = this@run.cityId
                isHeadRestaurant = this@run.isHead
                isUsePartnerApp = this@run.isUsePartner
                // Selected means an order within the last day: with now at 100,000,000 ms the
                // cutoff is 13,600,000, so a lastNewOrder of 20,000,000 gives true.
                isSelected = this@run.lastNewOrder > System.currentTimeMillis() -
                        DateUtils.DAY_IN_MILLIS
            }
        }
    }

    override fun toEntity(model: RestaurantInfo?): RestaurantEntity? {
        return model?.run {
            RestaurantEntity(
                restaurantId,
                name,
                address,
                confirmTimeOut,
                cityId,
                isHeadRestaurant,
                isUsePartnerApp,
                Long.MIN_VALUE
            )
        }
    }
}
