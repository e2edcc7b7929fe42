package unnamed

class IdTokenMapper(private val repository: RatingRepositoryImpl,
                    private val id: Long) : d97<String, t77<OperationStats>> {

    override fun apply(token: String): t77<OperationStats> {
        val response = repository.service.getCommissionInfo(token, id)
        // Success emits only operationStats. On failure the response itself is emitted as the
        // error.
        return if (response.isSuccess()) t77.just<OperationStats>(response.operationStats) else t77.error<OperationStats>(response)
    }
}
