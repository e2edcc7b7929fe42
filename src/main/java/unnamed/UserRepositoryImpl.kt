package unnamed

import io.reactivex.Observable

/**
 * The account calls of the auth and user servers. Signed calls read the access token of the stored
 * user on each subscription; a call the server refuses ends its stream with the refusing response.
 */
class UserRepositoryImpl(private val authApi: AuthApi, private val dataCache: DataCache) : UserRepository {

    override val token: Observable<String>
        get() = Observable.defer {
            val accessToken = dataCache.user?.accessToken
            if (accessToken.isNullOrEmpty()) {
                Observable.error(ErrorResponse("error_access_token"))
            } else {
                Observable.just(accessToken)
            }
        }

    private fun <T> call(request: () -> ErrorResponse, reply: (ErrorResponse) -> T): Observable<T> =
        Observable.defer {
            val response = request()
            if (response.isSuccessful) Observable.just(reply(response)) else Observable.error(response)
        }

    private fun <T> signed(request: (String) -> ErrorResponse, reply: (ErrorResponse) -> T): Observable<T> =
        token.flatMap { accessToken -> call({ request(accessToken) }, reply) }

    private fun profile(response: ErrorResponse): UserProfile =
        (response as AuthResponse).getReply() ?: throw ErrorResponse("error_server")

    /**
     * The signed-in user is stored, so the signed calls that follow send its token.
     */
    private fun signIn(response: ErrorResponse): UserProfile = profile(response).also { dataCache.saveUser(it) }

    /**
     * Exchanges the stored token for a fresh one, stores the renewed user and emits its token.
     */
    override fun getSession(): Observable<String> =
        signed({ authApi.exchangeToken(it) }) { response ->
            val user = profile(response)
            dataCache.saveUser(user)
            user.accessToken ?: ""
        }

    override fun login(params: LoginRequest): Observable<UserProfile> =
        call({ authApi.login(params) }, ::signIn)

    override fun loginByPhone(params: AuthApi.SocialLoginRequest): Observable<UserProfile> =
        call({ authApi.socialLogin(params) }, ::signIn)

    override fun logout(): Observable<ErrorResponse> =
        signed({ authApi.logout(it) }) { it }

    override fun verifyPhone(params: AuthApi.VerifyPhoneRequest): Observable<Unit> =
        signed({ authApi.verifyPhone(it, params) }) { Unit }

    override fun changePass(params: AuthApi.ChangePasswordParams): Observable<ErrorResponse?> =
        signed<ErrorResponse?>({ authApi.changePassword(it, params) }) { it }

    /**
     * Asked from the login screen, so no token is sent.
     */
    override fun forgotPass(params: AuthApi.ForgetPasswordRequest): Observable<ErrorResponse> =
        call({ authApi.forgetPassword("", params) }) { it }

    /**
     * Sets the password with the code the server sent; the account is signed in with it.
     */
    override fun forceChangePassword(params: AuthApi.SetPasswordRequest): Observable<UserProfile> =
        call({ authApi.resetPassword(params) }, ::signIn)

    override fun fetchUserProfile(param: GetUserProfileParam): Observable<ReplyResponse10> =
        signed({ authApi.getProfile(it, param) }) { it as ReplyResponse10 }

    override fun getUserRole(param: GetUserRoleParam): Observable<ReplyResponse11> =
        signed({ authApi.getRole(it, param) }) { it as ReplyResponse11 }

    override fun getUserPermission(restaurantId: Long): Observable<Long> =
        signed({ authApi.getPermission(it, restaurantId) }) {
            ((it as UserPermissionResponse).getReply()?.getPermission() ?: 0L).also { permission -> dataCache.setPermissions(permission) }
        }

    override fun mapRestaurant(params: AuthApi.RequestMappingRequest?): Observable<ErrorResponse> =
        signed({ authApi.requestMappingRole(it, params) }) { it }
}
