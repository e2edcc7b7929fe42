/*
 * Exposes, as a SpearService, an ObserverList carrying VmMetricsRecord values.
 */
package com.dalveren.hamster.base.apm.api.vm

import com.dalveren.android.spear.SpearService
import unnamed.ObserverList
import unnamed.VmMetricsRecord

@SpearService
interface VmApi {
    val infoObserver: ObserverList<VmMetricsRecord>
}
