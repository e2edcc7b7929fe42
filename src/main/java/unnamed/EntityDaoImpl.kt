package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.CityEntity
import com.dornelia.foody.nowmerchant.core.data.database.model.DaoSession
import com.dornelia.foody.nowmerchant.core.data.database.model.FeedbackReasonEntity
import com.dornelia.foody.nowmerchant.core.data.database.model.FeedbackReasonEntityDao
import com.dornelia.foody.nowmerchant.core.data.database.model.OrderDetailEntity
import com.dornelia.foody.nowmerchant.core.data.database.model.OrderDetailEntityDao
import com.dornelia.foody.nowmerchant.core.data.database.model.OrderEntity
import com.dornelia.foody.nowmerchant.core.data.database.model.OrderNumberEntity
import com.dornelia.foody.nowmerchant.core.data.database.model.PinnedOrderEntity
import com.dornelia.foody.nowmerchant.core.data.database.model.PinnedOrderEntityDao
import com.dornelia.foody.nowmerchant.core.data.database.model.WalletRestaurantEntityDao
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.Property

/**
 * The local database over greenDAO: restaurants, wallet restaurants, cities, feedback reasons,
 * orders, order details, order numbers and pinned orders. Reads and the writes that return a
 * stream run on the io scheduler and deliver on the main thread; the plain writes run at once.
 *
 * Orders and order details are stored column by column under the JSON names of their models;
 * a column holding a nested object keeps that object's JSON text.
 */
class EntityDaoImpl(private val daoSession: DaoSession) : WalletDatabaseManager {

    private val restaurantMapper = RestaurantEntityMapper()
    private val walletRestaurantMapper = WalletRestaurantMapper()

    private fun <T : Any> stream(block: () -> T): Observable<T> =
        Observable.fromCallable(block)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A new order marks its restaurant with the time it arrived; clearing the mark stores the
     * oldest possible time.
     */
    override fun setFlag(id: Long, flag: Boolean) {
        val dao = daoSession.restaurantEntityDao
        val entity = dao.load(id) ?: return
        entity.lastNewOrder = if (flag) System.currentTimeMillis() else Long.MIN_VALUE
        dao.update(entity)
    }

    override fun loadAllItems(): Observable<List<RestaurantInfo>> = stream {
        daoSession.restaurantEntityDao.loadAll().mapNotNull { restaurantMapper.toModel(it) }
    }

    override fun loadById(id: Long): Observable<RestaurantInfo> =
        loadAllItems().flatMap { list ->
            list.firstOrNull { it.restaurantId == id }?.let { Observable.just(it) } ?: Observable.empty()
        }

    /**
     * The codes pinned in the given restaurant, the latest pinned first.
     */
    override fun getPinnedAll(id: Long): Observable<List<String>> = stream {
        daoSession.pinnedOrderEntityDao.queryBuilder()
            .where(PinnedOrderEntityDao.Properties.RestaurantId.eq(id))
            .orderDesc(PinnedOrderEntityDao.Properties.PinnedTime)
            .list()
            .map { it.code }
    }

    /**
     * Stores the order numbers in place of the previous ones and emits the codes that were not
     * stored before.
     */
    override fun loadNamesByItems(items: List<OrderNumberItem>): Observable<List<String>> = stream {
        val dao = daoSession.orderNumberEntityDao
        val known = dao.loadAll().map { it.code }.toSet()
        dao.deleteAll()
        dao.insertOrReplaceInTx(items.map { toEntity(it, dao, OrderNumberEntity::class.java) })
        items.mapNotNull { it.orderCode }.filter { it !in known }
    }

    override fun insertItem(campaignModel: OrderDetail): Observable<Long> = stream {
        val dao = daoSession.orderDetailEntityDao
        dao.insertOrReplace(toEntity(campaignModel, dao, OrderDetailEntity::class.java))
    }

    /**
     * Drops the orders, their details and their pins.
     */
    override fun deleteOrders(vararg codes: String): Observable<Boolean> {
        val keys = codes.toList()
        return stream {
            daoSession.orderEntityDao.deleteByKeyInTx(keys)
            daoSession.orderDetailEntityDao.deleteByKeyInTx(keys)
            daoSession.pinnedOrderEntityDao.deleteByKeyInTx(keys)
            true
        }
    }

    override fun unpinOrder(name: String) {
        daoSession.pinnedOrderEntityDao.deleteByKey(name)
    }

