package unnamed

/**
 * Discount amount screen: binds the merchant's global promotion settings once they are loaded.
 */
interface DataObserver : StatusView2 {
    fun bind(setting: MerchantConfig)
}
