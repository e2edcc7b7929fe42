package unnamed

import com.google.gson.annotations.SerializedName

class MerchantListRequest(@SerializedName("user_id") val userId: Long)
