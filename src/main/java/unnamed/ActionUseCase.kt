package unnamed

/**
 * Carries no data; the request is just repository.clearCache().
 */
class ActionUseCase(private val repository: ShopRepository) : UseCase<Unit>() {

    override fun buildRequest(): t77<Unit> = repository.clearCache()
}
