package unnamed

import javax.inject.Provider

/**
 * Provides the staff API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class StaffContractModule_ProvideStaffContractFactory : Provider<StaffContract> {
    override fun get(): StaffContract = StaffApi()

    object InstanceHolder {
        @JvmField
        val INSTANCE = StaffContractModule_ProvideStaffContractFactory()
    }
}
