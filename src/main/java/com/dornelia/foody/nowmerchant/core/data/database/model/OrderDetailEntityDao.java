/*
 * Maps OrderDetailEntity objects to rows of the SQLite table "order_detail" through greenDAO's
 * AbstractDao, keyed by the String order code. Properties gives each field an ordinal and a column
 * name, and createTable lays the columns out in that same order. The two bindValues overloads
 * write an entity into statement parameters numbered ordinal + 1, and the readEntity methods read
 * cursor columns numbered offset + ordinal. Because of this shared numbering, adding or moving a
 * field means changing the Property ordinal, the CREATE TABLE column, both bind indices and both
 * readers together. Boolean fields are stored as INTEGER 0 or 1, and doubles are stored as REAL.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "order_detail".
*/
public class OrderDetailEntityDao extends AbstractDao<OrderDetailEntity, String> {

    /**
     * The SQL in createTable and dropTable writes "order_detail" out literally instead of using
     * this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "order_detail";

    /**
     * Properties of entity OrderDetailEntity.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, a primary-key flag and the
         * column name. Code is the only property flagged as primary key, and its ordinal 0 matches
         * statement parameter 1 and cursor column offset + 0. Queries built from these objects use
         * the column name, which often differs from the field name.
         */
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property Serial = new Property(1, String.class, "serial", false, "serial");
        /**
         * The field orderMerchantStatus lives in column "status", while orderStatus on the next
         * line lives in "order_status". Raw SQL must use these column names, not the field names.
         */
        public final static Property OrderMerchantStatus = new Property(2, int.class, "orderMerchantStatus", false, "status");
        public final static Property OrderStatus = new Property(3, int.class, "orderStatus", false, "order_status");
        /**
         * "index" is an SQL keyword. It works as a column name only because createTable wraps
         * every column name in double quotes, so raw SQL that touches it must quote it too.
         */
        public final static Property Index = new Property(4, int.class, "index", false, "index");
        /**
         * isRemovePlastic is the only boxed Boolean here, so it alone among the flags can be null.
         * Its column is the only INTEGER flag column without NOT NULL.
         */
        public final static Property IsRemovePlastic = new Property(5, Boolean.class, "isRemovePlastic", false, "is_remove_plastic");
        public final static Property IsAsap = new Property(6, boolean.class, "isAsap", false, "is_asap");
        public final static Property IsDone = new Property(7, boolean.class, "isDone", false, "is_done");
        public final static Property IsAcknowledge = new Property(8, boolean.class, "isAcknowledge", false, "is_acknowledge");
        public final static Property IsAllowNote = new Property(9, boolean.class, "isAllowNote", false, "allow_note");
        public final static Property DeliveryBy = new Property(10, int.class, "deliveryBy", false, "delivery_by");
        /**
         * The five time fields at ordinals 11 to 15 are Java longs stored in INTEGER NOT NULL
         * columns, so an unset time is saved as 0 rather than NULL.
         */
        public final static Property OrderTime = new Property(11, long.class, "orderTime", false, "order_time");
        public final static Property PickTime = new Property(12, long.class, "pickTime", false, "pick_time");
        public final static Property DeliveryTime = new Property(13, long.class, "deliveryTime", false, "deliver_time");
        public final static Property ActualPickTime = new Property(14, long.class, "actualPickTime", false, "actual_pick_time");
        public final static Property ActualDeliveryTime = new Property(15, long.class, "actualDeliveryTime", false, "actual_deliver_time");
        public final static Property ShippingInfo = new Property(16, String.class, "shippingInfo", false, "shipping_info");
        /**
         * The four note fields map to column names that do not follow their field names:
         * customerNote to "note", noteForNow to "merchant_note", noteForShipper to
         * "note_for_shipper" and nowNote to "cs_note".
         */
        public final static Property CustomerNote = new Property(17, String.class, "customerNote", false, "note");
        public final static Property NoteForNow = new Property(18, String.class, "noteForNow", false, "merchant_note");
        public final static Property NoteForShipper = new Property(19, String.class, "noteForShipper", false, "note_for_shipper");
        public final static Property NowNote = new Property(20, String.class, "nowNote", false, "cs_note");
        public final static Property TotalDishes = new Property(21, int.class, "totalDishes", false, "total_dish");
        public final static Property Items = new Property(22, String.class, "items", false, "order_items");
        public final static Property CancelInfo = new Property(23, String.class, "cancelInfo", false, "cancel_info");
        public final static Property ConfirmInfo = new Property(24, String.class, "confirmInfo", false, "confirm_info");
        public final static Property PayToMerchant = new Property(25, String.class, "payToMerchant", false, "pay_to_merchant");
        public final static Property CustomerPay = new Property(26, String.class, "customerPay", false, "customer_pay");
        public final static Property RestaurantId = new Property(27, long.class, "restaurantId", false, "restaurant_id");
        public final static Property OrderUser = new Property(28, String.class, "orderUser", false, "order_user");
        public final static Property Assignee = new Property(29, String.class, "assignee", false, "assignee");
        public final static Property DeliveryAddress = new Property(30, String.class, "deliveryAddress", false, "deliver_address");
        public final static Property Vat = new Property(31, String.class, "vat", false, "vat");
        /**
         * pendingChangeFlags is a primitive int stored in INTEGER NOT NULL, so it always holds a
         * number and never NULL.
         */
        public final static Property PendingChangeFlags = new Property(32, int.class, "pendingChangeFlags", false, "pending_change_flag");
        public final static Property Feedback = new Property(33, String.class, "feedback", false, "customer_feedback");
        /**
         * The three amount fields at ordinals 34 to 36 are doubles. They are bound with
         * bindDouble, read with getDouble, and stored in REAL NOT NULL columns.
         */
        public final static Property OrderValue = new Property(34, double.class, "orderValue", false, "order_value_amount");
        public final static Property TotalValue = new Property(35, double.class, "totalValue", false, "total_value_amount");
        public final static Property ExtraFeeValue = new Property(36, double.class, "extraFeeValue", false, "extra_fee_amount");
        public final static Property Commission = new Property(37, String.class, "commission", false, "commission");
        public final static Property Discounts = new Property(38, String.class, "discounts", false, "merchant_discounts");
        public final static Property CustomerBill = new Property(39, String.class, "customerBill", false, "customer_bill");
        public final static Property FoodyServiceId = new Property(40, int.class, "foodyServiceId", false, "foody_service_id");
        public final static Property IsInstantOrder = new Property(41, boolean.class, "isInstantOrder", false, "is_instant_order");
        public final static Property InstantPrepTime = new Property(42, int.class, "instantPrepTime", false, "instant_prep_time");
        /**
         * This is the last ordinal, 43, which gives 44 columns in total. That is why the bind
         * indices run from 1 to 44 and the cursor reads run from offset + 0 to offset + 43.
         */
        public final static Property MerchantConfirmTime = new Property(43, long.class, "merchantConfirmTime", false, "merchant_confirm_time");
    }


    /**
     * Hands the config to AbstractDao, which keeps the table metadata and statements used by the
     * inherited insert, update and query methods. No DaoSession is attached.
     */
    public OrderDetailEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Like the single-argument constructor, but also passes the DaoSession to AbstractDao together
     * with the config.
     */
    public OrderDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "order_detail" (...), so
        // calling it when the table already exists does nothing. With false, SQLite raises an
        // error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by primitive fields are NOT NULL, while String and Boolean columns allow
        // NULL. CODE is TEXT PRIMARY KEY NOT NULL, so the database rejects a row whose code is
        // null or duplicates an existing code.
        db.execSQL("CREATE TABLE " + constraint + "\"order_detail\" (" +
                "\"CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: code
                "\"serial\" TEXT," + // 1: serial
                "\"status\" INTEGER NOT NULL ," + // 2: orderMerchantStatus
                "\"order_status\" INTEGER NOT NULL ," + // 3: orderStatus
                "\"index\" INTEGER NOT NULL ," + // 4: index
                "\"is_remove_plastic\" INTEGER," + // 5: isRemovePlastic
                "\"is_asap\" INTEGER NOT NULL ," + // 6: isAsap
                "\"is_done\" INTEGER NOT NULL ," + // 7: isDone
                "\"is_acknowledge\" INTEGER NOT NULL ," + // 8: isAcknowledge
                "\"allow_note\" INTEGER NOT NULL ," + // 9: isAllowNote
                "\"delivery_by\" INTEGER NOT NULL ," + // 10: deliveryBy
                "\"order_time\" INTEGER NOT NULL ," + // 11: orderTime
                "\"pick_time\" INTEGER NOT NULL ," + // 12: pickTime
                "\"deliver_time\" INTEGER NOT NULL ," + // 13: deliveryTime
                "\"actual_pick_time\" INTEGER NOT NULL ," + // 14: actualPickTime
                "\"actual_deliver_time\" INTEGER NOT NULL ," + // 15: actualDeliveryTime
                "\"shipping_info\" TEXT," + // 16: shippingInfo
                "\"note\" TEXT," + // 17: customerNote
                "\"merchant_note\" TEXT," + // 18: noteForNow
                "\"note_for_shipper\" TEXT," + // 19: noteForShipper
                "\"cs_note\" TEXT," + // 20: nowNote
                "\"total_dish\" INTEGER NOT NULL ," + // 21: totalDishes
                "\"order_items\" TEXT," + // 22: items
                "\"cancel_info\" TEXT," + // 23: cancelInfo
                "\"confirm_info\" TEXT," + // 24: confirmInfo
                "\"pay_to_merchant\" TEXT," + // 25: payToMerchant
                "\"customer_pay\" TEXT," + // 26: customerPay
                "\"restaurant_id\" INTEGER NOT NULL ," + // 27: restaurantId
                "\"order_user\" TEXT," + // 28: orderUser
                "\"assignee\" TEXT," + // 29: assignee
                "\"deliver_address\" TEXT," + // 30: deliveryAddress
                "\"vat\" TEXT," + // 31: vat
                "\"pending_change_flag\" INTEGER NOT NULL ," + // 32: pendingChangeFlags
                "\"customer_feedback\" TEXT," + // 33: feedback
                "\"order_value_amount\" REAL NOT NULL ," + // 34: orderValue
                "\"total_value_amount\" REAL NOT NULL ," + // 35: totalValue
                "\"extra_fee_amount\" REAL NOT NULL ," + // 36: extraFeeValue
                "\"commission\" TEXT," + // 37: commission
                "\"merchant_discounts\" TEXT," + // 38: discounts
                "\"customer_bill\" TEXT," + // 39: customerBill
                "\"foody_service_id\" INTEGER NOT NULL ," + // 40: foodyServiceId
                "\"is_instant_order\" INTEGER NOT NULL ," + // 41: isInstantOrder
                "\"instant_prep_time\" INTEGER NOT NULL ," + // 42: instantPrepTime
                "\"merchant_confirm_time\" INTEGER NOT NULL );"); // 43: merchantConfirmTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no table present, SQLite raises an error instead of ignoring the
        // drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"order_detail\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, OrderDetailEntity entity) {
        // Null String and Boolean fields are skipped rather than bound. Clearing first leaves
        // those parameters NULL; without it, a reused statement would keep the previous entity's
        // value in that slot.
        stmt.clearBindings();
 
        // A null code leaves parameter 1 NULL, and the NOT NULL primary key on CODE then makes the
        // insert fail.
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(2, serial);
        }
        // Each parameter index is the Property ordinal + 1. For example, OrderMerchantStatus has
        // ordinal 2 and binds to parameter 3, which is the "status" column.
        stmt.bindLong(3, entity.getOrderMerchantStatus());
        stmt.bindLong(4, entity.getOrderStatus());
        stmt.bindLong(5, entity.getIndex());
 
        // true binds 1, false binds 0, and null binds nothing, so the column stays NULL.
        // readEntity turns that NULL back into null through its isNull check.
        Boolean isRemovePlastic = entity.getIsRemovePlastic();
        if (isRemovePlastic != null) {
            stmt.bindLong(6, isRemovePlastic ? 1L: 0L);
        }
        // Primitive boolean flags are always bound, as 1L for true or 0L for false, matching their
        // NOT NULL columns.
        stmt.bindLong(7, entity.getIsAsap() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsDone() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsAcknowledge() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsAllowNote() ? 1L: 0L);
        stmt.bindLong(11, entity.getDeliveryBy());
        stmt.bindLong(12, entity.getOrderTime());
        stmt.bindLong(13, entity.getPickTime());
        stmt.bindLong(14, entity.getDeliveryTime());
        stmt.bindLong(15, entity.getActualPickTime());
        stmt.bindLong(16, entity.getActualDeliveryTime());
 
        String shippingInfo = entity.getShippingInfo();
        if (shippingInfo != null) {
            stmt.bindString(17, shippingInfo);
        }
 
        String customerNote = entity.getCustomerNote();
        if (customerNote != null) {
            stmt.bindString(18, customerNote);
        }
 
        String noteForNow = entity.getNoteForNow();
        if (noteForNow != null) {
            stmt.bindString(19, noteForNow);
        }
 
        String noteForShipper = entity.getNoteForShipper();
        if (noteForShipper != null) {
            stmt.bindString(20, noteForShipper);
        }
 
        String nowNote = entity.getNowNote();
        if (nowNote != null) {
            stmt.bindString(21, nowNote);
        }
        // totalDishes has ordinal 21 and binds to parameter 22. Note how the numbering continues
        // after the run of nullable note strings.
        stmt.bindLong(22, entity.getTotalDishes());
 
        String items = entity.getItems();
        if (items != null) {
            stmt.bindString(23, items);
        }
 
        String cancelInfo = entity.getCancelInfo();
        if (cancelInfo != null) {
            stmt.bindString(24, cancelInfo);
        }
 
        String confirmInfo = entity.getConfirmInfo();
        if (confirmInfo != null) {
            stmt.bindString(25, confirmInfo);
        }
 
        String payToMerchant = entity.getPayToMerchant();
        if (payToMerchant != null) {
            stmt.bindString(26, payToMerchant);
        }
 
        String customerPay = entity.getCustomerPay();
        if (customerPay != null) {
            stmt.bindString(27, customerPay);
        }
        // restaurantId is a long bound in full; with ordinal 27 it goes to parameter 28.
        stmt.bindLong(28, entity.getRestaurantId());
 
        String orderUser = entity.getOrderUser();
        if (orderUser != null) {
            stmt.bindString(29, orderUser);
        }
 
        String assignee = entity.getAssignee();
        if (assignee != null) {
            stmt.bindString(30, assignee);
        }
 
        String deliveryAddress = entity.getDeliveryAddress();
        if (deliveryAddress != null) {
            stmt.bindString(31, deliveryAddress);
        }
 
        String vat = entity.getVat();
        if (vat != null) {
            stmt.bindString(32, vat);
        }
        // pendingChangeFlags is an int bound as a long to parameter 33, matching its INTEGER NOT
        // NULL column.
        stmt.bindLong(33, entity.getPendingChangeFlags());
 
        String feedback = entity.getFeedback();
        if (feedback != null) {
            stmt.bindString(34, feedback);
        }
        // Amounts are bound as doubles into REAL columns. Parameters 35 to 37 correspond to
        // ordinals 34 to 36.
        stmt.bindDouble(35, entity.getOrderValue());
        stmt.bindDouble(36, entity.getTotalValue());
        stmt.bindDouble(37, entity.getExtraFeeValue());
 
        String commission = entity.getCommission();
        if (commission != null) {
            stmt.bindString(38, commission);
        }
 
        String discounts = entity.getDiscounts();
        if (discounts != null) {
            stmt.bindString(39, discounts);
        }
 
        String customerBill = entity.getCustomerBill();
        if (customerBill != null) {
            stmt.bindString(40, customerBill);
        }
        stmt.bindLong(41, entity.getFoodyServiceId());
        // isInstantOrder is converted the same way as the other primitive flags, true to 1L and
        // false to 0L.
        stmt.bindLong(42, entity.getIsInstantOrder() ? 1L: 0L);
        stmt.bindLong(43, entity.getInstantPrepTime());
        // Parameter 44 is the last one. It matches the 44th column, merchant_confirm_time, at
        // ordinal 43.
        stmt.bindLong(44, entity.getMerchantConfirmTime());
    }

    /**
     * Does the same job as the DatabaseStatement overload, but for Android's own SQLiteStatement.
     * Both overloads must bind identical indices, so a change to one must be copied to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OrderDetailEntity entity) {
        // Clears the parameters for the same reason as the other overload: skipped nulls must end
        // up NULL and not keep a stale value.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(2, serial);
        }
        stmt.bindLong(3, entity.getOrderMerchantStatus());
        stmt.bindLong(4, entity.getOrderStatus());
        stmt.bindLong(5, entity.getIndex());
 
        // A nullable Boolean is handled the same way as in the other overload: null leaves
        // parameter 6 unbound, so it is NULL after clearBindings.
        Boolean isRemovePlastic = entity.getIsRemovePlastic();
        if (isRemovePlastic != null) {
            stmt.bindLong(6, isRemovePlastic ? 1L: 0L);
        }
        stmt.bindLong(7, entity.getIsAsap() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsDone() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsAcknowledge() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsAllowNote() ? 1L: 0L);
        stmt.bindLong(11, entity.getDeliveryBy());
        stmt.bindLong(12, entity.getOrderTime());
        stmt.bindLong(13, entity.getPickTime());
        stmt.bindLong(14, entity.getDeliveryTime());
        stmt.bindLong(15, entity.getActualPickTime());
        stmt.bindLong(16, entity.getActualDeliveryTime());
 
        String shippingInfo = entity.getShippingInfo();
        if (shippingInfo != null) {
            stmt.bindString(17, shippingInfo);
        }
 
        String customerNote = entity.getCustomerNote();
        if (customerNote != null) {
            stmt.bindString(18, customerNote);
        }
 
        String noteForNow = entity.getNoteForNow();
        if (noteForNow != null) {
            stmt.bindString(19, noteForNow);
        }
 
        String noteForShipper = entity.getNoteForShipper();
        if (noteForShipper != null) {
            stmt.bindString(20, noteForShipper);
        }
 
        String nowNote = entity.getNowNote();
        if (nowNote != null) {
            stmt.bindString(21, nowNote);
        }
        stmt.bindLong(22, entity.getTotalDishes());
 
        String items = entity.getItems();
        if (items != null) {
            stmt.bindString(23, items);
        }
 
        String cancelInfo = entity.getCancelInfo();
        if (cancelInfo != null) {
            stmt.bindString(24, cancelInfo);
        }
 
        String confirmInfo = entity.getConfirmInfo();
        if (confirmInfo != null) {
            stmt.bindString(25, confirmInfo);
        }
 
        String payToMerchant = entity.getPayToMerchant();
        if (payToMerchant != null) {
            stmt.bindString(26, payToMerchant);
        }
 
        String customerPay = entity.getCustomerPay();
        if (customerPay != null) {
            stmt.bindString(27, customerPay);
        }
        stmt.bindLong(28, entity.getRestaurantId());
 
        String orderUser = entity.getOrderUser();
        if (orderUser != null) {
            stmt.bindString(29, orderUser);
        }
 
        String assignee = entity.getAssignee();
        if (assignee != null) {
            stmt.bindString(30, assignee);
        }
 
        String deliveryAddress = entity.getDeliveryAddress();
        if (deliveryAddress != null) {
            stmt.bindString(31, deliveryAddress);
        }
 
        String vat = entity.getVat();
        if (vat != null) {
            stmt.bindString(32, vat);
        }
        stmt.bindLong(33, entity.getPendingChangeFlags());
 
        String feedback = entity.getFeedback();
        if (feedback != null) {
            stmt.bindString(34, feedback);
        }
        stmt.bindDouble(35, entity.getOrderValue());
        stmt.bindDouble(36, entity.getTotalValue());
        stmt.bindDouble(37, entity.getExtraFeeValue());
 
        String commission = entity.getCommission();
        if (commission != null) {
            stmt.bindString(38, commission);
        }
 
        String discounts = entity.getDiscounts();
        if (discounts != null) {
            stmt.bindString(39, discounts);
        }
 
        String customerBill = entity.getCustomerBill();
        if (customerBill != null) {
            stmt.bindString(40, customerBill);
        }
        stmt.bindLong(41, entity.getFoodyServiceId());
        stmt.bindLong(42, entity.getIsInstantOrder() ? 1L: 0L);
        stmt.bindLong(43, entity.getInstantPrepTime());
        // This binds the last parameter, index 44, the same as the DatabaseStatement overload.
        stmt.bindLong(44, entity.getMerchantConfirmTime());
    }

    /**
     * Reads only the key column, CODE, at offset + 0. It returns null when that column is NULL,
     * without building a whole entity.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderDetailEntity readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-arguments constructor, so the argument order below
        // must match that constructor's parameter order as well as the column order. The offset
        // lets this entity's columns start partway through a cursor row. For example, with offset
        // 5, code is read from column 5 and merchantConfirmTime from column 48.
        OrderDetailEntity entity = new OrderDetailEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serial
            cursor.getInt(offset + 2), // orderMerchantStatus
            cursor.getInt(offset + 3), // orderStatus
            cursor.getInt(offset + 4), // index
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isRemovePlastic
            cursor.getShort(offset + 6) != 0, // isAsap
            cursor.getShort(offset + 7) != 0, // isDone
            cursor.getShort(offset + 8) != 0, // isAcknowledge
            cursor.getShort(offset + 9) != 0, // isAllowNote
            cursor.getInt(offset + 10), // deliveryBy
            cursor.getLong(offset + 11), // orderTime
            cursor.getLong(offset + 12), // pickTime
            cursor.getLong(offset + 13), // deliveryTime
            cursor.getLong(offset + 14), // actualPickTime
            cursor.getLong(offset + 15), // actualDeliveryTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // shippingInfo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // customerNote
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // noteForNow
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // noteForShipper
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // nowNote
            cursor.getInt(offset + 21), // totalDishes
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // items
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // cancelInfo
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // confirmInfo
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // payToMerchant
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // customerPay
            cursor.getLong(offset + 27), // restaurantId
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // orderUser
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // assignee
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // deliveryAddress
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // vat
            cursor.getInt(offset + 32), // pendingChangeFlags
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // feedback
            cursor.getDouble(offset + 34), // orderValue
            cursor.getDouble(offset + 35), // totalValue
            cursor.getDouble(offset + 36), // extraFeeValue
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // commission
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // discounts
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // customerBill
            cursor.getInt(offset + 40), // foodyServiceId
            cursor.getShort(offset + 41) != 0, // isInstantOrder
            cursor.getInt(offset + 42), // instantPrepTime
            cursor.getLong(offset + 43) // merchantConfirmTime
        );
        // The new entity is returned to AbstractDao, which then handles it as its query or load
        // method requires.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderDetailEntity entity, int offset) {
        // Overwrites every field of an existing entity in place. It uses the same offset + ordinal
        // mapping as the constructor-based readEntity, so the two readers must stay in step.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSerial(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderMerchantStatus(cursor.getInt(offset + 2));
        entity.setOrderStatus(cursor.getInt(offset + 3));
        entity.setIndex(cursor.getInt(offset + 4));
        // The same three-way mapping as in the constructor reader: NULL becomes null, 0 becomes
        // false, and anything else becomes true.
        entity.setIsRemovePlastic(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setIsAsap(cursor.getShort(offset + 6) != 0);
        entity.setIsDone(cursor.getShort(offset + 7) != 0);
        entity.setIsAcknowledge(cursor.getShort(offset + 8) != 0);
        entity.setIsAllowNote(cursor.getShort(offset + 9) != 0);
        entity.setDeliveryBy(cursor.getInt(offset + 10));
        entity.setOrderTime(cursor.getLong(offset + 11));
        entity.setPickTime(cursor.getLong(offset + 12));
        entity.setDeliveryTime(cursor.getLong(offset + 13));
        entity.setActualPickTime(cursor.getLong(offset + 14));
        entity.setActualDeliveryTime(cursor.getLong(offset + 15));
        entity.setShippingInfo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCustomerNote(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNoteForNow(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setNoteForShipper(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setNowNote(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTotalDishes(cursor.getInt(offset + 21));
        entity.setItems(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCancelInfo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setConfirmInfo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPayToMerchant(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCustomerPay(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRestaurantId(cursor.getLong(offset + 27));
        entity.setOrderUser(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAssignee(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDeliveryAddress(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setVat(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPendingChangeFlags(cursor.getInt(offset + 32));
        entity.setFeedback(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Amounts come back with getDouble from the REAL columns at offset + 34 to offset + 36.
        entity.setOrderValue(cursor.getDouble(offset + 34));
        entity.setTotalValue(cursor.getDouble(offset + 35));
        entity.setExtraFeeValue(cursor.getDouble(offset + 36));
        entity.setCommission(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDiscounts(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCustomerBill(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setFoodyServiceId(cursor.getInt(offset + 40));
        entity.setIsInstantOrder(cursor.getShort(offset + 41) != 0);
        entity.setInstantPrepTime(cursor.getInt(offset + 42));
        // This is the final column, offset + 43. It matches the last bind parameter, 44.
        entity.setMerchantConfirmTime(cursor.getLong(offset + 43));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(OrderDetailEntity entity, long rowId) {
        // The key is the caller-supplied code, not the SQLite rowId. rowId is ignored because the
        // primary key is a TEXT column, so the entity is returned with its own code unchanged.
        return entity.getCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderDetailEntity entity) {
        // Returns null for a null entity instead of throwing. An entity whose code is null also
        // yields null.
        if(entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that stored entities may be changed in place, for
        // example by update calls.
        return true;
    }
    
    @Override
    public boolean hasKey(OrderDetailEntity entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity. An entity whose code is null counts as having no key.
        return entity.getCode() != null;
    }

}
