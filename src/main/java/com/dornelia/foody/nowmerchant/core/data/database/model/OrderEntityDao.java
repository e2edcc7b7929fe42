/*
 * Maps OrderEntity objects to rows of the SQLite table "order" through greenDAO's AbstractDao,
 * with the String order code as primary key. Properties fixes each field's ordinal and column
 * name. createTable and dropTable manage the schema. The bindValues overloads copy an entity into
 * a prepared statement, and the readEntity overloads rebuild one from a cursor row. All of them
 * rely on one shared column order: ordinal N is column N in createTable, cursor offset + N when
 * reading, and bind index N + 1 when writing. Adding or moving a field means changing every one of
 * these in step.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "order".
*/
public class OrderEntityDao extends AbstractDao<OrderEntity, String> {

    /**
     * Both "order" and the "index" column are SQL keywords, so every statement in this class puts
     * them in double quotes; left unquoted, the CREATE and DROP statements would not parse.
     */
    public static final String TABLENAME = "order";

    /**
     * Properties of entity OrderEntity.
    */
    public static class Properties {
        /**
         * The first Property argument is the ordinal that createTable, bindValues and readEntity
         * all follow. The last one is the real column name, which need not match the field:
         * OrderMerchantStatus is stored in column status, and TotalValue in total_value_amount.
         * Only Code has the primary-key flag set to true.
         */
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property OrderMerchantStatus = new Property(1, int.class, "orderMerchantStatus", false, "status");
        public final static Property OrderStatus = new Property(2, int.class, "orderStatus", false, "order_status");
        public final static Property TotalDishes = new Property(3, int.class, "totalDishes", false, "total_dish");
        public final static Property DeliveryBy = new Property(4, int.class, "deliveryBy", false, "delivery_by");
        public final static Property TotalValue = new Property(5, double.class, "totalValue", false, "total_value_amount");
        public final static Property PickTime = new Property(6, long.class, "pickTime", false, "pick_time");
        public final static Property DeliveryTime = new Property(7, long.class, "deliveryTime", false, "deliver_time");
        public final static Property ActualPickTime = new Property(8, long.class, "actualPickTime", false, "actual_pick_time");
        public final static Property ActualDeliveryTime = new Property(9, long.class, "actualDeliveryTime", false, "actual_deliver_time");
        public final static Property Index = new Property(10, int.class, "index", false, "index");
        public final static Property IsAcknowledge = new Property(11, boolean.class, "isAcknowledge", false, "is_acknowledge");
        public final static Property PendingChangeFlags = new Property(12, int.class, "pendingChangeFlags", false, "pending_change_flag");
        public final static Property IsAsap = new Property(13, boolean.class, "isAsap", false, "is_asap");
        public final static Property ConfirmInfo = new Property(14, String.class, "confirmInfo", false, "confirm_info");
        public final static Property CancelInfo = new Property(15, String.class, "cancelInfo", false, "cancel_info");
        public final static Property DeliveryAddress = new Property(16, String.class, "deliveryAddress", false, "deliver_address");
        public final static Property ShippingInfo = new Property(17, String.class, "shippingInfo", false, "shipping_info");
        public final static Property PayToMerchant = new Property(18, String.class, "payToMerchant", false, "pay_to_merchant");
        public final static Property Assignee = new Property(19, String.class, "assignee", false, "assignee");
        public final static Property IsDone = new Property(20, boolean.class, "isDone", false, "is_done");
        public final static Property IsInstantOrder = new Property(21, boolean.class, "isInstantOrder", false, "is_instant_order");
        public final static Property InstantPrepTime = new Property(22, int.class, "instantPrepTime", false, "instant_prep_time");
        public final static Property MerchantConfirmTime = new Property(23, long.class, "merchantConfirmTime", false, "merchant_confirm_time");
    }


