package unnamed

class OrderTimeInfo2 {
    /**
     * Setter is private, so outside code can only read this value.
     */
    @JsonField("order_time")
    var orderTime: String? = null
        private set
}
