package unnamed;

import io.reactivex.Observable;

public interface LoginDataSource2 {
    Observable<SummaryApiService.SummaryItem> fetchUserInfo(String loginUserId);

    Observable<MerchantConfig> getGlobalSettings();
}
