/*
 * Wraps one memory record and passes it to each observer function it is invoked with.
 */
package unnamed

internal class VmInfoCallback(private val vmInfo: VmMetricsRecord) : ((VmMetricsRecord) -> Unit) -> Unit {
    override fun invoke(observer: (VmMetricsRecord) -> Unit) {
        observer(vmInfo)
    }
}
