package com.dornelia.foody.nowmerchant.data.database.model;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import java.util.Map;

import unnamed.gg6;

/**
 * Holds one config and one DAO per entity table, all created in the constructor. Adding an entity
 * means a config field, a DAO field, the matching constructor steps, a registerDao call, a line in
 * clear() and a getter.
 */
public class DaoSession extends gg6 {

    private final DaoConfig cityEntityDaoConfig;
    private final DaoConfig districtEntityDaoConfig;
    private final DaoConfig feedbackReasonEntityDaoConfig;
    private final DaoConfig orderDetailEntityDaoConfig;
    private final DaoConfig orderEntityDaoConfig;
    private final DaoConfig orderNumberEntityDaoConfig;
    private final DaoConfig orderRestaurantEntityDaoConfig;
    private final DaoConfig pinnedOrderEntityDaoConfig;
    private final DaoConfig pushEventEntityDaoConfig;
    private final DaoConfig restaurantEntityDaoConfig;
    private final DaoConfig ticketCategoryEntityDaoConfig;
    private final DaoConfig walletRestaurantEntityDaoConfig;

    private final CityEntityDao cityEntityDao;
    private final DistrictEntityDao districtEntityDao;
    private final FeedbackReasonEntityDao feedbackReasonEntityDao;
    private final OrderDetailEntityDao orderDetailEntityDao;
    private final OrderEntityDao orderEntityDao;
    private final OrderNumberEntityDao orderNumberEntityDao;
    private final OrderRestaurantEntityDao orderRestaurantEntityDao;
    private final PinnedOrderEntityDao pinnedOrderEntityDao;
    private final PushEventEntityDao pushEventEntityDao;
    private final RestaurantEntityDao restaurantEntityDao;
    private final TicketCategoryEntityDao ticketCategoryEntityDao;
    private final WalletRestaurantEntityDao walletRestaurantEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Each DAO class's map entry is wrapped in a new DaoConfig, and b(type) is then called on that
        // new instance rather than on the map's entry. A DAO class with no entry in the map passes
        // null to the DaoConfig constructor here.
        cityEntityDaoConfig = new DaoConfig(daoConfigMap.get(CityEntityDao.class));
        cityEntityDaoConfig.b(type);

        districtEntityDaoConfig = new DaoConfig(daoConfigMap.get(DistrictEntityDao.class));
        districtEntityDaoConfig.b(type);

        feedbackReasonEntityDaoConfig = new DaoConfig(daoConfigMap.get(FeedbackReasonEntityDao.class));
        feedbackReasonEntityDaoConfig.b(type);

        orderDetailEntityDaoConfig = new DaoConfig(daoConfigMap.get(OrderDetailEntityDao.class));
        orderDetailEntityDaoConfig.b(type);

        orderEntityDaoConfig = new DaoConfig(daoConfigMap.get(OrderEntityDao.class));
        orderEntityDaoConfig.b(type);

        orderNumberEntityDaoConfig = new DaoConfig(daoConfigMap.get(OrderNumberEntityDao.class));
        orderNumberEntityDaoConfig.b(type);

        orderRestaurantEntityDaoConfig = new DaoConfig(daoConfigMap.get(OrderRestaurantEntityDao.class));
        orderRestaurantEntityDaoConfig.b(type);

        pinnedOrderEntityDaoConfig = new DaoConfig(daoConfigMap.get(PinnedOrderEntityDao.class));
        pinnedOrderEntityDaoConfig.b(type);

        pushEventEntityDaoConfig = new DaoConfig(daoConfigMap.get(PushEventEntityDao.class));
        pushEventEntityDaoConfig.b(type);

        restaurantEntityDaoConfig = new DaoConfig(daoConfigMap.get(RestaurantEntityDao.class));
        restaurantEntityDaoConfig.b(type);

        ticketCategoryEntityDaoConfig = new DaoConfig(daoConfigMap.get(TicketCategoryEntityDao.class));
        ticketCategoryEntityDaoConfig.b(type);

        walletRestaurantEntityDaoConfig = new DaoConfig(daoConfigMap.get(WalletRestaurantEntityDao.class));
        walletRestaurantEntityDaoConfig.b(type);

