package unnamed

/**
 * The device facts sent with every monitoring report.
 */
object PerformanceGuardian {
    val lowImpactMode: DeviceInfo
        get() = GlobalState.lock
}
