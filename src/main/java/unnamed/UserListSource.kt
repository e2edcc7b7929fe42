/*
 * Use case fetching user roles for param, which must be assigned before fetch is called.
 */
package unnamed

import io.reactivex.Observable

class UserListSource(val userRepository: UserRepository) :
        UseCase<ReplyResponse11>() {

    lateinit var param: GetUserRoleParam

    public override fun fetch(): Observable<ReplyResponse11> {
        return userRepository.getUserRole(param)
    }
}
