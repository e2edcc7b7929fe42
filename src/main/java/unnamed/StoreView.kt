package unnamed

interface StoreView : StatusView2{

    /**
     * Method to show empty state.
     */
     fun showEmptyState()

     /**
      * Takes a MerchantConfig, not an order detail object.
      */
     fun showOrderDetail(orderDetail: MerchantConfig)

    /**
     * Method to show error message.
     */
     fun showErrorMessage( message: String)

}
