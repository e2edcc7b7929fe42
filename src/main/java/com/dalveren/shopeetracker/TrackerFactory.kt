/*
 * Creates one instance of each tracker type when the object initializes and returns that same
 * instance on every call. JvmStatic lets Java callers use the getters as static methods.
 */
package com.dalveren.shopeetracker

import kotlin.jvm.JvmStatic
import unnamed.ApmsTracker
import unnamed.ApmsTrackerImpl
import unnamed.DataPointTracker
import unnamed.DataPointTrackerImpl
import unnamed.NullObjectImpl
import unnamed.PerformanceTracker
import unnamed.PerformanceTrackerImpl
import unnamed.UbtTracker

object TrackerFactory {
    private val dataPoint: DataPointTracker = DataPointTrackerImpl()
    private val performance: PerformanceTracker = PerformanceTrackerImpl()
    private val apmsTracker: ApmsTracker = ApmsTrackerImpl()
    /**
     * Unlike the other three trackers, this one is backed by NullObjectImpl.
     */
    private val ubtTracker:UbtTracker = NullObjectImpl()
    @JvmStatic
    fun getDataPoint(): DataPointTracker {
        return dataPoint
    }

    @JvmStatic
    fun getPerformance(): PerformanceTracker {
        return performance
    }

    @JvmStatic
    fun getApmsTracker(): ApmsTracker {
        return apmsTracker
    }

    @JvmStatic
    fun getUbtTracker(): UbtTracker{
        return ubtTracker
    }
}
