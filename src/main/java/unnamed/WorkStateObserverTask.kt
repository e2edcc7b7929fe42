package unnamed


import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import java.util.UUID

internal class WorkStateObserverTask(private val manager: PrintOrderManager, private val id: UUID) : Runnable {
    override fun run() {
        // Queries the state of the given work and observes it with the print failure observer
        val liveData = WorkManager.getInstance(manager.application).getWorkInfoByIdLiveData(id)
        // The print failure observer is attached last, after the source is registered.
        liveData.observe(ProcessLifecycleOwner.get(), PrintFailureObserver(manager))
    }
}
