/*
 * Builds and holds one DAO per entity type of the local greenDAO database, all tied to the
 * Database handle passed to the base session. The constructor takes each DAO's settings from a map
 * keyed by DAO class, copies them into a fresh DaoConfig with an identity scope of the requested
 * type, builds the DAO from that config and this session, then registers it under its entity
 * class. Callers reach a specific DAO through the getters. clear() empties the identity scopes
 * that those same DAOs use as their entity cache.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;

public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, kept as fields so clear() can reach the exact identity scopes the DAOs
     * were built with.
     */
    private final DaoConfig cityEntityDaoConfig;
    private final DaoConfig districtEntityDaoConfig;
    private final DaoConfig feedbackReasonEntityDaoConfig;
    private final DaoConfig orderDetailEntityDaoConfig;
    private final DaoConfig orderEntityDaoConfig;
    private final DaoConfig orderNumberEntityDaoConfig;
    private final DaoConfig pinnedOrderEntityDaoConfig;
    private final DaoConfig pushEventEntityDaoConfig;
    private final DaoConfig restaurantEntityDaoConfig;
    private final DaoConfig walletRestaurantEntityDaoConfig;

    /**
     * Each DAO is created once in the constructor, and every getter call returns that same
     * instance and its cache.
     */
    private final CityEntityDao cityEntityDao;
    private final DistrictEntityDao districtEntityDao;
    private final FeedbackReasonEntityDao feedbackReasonEntityDao;
    private final OrderDetailEntityDao orderDetailEntityDao;
    private final OrderEntityDao orderEntityDao;
    private final OrderNumberEntityDao orderNumberEntityDao;
    private final PinnedOrderEntityDao pinnedOrderEntityDao;
    private final PushEventEntityDao pushEventEntityDao;
    private final RestaurantEntityDao restaurantEntityDao;
    private final WalletRestaurantEntityDao walletRestaurantEntityDao;

    /**
     * The type argument chooses which kind of identity scope each of the ten configs gets, so all
     * DAOs in one session share the same caching mode.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The base session keeps db and uses the DAOs registered below for its generic entity
        // operations.
        super(db);

        // Each DAO class's map entry is wrapped in a new DaoConfig, and initIdentityScope(type) is then called on that
        // new instance rather than on the map's entry. A DAO class with no entry in the map passes
        // null to the DaoConfig constructor here.
        cityEntityDaoConfig = new DaoConfig(daoConfigMap.get(CityEntityDao.class));
        cityEntityDaoConfig.initIdentityScope(type);

        districtEntityDaoConfig = new DaoConfig(daoConfigMap.get(DistrictEntityDao.class));
        districtEntityDaoConfig.initIdentityScope(type);

        feedbackReasonEntityDaoConfig = new DaoConfig(daoConfigMap.get(FeedbackReasonEntityDao.class));
        feedbackReasonEntityDaoConfig.initIdentityScope(type);

        orderDetailEntityDaoConfig = new DaoConfig(daoConfigMap.get(OrderDetailEntityDao.class));
        orderDetailEntityDaoConfig.initIdentityScope(type);

        orderEntityDaoConfig = new DaoConfig(daoConfigMap.get(OrderEntityDao.class));
        orderEntityDaoConfig.initIdentityScope(type);

        orderNumberEntityDaoConfig = new DaoConfig(daoConfigMap.get(OrderNumberEntityDao.class));
        orderNumberEntityDaoConfig.initIdentityScope(type);


        pinnedOrderEntityDaoConfig = new DaoConfig(daoConfigMap.get(PinnedOrderEntityDao.class));
        pinnedOrderEntityDaoConfig.initIdentityScope(type);

        pushEventEntityDaoConfig = new DaoConfig(daoConfigMap.get(PushEventEntityDao.class));
        pushEventEntityDaoConfig.initIdentityScope(type);

        restaurantEntityDaoConfig = new DaoConfig(daoConfigMap.get(RestaurantEntityDao.class));
        restaurantEntityDaoConfig.initIdentityScope(type);


        walletRestaurantEntityDaoConfig = new DaoConfig(daoConfigMap.get(WalletRestaurantEntityDao.class));
        walletRestaurantEntityDaoConfig.initIdentityScope(type);

        // All configs are set up before any DAO is built, so every DAO is handed a config that has
        // already had initIdentityScope(type) applied. Each DAO also receives this session.
        cityEntityDao = new CityEntityDao(cityEntityDaoConfig, this);
        districtEntityDao = new DistrictEntityDao(districtEntityDaoConfig, this);
        feedbackReasonEntityDao = new FeedbackReasonEntityDao(feedbackReasonEntityDaoConfig, this);
        orderDetailEntityDao = new OrderDetailEntityDao(orderDetailEntityDaoConfig, this);
        orderEntityDao = new OrderEntityDao(orderEntityDaoConfig, this);
        orderNumberEntityDao = new OrderNumberEntityDao(orderNumberEntityDaoConfig, this);
        pinnedOrderEntityDao = new PinnedOrderEntityDao(pinnedOrderEntityDaoConfig, this);
        pushEventEntityDao = new PushEventEntityDao(pushEventEntityDaoConfig, this);
        restaurantEntityDao = new RestaurantEntityDao(restaurantEntityDaoConfig, this);
        walletRestaurantEntityDao = new WalletRestaurantEntityDao(walletRestaurantEntityDaoConfig, this);

        // Registering maps each entity class to its DAO, so the base session's generic methods
        // such as insert(entity) or load(Class, key) can find the right DAO. An entity class not
        // registered here is not known to those methods.
        registerDao(CityEntity.class, cityEntityDao);
        registerDao(DistrictEntity.class, districtEntityDao);
        registerDao(FeedbackReasonEntity.class, feedbackReasonEntityDao);
        registerDao(OrderDetailEntity.class, orderDetailEntityDao);
        registerDao(OrderEntity.class, orderEntityDao);
        registerDao(OrderNumberEntity.class, orderNumberEntityDao);
        registerDao(PinnedOrderEntity.class, pinnedOrderEntityDao);
        registerDao(PushEventEntity.class, pushEventEntityDao);
        registerDao(RestaurantEntity.class, restaurantEntityDao);
        registerDao(WalletRestaurantEntity.class, walletRestaurantEntityDao);
    }

    /**
     * Clears the identity scope of all ten configs. These are the same objects handed to the DAO constructors,
     * so a config left out of this list is not covered by clear().
     */
    public void clear() {
        cityEntityDaoConfig.clearIdentityScope();
        districtEntityDaoConfig.clearIdentityScope();
        feedbackReasonEntityDaoConfig.clearIdentityScope();
        orderDetailEntityDaoConfig.clearIdentityScope();
        orderEntityDaoConfig.clearIdentityScope();
        orderNumberEntityDaoConfig.clearIdentityScope();
        pinnedOrderEntityDaoConfig.clearIdentityScope();
        pushEventEntityDaoConfig.clearIdentityScope();
        restaurantEntityDaoConfig.clearIdentityScope();
        walletRestaurantEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor, never a new one, so every caller shares its
     * identity scope.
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

    public PinnedOrderEntityDao getPinnedOrderEntityDao() {
        return pinnedOrderEntityDao;
    }

    public PushEventEntityDao getPushEventEntityDao() {
        return pushEventEntityDao;
    }

    public RestaurantEntityDao getRestaurantEntityDao() {
        return restaurantEntityDao;
    }

    public WalletRestaurantEntityDao getWalletRestaurantEntityDao() {
        return walletRestaurantEntityDao;
    }

}
