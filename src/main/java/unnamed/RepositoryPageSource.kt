/*
 * Use case whose fetch returns the repository's globalSettings value directly.
 */
package unnamed

class RepositoryPageSource(val repository: LoginDataSource2) : UseCase<MerchantConfig>() {
    override fun fetch() = repository.globalSettings
}
