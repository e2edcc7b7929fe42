package unnamed;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface EntityDao {

	void setFlag(long id, boolean flag);

	Observable<List<RestaurantInfo>> loadAllItems();

	Observable<RestaurantInfo> loadById(long id);

	Observable<List<String>> loadNamesById(long id);

	Observable<List<String>> loadNamesByItems(List<GroupItem> items);

	Observable<Long> insertItem(OrderDetail campaignModel);

	Observable<Boolean> existsByNames(String... codes);

	void deleteByName(String name);

	Observable<List<RestaurantInfo>> upsertItems(List<RestaurantInfo> keys, boolean force);

	Observable<Boolean> isEmptyFlag();

	Observable<List<String>> loadNames(List<ReceiptItem> receiptItems);

	Observable<List<MerchantInfo>> loadAllOrders();

	Observable<Boolean> hasData();

	Observable<OrderDetail> loadByName(String name);

	Observable<Boolean> existsAll(List<OrderDetail> items);

	Observable<List<TransactionTypeItem>> loadPage(int offset);

	void clearAll();

	void insertOrders(ArrayList<MerchantInfo> orderEntitites);

	void deleteAll();

	void insertAll(final List<ProvinceModel> wardUpsertAll);

	Observable<List<ProvinceModel>> loadLabels();

	void insertSlots(ArrayList<NamedTypedItem> slotEntities);

	void updateRecord(ReceiptItem item, long parseLong);

	Observable<MerchantInfo> loadOrder(long parseLong);

	Observable<List<ReceiptItem>> loadAllRecords();

	Observable<List<GroupItem>> loadAllGroups();
}
