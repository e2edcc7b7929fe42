package unnamed

/**
 * Adds page-count and data-loaded callbacks to the StatusView2 contract.
 */
interface PageCountListener : StatusView2 {
  fun setPageCount(count: Int)
  fun onDataLoaded(userInfo: UserInfo2, hasData: Boolean)
}
