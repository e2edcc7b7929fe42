package unnamed

class CommissionConfig(
  @oi2("min_cod_apply_commission") val minCodApplyCommission: Double,
  @oi2("commission_value") val commissionValue: Double,
  @oi2("max_commission_net_value") val maxCommissionNetValue: Double
) {
    /**
     * The no-argument form sets all three values to 0.0.
     */
    constructor() : this(0.0, 0.0, 0.0)
}
