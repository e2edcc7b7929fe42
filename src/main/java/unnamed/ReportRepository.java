package unnamed;

import io.reactivex.Observable;
public interface ReportRepository {
    /**
     * ErrorResponse is raw here, so any payload comes back untyped.
     */
    Observable<ErrorResponse> fetchNotifyToken(NotifyApi.NotifyTokenRequest body);

    Observable<ErrorResponse> fetchNotifyRegister(NotifyApi.NotifyRegisterRequest body);

    Observable<ErrorResponse> fetchTopicsList(NotifyApi.TopicsListRequest body);

    Observable<ErrorResponse> fetchTopicsSync(NotifyApi.TopicsSyncRequest request);

}
