/*
 * Error fallback that maps any throwable to a result keeping the config's isUpdated flag, with an
 * empty list.
 */
package unnamed


import io.reactivex.functions.Function
class ErrorToEmptyResponseMapper(private val response: ConfigResponse) : Function<Throwable, PhotoUpdateResult> {

    override fun apply(t: Throwable): PhotoUpdateResult = PhotoUpdateResult(response.isUpdated, emptyList())

}
