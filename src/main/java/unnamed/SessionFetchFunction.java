/*
 * Turns an access token into an Observable of the merchant result, fetched through the stored
 * repository's api with the stored params.
 */
package unnamed;

public final class SessionFetchFunction implements Function<String, Observable<MerchantSession.MerchantResult>> {
    public final MerchantRepository repository;
    public final MerchantSession.MerchantParams params;

    @Override
    public Observable<MerchantSession.MerchantResult> apply(String accessToken) {
        final ErrorResponse response = repository.api.fetchMerchantResult(accessToken, params);
        // A successful response is cast to MerchantResult and emitted as the only item; a failed
        // one becomes the stream's error itself.
        return response.isSuccessful() ? Observable.just(((MerchantSession.MerchantResult) response)) : Observable.error(response);
    }

    public SessionFetchFunction(MerchantRepository merchantRepository, MerchantSession.MerchantParams merchantParams) {
        this.repository = merchantRepository;
        this.params = merchantParams;
    }
}
