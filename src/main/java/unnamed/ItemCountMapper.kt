package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ItemCountMapper : Function<BaseResponse<*>, Observable<Int>> {

    override fun apply(it: BaseResponse<*>): Observable<Int> {
        return if (it.isSuccess) {
                // A null reply or null count becomes 0; failures become the error built by
                // UIUtils.mapToVm.
                Observable.just((it.reply as SetAnnouncementResponse?)?.count ?: 0)
            } else Observable.error(UIUtils.mapToVm(it))
    }


}
