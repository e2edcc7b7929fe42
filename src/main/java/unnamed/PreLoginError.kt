package unnamed

class PreLoginError(private val e: Exception) : () -> String {
    override fun invoke(): String = "pre login failed: ${e.message}"
}
