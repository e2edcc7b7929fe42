package unnamed

/**
 * Paging callbacks of a PagingRecyclerView: canNavigateBack tells a page is loading, navigateBack
 * loads the next page and isNavigationEnabled tells the last page was reached.
 */
interface Navigable {
    fun canNavigateBack(): Boolean

    fun navigateBack()

    fun isNavigationEnabled(): Boolean
}
