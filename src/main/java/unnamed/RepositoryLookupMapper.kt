package unnamed

/**
 * Looks up a card by id through owner's transactionService.
 */
class RepositoryLookupMapper(val owner: WalletRepositoryImpl) : Function<String, t77<Card>> {
  override fun apply(cardId2: String): t77<Card> {
    return owner.transactionService.getCard(cardId2)
  }
}
