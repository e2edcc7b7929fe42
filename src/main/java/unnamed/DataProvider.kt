package unnamed

/**
 * Provides a data string.
 */
interface DataProvider {
    /**
     * Retrieve data.
     * @return data string
     */
    val data: String?
}
