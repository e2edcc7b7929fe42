package unnamed

import io.reactivex.Observable

/**
 * Sends request with the user's token and emits the new ticket's id; a refused reply ends the
 * stream with it as the error.
 */
class SubmitTicketTask(
    private val api: TicketApi,
    private val userRepository: UserRepository
) : UseCase<Long>() {
    @JvmField
    var request: TicketRequest? = null

    override fun load(): Observable<Long> {
        val ticket = request!!
        return userRepository.token.flatMap { token ->
            api.submitTicket(token, ticket).flatMap { response ->
                if (response.isSuccess) Observable.just(response.reply?.ticketId ?: 0L)
                else Observable.error(response)
            }
        }
    }
}
