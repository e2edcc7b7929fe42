/*
 * Maps the current session from metaRepository to a WithdrawConfig through WithdrawConfigMapper.
 */
package unnamed

class WithdrawConfigUseCase(
        val metaRepository: SessionProvider,
        val databaseManager: EntityDao,
        val dataCache: DataCache
) : UseCase<WithdrawConfig>() {
    override fun execute() = metaRepository.getSession().map(WithdrawConfigMapper(this))
}
