package unnamed

/**
 * Holds the monitoring tasks back until the SDK has started: each waits on gate, which the
 * runner opens at start.
 */
object StartupTaskRunner {
    @JvmField
    val gate: SuspendGate = SuspendGate()

    val startupGate: SuspendGate
        get() = gate

    @JvmField
    val runner: Runner = Runner()

    class Runner {
        /**
         * Releases every task waiting on the gate, and lets later ones pass at once.
         */
        fun start() {
            gate.open()
        }
    }
}
