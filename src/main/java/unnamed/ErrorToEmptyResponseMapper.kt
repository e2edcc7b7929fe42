package unnamed

/**
 * Any error becomes a result that keeps response.isUpdated and has an empty list.
 */
class ErrorToEmptyResponseMapper(private val response: ConfigResponse) : d97<Throwable, PhotoUpdateResult> {

    override fun apply(t: Throwable): PhotoUpdateResult = PhotoUpdateResult(response.isUpdated, emptyList())

}
