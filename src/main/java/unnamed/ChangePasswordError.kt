package unnamed

class ChangePasswordError(private val e: Exception) : () -> String {
    override fun invoke(): String = "change password failed: ${e.message}"
}
