package unnamed

class InvalidNumbersConfig {
    /**
     * Starts as an empty list, so it is never null before parsing.
     */
    @JsonField("invalid_numbers")
    val invalidNumbers: List<String> = emptyList()
}
