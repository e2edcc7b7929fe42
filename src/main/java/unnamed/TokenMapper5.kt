package unnamed

import io.reactivex.functions.Function

class TokenMapper5(val owner: FcmTopicUseCase) : Function<String, Any> {
    /**
     * Registers the token for notifications under the cached user id.
     */
    override fun apply(token: String): Any {
        return owner.fcmRepository.registerNotify(
            NotifyApi.NotifyRegisterRequest(token, owner.dataCache.getUserId())
        )
    }
}
