/*
 * Exposes an observer list of VM metrics records through VmApi and passes the module itself to
 * VmModuleImpl from taskFactory. install does nothing.
 */
package com.dalveren.hamster.memory.vm
import unnamed.ObserverList

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.vm.VmApi

import unnamed.ApmModule
import unnamed.FpsCollectorProvider
import unnamed.VmMetricsRecord
import unnamed.VmModuleImpl

@SpearImpl
internal class VmModule : ApmModule, VmApi {
    override val infoObserver: ObserverList<VmMetricsRecord> = ObserverList()

    override fun taskFactory(): FpsCollectorProvider = VmModuleImpl(this)

    override fun install() {
    }
}
