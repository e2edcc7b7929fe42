package unnamed


import io.reactivex.Observable
/**
 * Looks up a card by id through owner's transactionService.
 */
class RepositoryLookupMapper(val owner: WalletRepositoryImpl) : Function<String, Observable<Card>> {
  override fun apply(cardId2: String): Observable<Card> {
    return owner.transactionService.getCard(cardId2)
  }
}
