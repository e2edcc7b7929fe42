package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Executors

/**
 * Where express use cases work (a shared background pool) and deliver (the main thread).
 */
class ExDependencies {
    private val workScheduler: WorkScheduler = object : WorkScheduler {
        private val pool = Executors.newCachedThreadPool()

        override fun execute(command: Runnable) {
            pool.execute(command)
        }
    }

    private val resultScheduler: ResultScheduler = object : ResultScheduler {
        override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
    }

    fun threadExecutor(): WorkScheduler = workScheduler

    fun postExecutionThread(): ResultScheduler = resultScheduler
}
