package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The commission tiers of cash on delivery: from each minimum amount on, its rate and cap.
 */
class CommissionConfigs {
    @SerializedName("configs")
    var configs: List<CommissionConfig> = emptyList()
}