    /**
     * Replaces the stored restaurants with the user's list. The new-order mark of a restaurant
     * stored before is kept, so the list emitted back shows which ones had a recent order.
     */
    override fun saveRestaurants(keys: List<RestaurantInfo>, userId: Long): Observable<List<RestaurantInfo>> = stream {
        val dao = daoSession.restaurantEntityDao
        val marks = dao.loadAll().associate { it.restaurantId to it.lastNewOrder }
        val entities = keys.mapNotNull { model ->
            restaurantMapper.toEntity(model)?.also { entity ->
                marks[entity.restaurantId]?.let { entity.lastNewOrder = it }
            }
        }
        dao.deleteAll()
        dao.insertOrReplaceInTx(entities)
        entities.mapNotNull { restaurantMapper.toModel(it) }
    }

    /**
     * True when any restaurant of the merchant is stored.
     */
    override fun isEmptyFlag(): Observable<Boolean> = stream {
        daoSession.restaurantEntityDao.count() > 0
    }

    /**
     * Stores the orders and emits the codes whose detail is missing or older than the order:
     * those details have to be fetched again.
     */
    override fun loadNames(receiptItems: List<ReceiptItem>): Observable<List<String>> = stream {
        val detailDao = daoSession.orderDetailEntityDao
        val orderDao = daoSession.orderEntityDao
        orderDao.insertOrReplaceInTx(receiptItems.map { toEntity(it, orderDao, OrderEntity::class.java) })
        receiptItems.mapNotNull { item ->
            val code = item.orderCode ?: return@mapNotNull null
            val detail = detailDao.load(code)
            if (detail == null || detail.orderMerchantStatus != item.status ||
                detail.pendingChangeFlags != item.pendingChangeFlag) code else null
        }
    }

    override fun getWalletRestaurants(): Observable<List<MerchantInfo>> = stream {
        daoSession.walletRestaurantEntityDao.loadAll().map { walletRestaurantMapper.toModel(it) }
    }

    /**
     * True when orders or order details are stored.
     */
    override fun hasData(): Observable<Boolean> = stream {
        daoSession.orderEntityDao.count() > 0 || daoSession.orderDetailEntityDao.count() > 0
    }

    override fun getOrderDetails(name: String): Observable<OrderDetail> =
        stream { listOfNotNull(daoSession.orderDetailEntityDao.load(name)) }
            .flatMap { found ->
                found.firstOrNull()?.let { Observable.just(toModel(it, daoSession.orderDetailEntityDao, OrderDetail::class.java)) }
                    ?: Observable.empty()
            }

    /**
     * Replaces the stored orders with the given list.
     */
    override fun saveOrderList(items: List<OrderDetail>): Observable<Boolean> = stream {
        val dao = daoSession.orderEntityDao
        dao.deleteAll()
        dao.insertOrReplaceInTx(items.map { toEntity(it, dao, OrderEntity::class.java) })
        true
    }

    override fun getFeedbackList(type: Int): Observable<List<IdAndLabel>> = stream {
        feedbackReasons(type).map { IdAndLabel(it.id.toInt(), it.name) }
    }

    /**
     * Empties every table.
     */
    override fun clearAll() {
        daoSession.restaurantEntityDao.deleteAll()
        daoSession.walletRestaurantEntityDao.deleteAll()
        daoSession.cityEntityDao.deleteAll()
        daoSession.districtEntityDao.deleteAll()
        daoSession.feedbackReasonEntityDao.deleteAll()
        deleteAll()
    }

    /**
     * Replaces the stored wallet restaurants.
     */
    override fun insertOrders(orderEntitites: ArrayList<MerchantInfo>) {
        val dao = daoSession.walletRestaurantEntityDao
        dao.deleteAll()
        dao.insertOrReplaceInTx(orderEntitites.mapNotNull { walletRestaurantMapper.toEntity(it) })
    }

    /**
     * Empties the order tables: orders, details, order numbers and pins.
     */
    override fun deleteAll() {
        daoSession.orderEntityDao.deleteAll()
        daoSession.orderDetailEntityDao.deleteAll()
        daoSession.orderNumberEntityDao.deleteAll()
        daoSession.pinnedOrderEntityDao.deleteAll()
    }

