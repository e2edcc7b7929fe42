package unnamed

internal class ClearDataFailureLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "clear app data failed: ${e.message}"
    }
}
