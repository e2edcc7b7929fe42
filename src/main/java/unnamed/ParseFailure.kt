package unnamed

class ParseFailure(private val error: Exception) : () -> String {
    override fun invoke(): String {
        return "parse error failed: " + error.message
    }
}
