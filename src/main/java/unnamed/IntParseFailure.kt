package unnamed

internal class IntParseFailure(private val error: NumberFormatException) : () -> String {

    override fun invoke() = "parse int failed: " + error.message
}