    override fun insertAll(wardUpsertAll: List<ProvinceModel>) {
        daoSession.cityEntityDao.insertOrReplaceInTx(wardUpsertAll.map { CityEntity(it.id.toLong(), it.name) })
    }

    override fun loadLabels(): Observable<List<ProvinceModel>> = stream {
        CityMapper.apply(daoSession.cityEntityDao.loadAll())
    }

    /**
     * Replaces the stored feedback reasons; an empty list clears them so they load again.
     */
    override fun insertSlots(slotEntities: ArrayList<NamedTypedItem>) {
        val dao = daoSession.feedbackReasonEntityDao
        dao.deleteAll()
        dao.insertOrReplaceInTx(slotEntities.map { FeedbackReasonEntity(it.id.toLong(), it.type, it.name) })
    }

    /**
     * Pins the order in the given restaurant at the current time.
     */
    override fun pinOrder(item: ReceiptItem, parseLong: Long) {
        val code = item.orderCode ?: return
        daoSession.pinnedOrderEntityDao.insertOrReplace(PinnedOrderEntity(code, parseLong, System.currentTimeMillis()))
    }

    override fun getWalletRestaurant(parseLong: Long): Observable<MerchantInfo> =
        stream {
            daoSession.walletRestaurantEntityDao.queryBuilder()
                .where(WalletRestaurantEntityDao.Properties.Reference.eq(parseLong))
                .list()
        }.flatMap { found ->
            found.firstOrNull()?.let { Observable.just(walletRestaurantMapper.toModel(it)) } ?: Observable.empty()
        }

    override fun allOrders(): Observable<List<ReceiptItem>> = stream {
        val dao = daoSession.orderEntityDao
        dao.loadAll().map { toModel(it, dao, ReceiptItem::class.java) }
    }

    override fun loadAllGroups(): Observable<List<OrderNumberItem>> = stream {
        val dao = daoSession.orderNumberEntityDao
        dao.loadAll().map { toModel(it, dao, OrderNumberItem::class.java) }
    }

    override fun deleteOrderDetail(code: String): Observable<Boolean> = stream {
        daoSession.orderDetailEntityDao.deleteByKey(code)
        true
    }

    /**
     * Drops the order data of the restaurant left behind when switching stores.
     */
    override fun clearCached(): Observable<Boolean> = stream {
        deleteAll()
        true
    }

    override fun getCategoryIssues(categoryId: Int): Observable<List<NamedTypedItem>> = stream {
        feedbackReasons(categoryId).map { NamedTypedItem(it.id.toInt(), it.type, it.name) }
    }

    private fun feedbackReasons(type: Int) =
        daoSession.feedbackReasonEntityDao.queryBuilder()
            .where(FeedbackReasonEntityDao.Properties.Type.eq(type))
            .list()

    /**
     * The JSON name of a column. The instant flag is stored under the name of the order's own
     * field.
     */
    private fun jsonKey(property: Property): String =
        if (property.columnName == OrderDetailEntityDao.Properties.IsInstantOrder.columnName) "is_instant_prep"
        else property.columnName.lowercase()

    private fun <E> toEntity(model: Any, dao: AbstractDao<E, *>, entityClass: Class<E>): E {
        val source = JsonUtils.gson.toJsonTree(model).asJsonObject
        val target = JsonObject()
        for (property in dao.properties) {
            val value = source.get(jsonKey(property))
            if (value == null || value.isJsonNull) continue
            target.add(property.name, if (property.type == String::class.java && !value.isJsonPrimitive) JsonPrimitive(value.toString()) else value)
        }
        return JsonUtils.gson.fromJson(target, entityClass)
    }

    private fun <M> toModel(entity: Any, dao: AbstractDao<*, *>, modelClass: Class<M>): M {
        val source = JsonUtils.gson.toJsonTree(entity).asJsonObject
        val target = JsonObject()
        for (property in dao.properties) {
            val value = source.get(property.name)
            if (value == null || value.isJsonNull) continue
            target.add(jsonKey(property), if (property.type == String::class.java) storedJson(value.asString) else value)
        }
        return JsonUtils.gson.fromJson(target, modelClass)
    }

    private fun storedJson(text: String): JsonElement =
        if (text.startsWith("{") || text.startsWith("[")) {
            runCatching { JsonParser.parseString(text) }.getOrElse { JsonPrimitive(text) }
        } else {
            JsonPrimitive(text)
        }
}
