/*
 * Gson body pairing a restaurant id with its dish preparation time settings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SettingsRequest(@SerializedName("restaurant_id") private val restaurantId : Long,
                      @SerializedName("settings") private val settings : List<DishPreparationTimes>)
