package unnamed;

import io.reactivex.Observable;
public interface ReportRepository {
    /**
     * ErrorResponse is raw here, so any payload comes back untyped.
     */
    Observable<ErrorResponse> fetchVariantC(NotifyApi.NotifyTokenRequest body);

    Observable<ErrorResponse> fetchVariantA(NotifyApi.NotifyRegisterRequest body);

    Observable<ErrorResponse> fetchVariantD(NotifyApi.TopicsListRequest body);

    Observable<ErrorResponse> fetchVariantB(NotifyApi.TopicsSyncRequest request);

}
