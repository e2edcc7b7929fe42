package unnamed;

import io.reactivex.Observable;

/**
 * Asks the server what a pickup point offers: its service types, city, district and cash on
 * delivery limit.
 */
public class SelectAddressDependencies extends BaseUseCase<DocumentBundle, PickupInfoRequest> {
    private final ExpressRepository repository;
    public ExpressLocalStore localSource;
    public ApiRepository remoteSource;

    public SelectAddressDependencies(ExpressRepository repository, WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<DocumentBundle> transform(PickupInfoRequest request) {
        return request == null ? Observable.error(new ErrorResponse("error_params")) : repository.getPickupInfo(request);
    }
}
