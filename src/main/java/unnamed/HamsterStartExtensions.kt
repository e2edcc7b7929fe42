package unnamed

/**
 * The collector providers waiting to be built, by task name.
 */
val TaskManager.taskBuilderMap: Map<String, FpsCollectorProvider>
    get() = tasks

/**
 * Builds an idle-dispatched provider when the main queue is next idle.
 */
fun TaskManager.idleDispatcher(factory: FpsCollectorProvider) {
    IdleFactoriesLauncher(arrayListOf(factory)).launch()
}

fun FpsCollectorProvider.register() {
    RegisterFactoryContinuation(this).run()
}

val NetworkStateMonitor.internetStatusObserver: NetworkChangeMonitor
    get() = netStatusObserver

val NetworkStateMonitor.networkListener: NetworkEventListener
    get() = eventListener

val ActivityLifecycleTracker.lifecycleCallbacks: MutableList<ActivityLifecycleListener>
    get() = callbacks

val RatingEvent.message: String
    get() = body

/**
 * Reads the state of the activity stack the lifecycle tracker keeps.
 */
object DeviceInfoCollector {
    val lock: ActivityStackMonitor
        get() = ActivityLifecycleTracker.stackMonitor
}

fun ActivityStackMonitor.currentState(): String = stackState.value