    public OrderEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also passes the DaoSession on to AbstractDao.
     */
    public OrderEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as INTEGER 0 or 1, and totalValue as REAL. Of the String fields,
        // only CODE is NOT NULL. The six info, address and assignee columns accept NULL, which
        // lets a null Java field survive a round trip.
        db.execSQL("CREATE TABLE " + constraint + "\"order\" (" +
                "\"CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: code
                "\"status\" INTEGER NOT NULL ," + // 1: orderMerchantStatus
                "\"order_status\" INTEGER NOT NULL ," + // 2: orderStatus
                "\"total_dish\" INTEGER NOT NULL ," + // 3: totalDishes
                "\"delivery_by\" INTEGER NOT NULL ," + // 4: deliveryBy
                "\"total_value_amount\" REAL NOT NULL ," + // 5: totalValue
                "\"pick_time\" INTEGER NOT NULL ," + // 6: pickTime
                "\"deliver_time\" INTEGER NOT NULL ," + // 7: deliveryTime
                "\"actual_pick_time\" INTEGER NOT NULL ," + // 8: actualPickTime
                "\"actual_deliver_time\" INTEGER NOT NULL ," + // 9: actualDeliveryTime
                "\"index\" INTEGER NOT NULL ," + // 10: index
                "\"is_acknowledge\" INTEGER NOT NULL ," + // 11: isAcknowledge
                "\"pending_change_flag\" INTEGER NOT NULL ," + // 12: pendingChangeFlags
                "\"is_asap\" INTEGER NOT NULL ," + // 13: isAsap
                "\"confirm_info\" TEXT," + // 14: confirmInfo
                "\"cancel_info\" TEXT," + // 15: cancelInfo
                "\"deliver_address\" TEXT," + // 16: deliveryAddress
                "\"shipping_info\" TEXT," + // 17: shippingInfo
                "\"pay_to_merchant\" TEXT," + // 18: payToMerchant
                "\"assignee\" TEXT," + // 19: assignee
                "\"is_done\" INTEGER NOT NULL ," + // 20: isDone
                "\"is_instant_order\" INTEGER NOT NULL ," + // 21: isInstantOrder
                "\"instant_prep_time\" INTEGER NOT NULL ," + // 22: instantPrepTime
                "\"merchant_confirm_time\" INTEGER NOT NULL );"); // 23: merchantConfirmTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is already gone does nothing instead of
        // failing.
        String sql = new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"order\"").toString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OrderEntity entity) {
        // Statements may be reused for many entities. Without this clear, a null string field
        // would keep the value bound for the previous entity, because null fields are skipped
        // below rather than bound.
        stmt.clearBindings();
 
        String code = entity.getCode();
        // A null code is left unbound, so slot 1 stays NULL, and the NOT NULL primary key rejects
        // that row on insert.
        if (code != null) {
            stmt.bindString(1, code);
        }
        // Bind indexes are 1-based, so each one is the ordinal plus one. For example,
        // OrderMerchantStatus has ordinal 1, so it is bound at 2, lands in column status, and is
        // read back at offset + 1.
        stmt.bindLong(2, entity.getOrderMerchantStatus());
        stmt.bindLong(3, entity.getOrderStatus());
        stmt.bindLong(4, entity.getTotalDishes());
        stmt.bindLong(5, entity.getDeliveryBy());
        // totalValue is the only floating-point field. It goes into the REAL column and is read
        // back with getDouble.
        stmt.bindDouble(6, entity.getTotalValue());
        stmt.bindLong(7, entity.getPickTime());
        stmt.bindLong(8, entity.getDeliveryTime());
        stmt.bindLong(9, entity.getActualPickTime());
        stmt.bindLong(10, entity.getActualDeliveryTime());
        stmt.bindLong(11, entity.getIndex());
        // A true value is written as 1L and false as 0L. readEntity turns any nonzero value back
        // into true.
        stmt.bindLong(12, entity.getIsAcknowledge() ? 1L: 0L);
        stmt.bindLong(13, entity.getPendingChangeFlags());
        stmt.bindLong(14, entity.getIsAsap() ? 1L: 0L);
 
        // Each nullable string is bound only when it is present. A skipped slot stays NULL after
        // clearBindings, and readEntity maps that back to null.
        String confirmInfo = entity.getConfirmInfo();
        if (confirmInfo != null) {
            stmt.bindString(15, confirmInfo);
        }
 
        String cancelInfo = entity.getCancelInfo();
        if (cancelInfo != null) {
            stmt.bindString(16, cancelInfo);
        }
 
        String deliveryAddress = entity.getDeliveryAddress();
        if (deliveryAddress != null) {
            stmt.bindString(17, deliveryAddress);
        }
 
        String shippingInfo = entity.getShippingInfo();
        if (shippingInfo != null) {
            stmt.bindString(18, shippingInfo);
        }
 
        String payToMerchant = entity.getPayToMerchant();
        if (payToMerchant != null) {
            stmt.bindString(19, payToMerchant);
        }
 
        String assignee = entity.getAssignee();
        if (assignee != null) {
            stmt.bindString(20, assignee);
        }
        // isDone and isInstantOrder use the same 1/0 encoding as isAcknowledge and isAsap.
        stmt.bindLong(21, entity.getIsDone() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsInstantOrder() ? 1L: 0L);
        stmt.bindLong(23, entity.getInstantPrepTime());
        // Index 24 is the last column, ordinal 23. The long time value is bound unchanged, with no
        // conversion.
        stmt.bindLong(24, entity.getMerchantConfirmTime());
    }

    /**
     * This binds exactly as the DatabaseStatement overload above does, so the two must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OrderEntity entity) {
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
        stmt.bindLong(2, entity.getOrderMerchantStatus());
        stmt.bindLong(3, entity.getOrderStatus());
        stmt.bindLong(4, entity.getTotalDishes());
        stmt.bindLong(5, entity.getDeliveryBy());
        stmt.bindDouble(6, entity.getTotalValue());
        stmt.bindLong(7, entity.getPickTime());
        stmt.bindLong(8, entity.getDeliveryTime());
        stmt.bindLong(9, entity.getActualPickTime());
        stmt.bindLong(10, entity.getActualDeliveryTime());
        stmt.bindLong(11, entity.getIndex());
        stmt.bindLong(12, entity.getIsAcknowledge() ? 1L: 0L);
        stmt.bindLong(13, entity.getPendingChangeFlags());
        stmt.bindLong(14, entity.getIsAsap() ? 1L: 0L);
 
        String confirmInfo = entity.getConfirmInfo();
        if (confirmInfo != null) {
            stmt.bindString(15, confirmInfo);
        }
 
        String cancelInfo = entity.getCancelInfo();
        if (cancelInfo != null) {
            stmt.bindString(16, cancelInfo);
        }
 
        String deliveryAddress = entity.getDeliveryAddress();
        if (deliveryAddress != null) {
            stmt.bindString(17, deliveryAddress);
        }
 
        String shippingInfo = entity.getShippingInfo();
        if (shippingInfo != null) {
            stmt.bindString(18, shippingInfo);
        }
 
        String payToMerchant = entity.getPayToMerchant();
        if (payToMerchant != null) {
            stmt.bindString(19, payToMerchant);
        }
 
        String assignee = entity.getAssignee();
        if (assignee != null) {
            stmt.bindString(20, assignee);
        }
        stmt.bindLong(21, entity.getIsDone() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsInstantOrder() ? 1L: 0L);
        stmt.bindLong(23, entity.getInstantPrepTime());
        stmt.bindLong(24, entity.getMerchantConfirmTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the CODE column at offset + 0. A NULL there gives a null key instead of an
        // empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OrderEntity readEntity(Cursor cursor, int offset) {
        // The arguments must follow the OrderEntity constructor's parameter order exactly. Many
        // neighbouring parameters are ints or longs, so swapping two of them would still compile
        // but would silently mix up fields, for example pickTime and deliveryTime.
        OrderEntity entity = new OrderEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.getInt(offset + 1), // orderMerchantStatus
            cursor.getInt(offset + 2), // orderStatus
            cursor.getInt(offset + 3), // totalDishes
            cursor.getInt(offset + 4), // deliveryBy
            cursor.getDouble(offset + 5), // totalValue
            cursor.getLong(offset + 6), // pickTime
            cursor.getLong(offset + 7), // deliveryTime
            cursor.getLong(offset + 8), // actualPickTime
            cursor.getLong(offset + 9), // actualDeliveryTime
            cursor.getInt(offset + 10), // index
            cursor.getShort(offset + 11) != 0, // isAcknowledge
            cursor.getInt(offset + 12), // pendingChangeFlags
            cursor.getShort(offset + 13) != 0, // isAsap
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // confirmInfo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // cancelInfo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deliveryAddress
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // shippingInfo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // payToMerchant
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // assignee
            cursor.getShort(offset + 20) != 0, // isDone
            cursor.getShort(offset + 21) != 0, // isInstantOrder
            cursor.getInt(offset + 22), // instantPrepTime
            cursor.getLong(offset + 23) // merchantConfirmTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, including its code, so one
        // instance can be refreshed in place. The offsets match the constructor overload above.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderMerchantStatus(cursor.getInt(offset + 1));
        entity.setOrderStatus(cursor.getInt(offset + 2));
        entity.setTotalDishes(cursor.getInt(offset + 3));
        entity.setDeliveryBy(cursor.getInt(offset + 4));
        entity.setTotalValue(cursor.getDouble(offset + 5));
        entity.setPickTime(cursor.getLong(offset + 6));
        entity.setDeliveryTime(cursor.getLong(offset + 7));
        entity.setActualPickTime(cursor.getLong(offset + 8));
        entity.setActualDeliveryTime(cursor.getLong(offset + 9));
        entity.setIndex(cursor.getInt(offset + 10));
        entity.setIsAcknowledge(cursor.getShort(offset + 11) != 0);
        entity.setPendingChangeFlags(cursor.getInt(offset + 12));
        entity.setIsAsap(cursor.getShort(offset + 13) != 0);
        entity.setConfirmInfo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCancelInfo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeliveryAddress(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShippingInfo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPayToMerchant(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAssignee(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsDone(cursor.getShort(offset + 20) != 0);
        entity.setIsInstantOrder(cursor.getShort(offset + 21) != 0);
        entity.setInstantPrepTime(cursor.getInt(offset + 22));
        entity.setMerchantConfirmTime(cursor.getLong(offset + 23));
     }
    
    @Override
    public final String updateKeyAfterInsert(OrderEntity entity, long rowId) {
        // The key is the stored code, not the SQLite rowId, so rowId is ignored and the entity's
        // existing code is returned.
        return entity.getCode();
    }
    
    @Override
    public String getKey(OrderEntity entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderEntity entity) {
        // Unlike getKey, this reads entity.getCode() with no null check, so the entity itself must
        // be non-null.
        return entity.getCode() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
