package unnamed

/**
 * Response body that adds summaries and items to the error fields.
 */
class SummariesResponse : ErrorResponse2() {
    @oi2("summaries") val summaries: List<Summary> = emptyList()
    @oi2("items") val items: List<DishInfo2> = emptyList()
}
