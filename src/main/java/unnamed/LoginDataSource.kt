/*
 * Use case that logs in through the user repository. loginParams must be set before fetchData, or
 * reading it throws.
 */
package unnamed


import io.reactivex.Observable
/**
 * DataSource for login.
 */
class LoginDataSource(val mUserRepository: UserRepository): UseCase<UserProfile>() {

    lateinit var loginParams: LoginRequest

    override fun fetchData(): Observable<UserProfile> = mUserRepository.login(loginParams)

}
