package unnamed

class DoubleParseFailure(private val e: NumberFormatException) : () -> String {
    override fun invoke(): String = "parse double failed: ${e.message}"
}
