package unnamed

internal class ClearExternalDataFailureLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "clear external data failed: ${e.message}"
    }
}
