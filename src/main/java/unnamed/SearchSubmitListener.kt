/*
 * Runs the owner's menu search on its current searchKeyword and ignores the value the consumer
 * receives.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.search.SearchMenuPresenter

@Suppress("CheckResult")
internal class SearchSubmitListener(
    private val owner: SearchMenuFragment
) : ThrowingConsumer<String>{
    override fun accept(value: String) {
        (owner.presenter as SearchMenuPresenter).search(owner.searchKeyword)
    }
}
