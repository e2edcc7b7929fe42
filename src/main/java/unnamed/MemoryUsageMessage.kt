/*
 * Builds a label such as "mem 12.34" by cutting 12.34567 to five characters.
 */
package unnamed

class MemoryUsageMessage(private val memoryUse: Float): Function0<String> {
    override fun invoke(): String {
        return StringBuilder().append("mem ").append("$memoryUse"
                .take(5)).toString()
    }
}
