/*
 * Gson-mapped commission settings held as three doubles; the no-argument constructor builds an
 * all-zero instance.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class CommissionConfig(
  @SerializedName("min_cod_apply_commission") val minCodApplyCommission: Double,
  @SerializedName("commission_value") val commissionValue: Double,
  @SerializedName("max_commission_net_value") val maxCommissionNetValue: Double
) {
    constructor() : this(0.0, 0.0, 0.0)
}
