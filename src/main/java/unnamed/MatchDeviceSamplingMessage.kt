/*
 * Singleton supplier that always returns the same fixed sampling text.
 */
package unnamed

internal object MatchDeviceSamplingMessage : () -> String {
    override fun invoke() = "[matchDeviceSampling] sample less than 0"
}
