/*
 * Loads a user profile from the repository; param must be set before load runs.
 */
package unnamed


import io.reactivex.Observable
class UserUseCase(private val userRepository: UserRepository) :
    UseCase<ReplyResponse10>() {

    lateinit var param: GetUserProfileParam
    override fun load(): Observable<ReplyResponse10> {
        return userRepository.fetchUserProfile(param)
    }
}
