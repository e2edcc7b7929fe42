/*
 * Creates three shared executors that each run tasks on one thread, so tasks sent to the same
 * executor never overlap.
 */
package com.dalveren.shopeetracker.manager

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorsManager {
    val dataService: ExecutorService = Executors.newSingleThreadExecutor()
    val repositoryService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * With one core thread, a slow task pushes back every later scheduled or periodic task.
     */
    val networkService: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
}
