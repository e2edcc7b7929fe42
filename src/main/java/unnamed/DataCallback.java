package unnamed;

import java.util.List;

public interface DataCallback extends ResultHolder {
    void onItemsFetched(List<ProvinceItem> provinceItems, List<SubProvinceItem> subProvinceItems);
    void onComplete();
    void onProgress(int progress, long totalItems);
}
