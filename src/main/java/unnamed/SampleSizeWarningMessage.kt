/*
 * A function object that returns a fixed warning text about an oversized sample.
 */
package unnamed

object SampleSizeWarningMessage : () -> String {
    override fun invoke(): String {
        return "[matchDeviceSampling] sample bigger than 1000"
    }
}
