package unnamed;

import io.reactivex.Observable;
public interface ReportRepository {
    /**
     * ErrorResponse is raw here, so any payload comes back untyped.
     */
    Observable<ErrorResponse> fetchNotifyToken(NotificationRequests.NotifyTokenRequest body);

    Observable<ErrorResponse> fetchNotifyRegister(NotificationRequests.NotifyRegisterRequest body);

    Observable<ErrorResponse> fetchTopicsList(NotificationRequests.TopicsListRequest body);

    Observable<ErrorResponse> fetchTopicsSync(NotificationRequests.TopicsSyncRequest request);

}
