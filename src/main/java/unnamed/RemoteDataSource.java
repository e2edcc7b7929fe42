/*
 * Implements the report repository by turning each request into a deferred Observable: the
 * request's own Callable runs at subscription, and its result is flatMapped by a matching mapper
 * that is given this source and its public api field.
 */
package unnamed;


import io.reactivex.Observable;
public class RemoteDataSource implements ReportRepository {

    public NotifyApi api;

    public RemoteDataSource(NotifyApi remoteDataSource) {
        api = remoteDataSource;
    }

    @Override
    public Observable<ErrorResponse> submitNotifyToken(NotifyApi.NotifyTokenRequest request) {
        // fromCallable defers the callable until subscription, and any exception it throws reaches
        // subscribers as onError.
        return Observable.fromCallable(new NotifyTokenCallable(request))
                .flatMap(new NotifyTokenMapper(this));
    }

    @Override
    public Observable<ErrorResponse> registerNotify(NotifyApi.NotifyRegisterRequest requestModel) {
        return Observable.fromCallable(new RegisterCallable(requestModel))
                .flatMap(new RegisterMapper(this));
    }

    @Override
    public Observable<ErrorResponse> syncTopics(NotifyApi.TopicsListRequest request) {
        return Observable.fromCallable(new TopicsListCallable(request))
                .flatMap(new TopicsListMapper(this));
    }

    @Override
    public Observable<ErrorResponse> subscribeTopics(NotifyApi.TopicsSyncRequest request) {
        return Observable.fromCallable(new TopicsSyncCallable(request))
                .flatMap(new TopicsSyncMapper(this));
    }

}
