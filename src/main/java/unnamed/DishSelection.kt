/*
 * Gson-mapped record of a dish selection: a type byte, a value and dish IDs.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DishSelection(@field:SerializedName("type")
                    private val type: Byte, @field:SerializedName("value")
                    private val value: Double, @field:SerializedName("dish_ids")
                    private val dishIds: List<Long>)
