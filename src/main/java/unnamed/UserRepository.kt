package unnamed

import io.reactivex.Observable

/**
 * The signed-in account: its token and the auth server's account calls.
 */
interface UserRepository {
    /**
     * The current access token; emits once per subscription.
     */
    val token: Observable<String>

    fun getSession(): Observable<String>

    fun login(params: LoginRequest): Observable<UserProfile>

    fun loginByPhone(params: AuthApi.SocialLoginRequest): Observable<UserProfile>

    fun logout(): Observable<ErrorResponse>

    fun verifyPhone(params: AuthApi.VerifyPhoneRequest): Observable<Unit>

    fun changePass(params: AuthApi.ChangePasswordParams): Observable<ErrorResponse?>

    fun forgotPass(params: AuthApi.ForgetPasswordRequest): Observable<ErrorResponse>

    fun forceChangePassword(params: AuthApi.SetPasswordRequest): Observable<UserProfile>

    fun fetchUserProfile(param: GetUserProfileParam): Observable<ReplyResponse10>

    fun getUserRole(param: GetUserRoleParam): Observable<ReplyResponse11>

    fun getUserPermission(restaurantId: Long): Observable<Long>

    fun mapRestaurant(params: AuthApi.RequestMappingRequest?): Observable<ErrorResponse>
}
