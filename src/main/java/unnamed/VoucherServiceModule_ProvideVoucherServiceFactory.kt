package unnamed

import javax.inject.Provider

/**
 * Provides the voucher API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class VoucherServiceModule_ProvideVoucherServiceFactory : Provider<ApiRequestCreator> {
    override fun get(): ApiRequestCreator = RequestFactory()

    object InstanceHolder {
        @JvmField
        val INSTANCE = VoucherServiceModule_ProvideVoucherServiceFactory()
    }
}
