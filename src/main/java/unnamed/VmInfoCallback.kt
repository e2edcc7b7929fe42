package unnamed

/**
 * Wraps one VmMetricsRecord for the forEachObserver call in VmInfoCollector.
 */
internal class VmInfoCallback(private val vmInfo: VmMetricsRecord) : (Function1<*, *>) -> Unit {
    override fun invoke(observer: Function1<*, *>) {
    }
}
