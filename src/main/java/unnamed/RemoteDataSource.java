package unnamed;

/**
 * Every fetch has the same shape: a callable wraps the request, then a mapper holding this source
 * continues the chain.
 */
public class RemoteDataSource implements ReportRepository {

    public NotifyApi api;

    public RemoteDataSource(NotifyApi remoteDataSource) {
        api = remoteDataSource;
    }

    @Override
    public t77<ErrorResponse> fetchVariantC(NotifyApi.NotifyTokenRequest request) {
        return t77.fromCallable(new NotifyTokenCallable(request))
                .flatMap(new NotifyTokenMapper(this));
    }

    @Override
    public t77<ErrorResponse> fetchVariantA(NotifyApi.NotifyRegisterRequest requestModel) {
        return t77.fromCallable(new RegisterCallable(requestModel))
                .flatMap(new RegisterMapper(this));
    }

    @Override
    public t77<ErrorResponse> fetchVariantD(NotifyApi.TopicsListRequest request) {
        return t77.fromCallable(new TopicsListCallable(request))
                .flatMap(new TopicsListMapper(this));
    }

    @Override
    public t77<ErrorResponse> fetchVariantB(NotifyApi.TopicsSyncRequest request) {
        return t77.fromCallable(new TopicsSyncCallable(request))
                .flatMap(new TopicsSyncMapper(this));
    }

}
