package unnamed

import io.reactivex.functions.Function
class UserTokenMapper5 constructor(@JvmField val owner: AuthDataSource) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any {
        // Input must be the token String. Success emits true, and failure emits the result as the
        // error.
        val userToken = input as String
        val result = owner.service.validateUserToken(userToken)
        return if (result.isSuccess) {
            StreamSource.just<Boolean>(true)
        } else StreamSource.error(result)
    }
}
