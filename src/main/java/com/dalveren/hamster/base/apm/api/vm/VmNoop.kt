/*
 * Gives each instance its own ObserverList, which nothing in this class notifies.
 */
package com.dalveren.hamster.base.apm.api.vm

import com.dalveren.android.spear.SpearNoop
import unnamed.ObserverList
import unnamed.VmMetricsRecord

@SpearNoop
class VmNoop : VmApi{
    override val infoObserver: ObserverList<VmMetricsRecord> = ObserverList()

}
