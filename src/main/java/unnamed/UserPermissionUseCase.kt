/*
 * Fetches the user's permission value for restaurantId. Callers set it before building, and it
 * defaults to 0.
 */
package unnamed

import io.reactivex.Observable
class UserPermissionUseCase(private val userRepository: UserRepository) : UseCase<Long>() {

    var restaurantId: Long = 0

    override fun buildObservable(): Observable<Long> {
        return userRepository.getUserPermission(restaurantId)
    }

}
