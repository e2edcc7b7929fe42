package unnamed


import io.reactivex.functions.Consumer
class TabSelectionConsumer(val owner: PromotionTabFragment) : Consumer<BaseEvent> {

    override fun accept(event: BaseEvent?) {
        // Selects the history tab and reloads its list if the page is already attached.
        (owner.binding!! as TabPromotionBinding).promotionTabTitles.getTabAt(1)?.select()
        (owner.childFragmentManager.findFragmentByTag(owner.getString(PromotionTabFragment.tabTitleResIds[1])) as? PromotionHistoryFragment)?.requestPromotionHistory()
    }
}
