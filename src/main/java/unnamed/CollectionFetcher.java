/*
 * Loads one response from the shop repository for pageId; pageId must be set beforehand, since
 * zero or negative gives a stream that completes without items.
 */
package unnamed;


import io.reactivex.Observable;
public class CollectionFetcher extends UseCase<RestaurantApi2.NextOpenTimeResponse> {

	public ShopRepository repository;
	public long pageId;

	public CollectionFetcher(ShopRepository repository) {
		this.repository = repository;
	}

	@Override
	public Observable<RestaurantApi2.NextOpenTimeResponse> load() {
		if (pageId > 0) {
			return repository.fetchOrderById(pageId);
		}
		return Observable.empty();
	}

}