        // All configs are set up before any DAO is built, so every DAO is handed a config that has
        // already had b(type) applied. Each DAO also receives this session.
        cityEntityDao = new CityEntityDao(cityEntityDaoConfig, this);
        districtEntityDao = new DistrictEntityDao(districtEntityDaoConfig, this);
        feedbackReasonEntityDao = new FeedbackReasonEntityDao(feedbackReasonEntityDaoConfig, this);
        orderDetailEntityDao = new OrderDetailEntityDao(orderDetailEntityDaoConfig, this);
        orderEntityDao = new OrderEntityDao(orderEntityDaoConfig, this);
        orderNumberEntityDao = new OrderNumberEntityDao(orderNumberEntityDaoConfig, this);
        orderRestaurantEntityDao = new OrderRestaurantEntityDao(orderRestaurantEntityDaoConfig, this);
        pinnedOrderEntityDao = new PinnedOrderEntityDao(pinnedOrderEntityDaoConfig, this);
        pushEventEntityDao = new PushEventEntityDao(pushEventEntityDaoConfig, this);
        restaurantEntityDao = new RestaurantEntityDao(restaurantEntityDaoConfig, this);
        ticketCategoryEntityDao = new TicketCategoryEntityDao(ticketCategoryEntityDaoConfig, this);
        walletRestaurantEntityDao = new WalletRestaurantEntityDao(walletRestaurantEntityDaoConfig, this);

        // Registration comes last, once every DAO exists. Each entity class is paired with its own
        // DAO, once.
        registerDao(CityEntity.class, cityEntityDao);
        registerDao(DistrictEntity.class, districtEntityDao);
        registerDao(FeedbackReasonEntity.class, feedbackReasonEntityDao);
        registerDao(OrderDetailEntity.class, orderDetailEntityDao);
        registerDao(OrderEntity.class, orderEntityDao);
        registerDao(OrderNumberEntity.class, orderNumberEntityDao);
        registerDao(OrderRestaurantEntity.class, orderRestaurantEntityDao);
        registerDao(PinnedOrderEntity.class, pinnedOrderEntityDao);
        registerDao(PushEventEntity.class, pushEventEntityDao);
        registerDao(RestaurantEntity.class, restaurantEntityDao);
        registerDao(TicketCategoryEntity.class, ticketCategoryEntityDao);
        registerDao(WalletRestaurantEntity.class, walletRestaurantEntityDao);
    }

    /**
     * Calls a() on all twelve configs. These are the same objects handed to the DAO constructors,
     * so a config left out of this list is not covered by clear().
     */
    public void clear() {
        cityEntityDaoConfig.a();
        districtEntityDaoConfig.a();
        feedbackReasonEntityDaoConfig.a();
        orderDetailEntityDaoConfig.a();
        orderEntityDaoConfig.a();
        orderNumberEntityDaoConfig.a();
        orderRestaurantEntityDaoConfig.a();
        pinnedOrderEntityDaoConfig.a();
        pushEventEntityDaoConfig.a();
        restaurantEntityDaoConfig.a();
        ticketCategoryEntityDaoConfig.a();
        walletRestaurantEntityDaoConfig.a();
    }

    /**
     * Each getter returns the instance built in the constructor. The fields are final, so every
     * call gives the same DAO for the life of the session.
     */
    public CityEntityDao getCityEntityDao() {
        return cityEntityDao;
    }

    public DistrictEntityDao getDistrictEntityDao() {
        return districtEntityDao;
    }

    public FeedbackReasonEntityDao getFeedbackReasonEntityDao() {
        return feedbackReasonEntityDao;
    }

    public OrderDetailEntityDao getOrderDetailEntityDao() {
        return orderDetailEntityDao;
    }

    public OrderEntityDao getOrderEntityDao() {
        return orderEntityDao;
    }

    public OrderNumberEntityDao getOrderNumberEntityDao() {
        return orderNumberEntityDao;
    }

    public OrderRestaurantEntityDao getOrderRestaurantEntityDao() {
        return orderRestaurantEntityDao;
    }

    public PinnedOrderEntityDao getPinnedOrderEntityDao() {
        return pinnedOrderEntityDao;
    }

    public PushEventEntityDao getPushEventEntityDao() {
        return pushEventEntityDao;
    }

    public RestaurantEntityDao getRestaurantEntityDao() {
        return restaurantEntityDao;
    }

    public TicketCategoryEntityDao getTicketCategoryEntityDao() {
        return ticketCategoryEntityDao;
    }

    public WalletRestaurantEntityDao getWalletRestaurantEntityDao() {
        return walletRestaurantEntityDao;
    }

}
