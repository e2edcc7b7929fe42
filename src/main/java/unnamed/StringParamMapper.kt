/*
 * Rx mapping step that takes a token and calls the owner's service to remove the announcement
 * identified by param.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class StringParamMapper(owner: TokenAuthenticatedService, param: IdHolder) :
    Function<String, Observable<BaseResponse<ErrorResponse2>>> {
    val owner = owner
    val param: IdHolder = param

    override fun apply(token: String): Observable<BaseResponse<ErrorResponse2>> {
        return this.owner.service.removeAnnouncement(token, this.param)
    }
}
