package unnamed

class NoticeListMapper(private val owner: CheckoutPresenter) : d97<Any, Any> {

    override fun apply(noticeList: Any): Any {

        // The input must be an ArrayList or the cast throws; the result is always true.
        owner.notices = noticeList as ArrayList<Any>
        return t77.just(true);
    }
}
