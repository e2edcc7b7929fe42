package unnamed

interface ShopPhotoView : StatusView2 {
    fun showEmptyState()

    fun showOrderDetail(setting: MerchantConfig)

    fun showErrorMessage(error: String)
}
