/*
 * Gson request body for a transaction query, where SerializedName sets the JSON keys such as
 * from_date and store_ids. limit is a required Int, while the dates, offset and the id lists may
 * be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TransactionQueryRequest(
    @SerializedName("from_date")
    private val from: String?,
    @SerializedName("to_date")
    private val to: String?,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("offset")
    private val offset: Int?,
    @SerializedName("statuses")
    private val statuses: ArrayList<Int>?,
    @SerializedName("payment_channel_ids")
    private val channelIds: ArrayList<Int>?,
    @SerializedName("store_ids")
    private val storesIds: ArrayList<Int>?
)
