package unnamed

class SearchRequestMapper(private val useCase: NotificationUseCaseImpl,
                          private val request: NotificationSearchRequest) : d97<String, t77<BaseResponse<NotificationPage>>> {

    /**
     * Forwards the received token with the same search request on every call.
     */
    override fun apply(token: String): t77<BaseResponse<NotificationPage>> {
        return useCase.notificationService.searchNotifications(token, request)
    }
}
