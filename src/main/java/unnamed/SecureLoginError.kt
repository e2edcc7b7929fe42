package unnamed

class SecureLoginError(private val e: Exception) : () -> String {
    override fun invoke(): String = "set password by code failed: ${e.message}"
}
