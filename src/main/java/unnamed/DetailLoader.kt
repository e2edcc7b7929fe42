/*
 * Use case whose load fetches a ReplyResponse8 stream from the repository's fetchStatus using
 * param.
 */
package unnamed


import io.reactivex.Observable
class DetailLoader(val repository: UserDataSource) : UseCase<ReplyResponse8>() {

    /**
     * Must be assigned before load runs, or lateinit access throws.
     */
    lateinit var param: GetVoucherTemplateListParam

    override fun load(): Observable<ReplyResponse8> {
        return repository.fetchStatus(param)
    }
}
