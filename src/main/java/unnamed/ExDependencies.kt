package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Executors

/**
 * Where express use cases work (a shared background pool) and deliver (the main thread).
 */
class ExDependencies {
    private val workScheduler: WorkerScheduler = object : WorkerScheduler {
        private val pool = Executors.newCachedThreadPool()

        override fun execute(command: Runnable) {
            pool.execute(command)
        }
    }

    private val resultScheduler: MainScheduler = object : MainScheduler {
        override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
    }

    fun threadExecutor(): WorkScheduler = workScheduler

    fun postExecutionThread(): ResultScheduler = resultScheduler

    fun workerScheduler(): WorkerScheduler = workScheduler

    fun mainScheduler(): MainScheduler = resultScheduler

    fun workScheduler(): WorkScheduler = workScheduler

    fun resultScheduler(): ResultScheduler = resultScheduler

    fun networkPolicy(): WorkerScheduler = workScheduler

    fun cachePolicy(): MainScheduler = resultScheduler
}
