package unnamed

import com.google.gson.annotations.SerializedName

class MerchantPropertyRequest(@SerializedName("user_id") val userId: Long)
