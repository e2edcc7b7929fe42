package unnamed

class AmountValue {
    @oi2("amount")
    var amount: Double = 0.0
        /**
         * Setters are private, so outside code can read these but never assign them.
         */
        private set

    @oi2("value")
    var value: Double = 0.0
        private set
}
