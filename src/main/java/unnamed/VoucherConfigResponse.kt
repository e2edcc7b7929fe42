package unnamed

class VoucherConfigResponse {
    /**
     * Each list stays null when its key is absent, and the private setters block writes from
     * outside.
     */
    @oi2("voucher_template_list")
    var voucherTemplates: List<VoucherTemplate>? = null
        private set

    @oi2("valid_time_list")
    var validTimes: List<ValidTimeInfo>? = null
        private set

    @oi2("voucher_type_list")
    var voucherTypes: List<OptionItem>? = null
        private set
}
