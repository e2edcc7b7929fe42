/*
 * Maps OrderEntity to the SQLite table "order" through greenDAO's AbstractDao, keyed by the String
 * order code rather than by a row id. Properties fixes each field's ordinal and column name, and
 * createTable and dropTable issue the DDL. The two bindValues overloads copy an entity into
 * statement parameters for writes, while readKey and the two readEntity overloads copy a cursor
 * row back. All of them share one layout: ordinal n in Properties is cursor column offset + n and
 * statement parameter n + 1. Adding or moving a column therefore means editing every one of these
 * places together.
 */
package com.dornelia.foody.nowmerchant.data.database.model;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;


/**
 * DAO for table "order".
 */
public class OrderEntityDao extends AbstractDao<OrderEntity, String> {

    /**
     * The table name is the SQL keyword ORDER, which is why every statement here wraps it in
     * double quotes.
     */
    public static final String TABLENAME = "order";

    /**
     * Properties of entity OrderEntity.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, field name, primary-key flag and column
         * name. Only Code is marked as the primary key. The ordinals must match the column order
         * in createTable and the cursor offsets in readEntity.
         */
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        /**
         * Field orderMerchantStatus lives in column "status", while orderStatus uses
         * "order_status". Queries built from these constants get the right column, but handwritten
         * SQL must use the column names.
         */
        public final static Property OrderMerchantStatus = new Property(1, int.class, "orderMerchantStatus", false, "status");
        public final static Property OrderStatus = new Property(2, int.class, "orderStatus", false, "order_status");
        public final static Property TotalDishes = new Property(3, int.class, "totalDishes", false, "total_dish");
        public final static Property DeliveryBy = new Property(4, int.class, "deliveryBy", false, "delivery_by");
        /**
         * Column names do not always echo field names, for example total_value_amount,
         * deliver_time and pending_change_flag, so take them from these constants.
         */
        public final static Property TotalValue = new Property(5, double.class, "totalValue", false, "total_value_amount");
        public final static Property PickTime = new Property(6, long.class, "pickTime", false, "pick_time");
        public final static Property DeliveryTime = new Property(7, long.class, "deliveryTime", false, "deliver_time");
        public final static Property ActualPickTime = new Property(8, long.class, "actualPickTime", false, "actual_pick_time");
        public final static Property ActualDeliveryTime = new Property(9, long.class, "actualDeliveryTime", false, "actual_deliver_time");
        public final static Property Index = new Property(10, int.class, "index", false, "index");
        /**
         * Declared boolean here but stored in an INTEGER column as 1 or 0.
         */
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
    }

    public OrderEntityDao(DaoConfig config) {
        super(config);
    }

    public OrderEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the text becomes CREATE TABLE IF NOT EXISTS, so running it against
        // a database that already has the table does nothing. With false, SQLite rejects the
        // statement if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive-backed columns are NOT NULL because their fields can never hold null. Only the
        // six String columns after is_asap accept NULL. "index" is quoted like the table name
        // because it is also a keyword.
        db.d("CREATE TABLE " + constraint + "\"order\" (" + //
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
                "\"is_done\" INTEGER NOT NULL );"); // 20: isDone
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds either DROP TABLE IF EXISTS "order" or DROP TABLE "order"; SQLite rejects the
        // second form when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"order\"";
        db.d(sql);
    }

    /**
     * Follows the same layout as the SQLiteStatement overload below. Parameter numbers start at 1,
     * so ordinal n goes to parameter n + 1, from code at 1 to isDone at 21.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, OrderEntity entity) {
        stmt.e();

        String code = entity.getCode();
        // Only a non-null code is bound. Because CODE is declared NOT NULL PRIMARY KEY, an insert
        // whose code is null is refused by the table, so callers must set the code first.
        if (code != null) {
            stmt.b(1, code);
        }
        stmt.d(2, entity.getOrderMerchantStatus());
        stmt.d(3, entity.getOrderStatus());
        stmt.d(4, entity.getTotalDishes());
        stmt.d(5, entity.getDeliveryBy());
        stmt.c(6, entity.getTotalValue());
        stmt.d(7, entity.getPickTime());
        stmt.d(8, entity.getDeliveryTime());
        stmt.d(9, entity.getActualPickTime());
        stmt.d(10, entity.getActualDeliveryTime());
        stmt.d(11, entity.getIndex());
        // Booleans become 1L or 0L, matching the getShort(...) != 0 test that reads them back.
        stmt.d(12, entity.getIsAcknowledge() ? 1L : 0L);
        stmt.d(13, entity.getPendingChangeFlags());
        stmt.d(14, entity.getIsAsap() ? 1L : 0L);

        String confirmInfo = entity.getConfirmInfo();
        if (confirmInfo != null) {
            stmt.b(15, confirmInfo);
        }

        String cancelInfo = entity.getCancelInfo();
        if (cancelInfo != null) {
            stmt.b(16, cancelInfo);
        }

        String deliveryAddress = entity.getDeliveryAddress();
        if (deliveryAddress != null) {
            stmt.b(17, deliveryAddress);
        }

        String shippingInfo = entity.getShippingInfo();
        if (shippingInfo != null) {
            stmt.b(18, shippingInfo);
        }

        String payToMerchant = entity.getPayToMerchant();
        if (payToMerchant != null) {
            stmt.b(19, payToMerchant);
        }

        String assignee = entity.getAssignee();
        if (assignee != null) {
            stmt.b(20, assignee);
        }
        stmt.d(21, entity.getIsDone() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OrderEntity entity) {
        // Clearing comes first because a reused statement keeps its earlier bindings. Without it,
        // each skipped null String would carry over the previous entity's value instead of storing
        // NULL.
        stmt.clearBindings();

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
        stmt.bindLong(2, entity.getOrderMerchantStatus());
        stmt.bindLong(3, entity.getOrderStatus());
        stmt.bindLong(4, entity.getTotalDishes());
        stmt.bindLong(5, entity.getDeliveryBy());
        // totalValue is the only double and goes to parameter 6, the REAL column
        // total_value_amount.
        stmt.bindDouble(6, entity.getTotalValue());
        stmt.bindLong(7, entity.getPickTime());
        stmt.bindLong(8, entity.getDeliveryTime());
        stmt.bindLong(9, entity.getActualPickTime());
        stmt.bindLong(10, entity.getActualDeliveryTime());
        stmt.bindLong(11, entity.getIndex());
        stmt.bindLong(12, entity.getIsAcknowledge() ? 1L : 0L);
        stmt.bindLong(13, entity.getPendingChangeFlags());
        stmt.bindLong(14, entity.getIsAsap() ? 1L : 0L);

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
        // The last parameter, 21, matches ordinal 20, so the statement this fills must list all 21
        // columns in Properties order.
        stmt.bindLong(21, entity.getIsDone() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from the row whose first column is at offset. With offset 0, code is
     * column 0 and isDone is column 20; with offset 5 they shift to 5 and 25. Strings are checked
     * with isNull so NULL stays null, while the NOT NULL numeric columns are read directly.
     */
    @Override
    public OrderEntity readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must match OrderEntity's constructor exactly.
        OrderEntity entity = new OrderEntity( //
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
                cursor.getShort(offset + 20) != 0 // isDone
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, code included, instead of
     * allocating a new one. It reads the same columns in the same order as the constructor path
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, OrderEntity entity, int offset) {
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
        // Any nonzero value reads as true, so a stored 2 would also come back as true.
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
    }

    /**
     * The table's key is the code string, not SQLite's row id, so rowId is ignored and the
     * entity's own code is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(OrderEntity entity, long rowId) {
        return entity.getCode();
    }

    /**
     * Accepts a null entity and gives a null key for it.
     */
    @Override
    public String getKey(OrderEntity entity) {
        if (entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so it must not be called with null. An entity whose
     * code is null counts as having no key.
     */
    @Override
    public boolean hasKey(OrderEntity entity) {
        return entity.getCode() != null;
    }

    /**
     * Returning true marks instances as mutable, so the three-argument readEntity can refresh an
     * existing object in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
