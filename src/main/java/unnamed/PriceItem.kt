/*
 * Gson-serialized pair of an item id and its price under "id" and "price".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PriceItem(@field:SerializedName("id") private val id: Long, @field:SerializedName(
    "price"
) private val price: Double)
