/*
 * RxJava mapping function that turns each key into the data source's fetch result for one fixed
 * timestamp.
 */
package unnamed


import io.reactivex.functions.Function
class KeyedFetchMapper(
    private val repository: OwnerHolder,
    private val timestamp: Long
) : Function<String, Any> {
    override fun apply(key: String): Any {
        return repository.dataSource.fetch(key, timestamp)
    }
}
