package unnamed

class PaymentType(val type: Int)
