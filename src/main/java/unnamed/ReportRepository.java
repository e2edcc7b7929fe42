/*
 * Declares notification calls for the push token, registration and topic sync and subscribe, each
 * emitting an ErrorResponse through an Observable.
 */
package unnamed;

import io.reactivex.Observable;
public interface ReportRepository {
    Observable<ErrorResponse> submitNotifyToken(NotifyApi.NotifyTokenRequest body);

    Observable<ErrorResponse> registerNotify(NotifyApi.NotifyRegisterRequest body);

    Observable<ErrorResponse> syncTopics(NotifyApi.TopicsListRequest body);

    Observable<ErrorResponse> subscribeTopics(NotifyApi.TopicsSyncRequest request);

}
