package unnamed

internal class DoubleParseFailure(private val error: NumberFormatException) : () -> String {

    override fun invoke() = "parse double failed: " + error.message
}
