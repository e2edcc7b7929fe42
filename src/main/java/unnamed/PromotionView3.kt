package unnamed

interface PromotionView3 : StatusView2 {

  /**
   * The contract info of the discount, with its commission rate.
   */
  fun showResult(contractInfoResponse: DiscountContract.ContractInfoResponse)

  fun setProgressVisible(progressVisible: Boolean)

  fun validateCode(code: String): Boolean

  fun setButtonEnabled(enabled: Boolean)

  fun showPromotionPreview(info: Restaurant)
}
