package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The report builders registered before init, and the reporters built from them at init. Every
 * finished task record goes to each reporter.
 */
object ReporterRegistry {
    val builders = CopyOnWriteArrayList<ReporterBuilder>()

    val reporters = CopyOnWriteArrayList<ApmEventListener>()
}
