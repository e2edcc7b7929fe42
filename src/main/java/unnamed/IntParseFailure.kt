package unnamed

class IntParseFailure(private val e: NumberFormatException) : () -> String {
    override fun invoke(): String = "parse int failed: ${e.message}"
}
