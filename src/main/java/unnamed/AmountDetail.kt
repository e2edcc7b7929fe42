package unnamed

class AmountDetail {

    @oi2("code")
    var code: String? = null
    @oi2("name")
    var name: String? = null
    /**
     * Numeric fields start at 0, while code and name start as null.
     */
    @oi2("type")
    var type: Byte = 0
    @oi2("amount")
    var amount: Double = 0.0
}
