/*
 * Keeps orders in one SQLite table behind a single shared instance, whose helper must be created
 * with createDbHelper before any other call does work. Until then, and after closeDatabase, writes
 * return -1 or 0 and queries return empty results. insertOrder stores the order's own fields,
 * updateOrder later adds the store's purchase details, queryValidOrders picks rows with a
 * non-empty purchase token, and deleteOrder removes rows by order id. Reads rebuild each row into
 * an EPOrder and fold the purchase data and signature into a JSON receipt. Every public method is
 * synchronized on the instance, so calls from different threads run one at a time.
 */
package com.dalrolio.sdk.payment.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.utils.EPJson;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Local store of the orders created on the payment server, kept until the server has verified them.
 * An order becomes valid for the repair loop once the purchase is recorded on it (updateOrder).
 */
public class OperateDatabase {
    private static final String TAG = "OperateDatabase";
    private static final String TABLE = "orders";
    /**
     * Text columns in table order. insertOrder fills the first sixteen by position from its value
     * array, so the two lists must keep the same order. The last four columns are written only by
     * updateOrder.
     */
    private static final String[] TEXT = {"order_id", "product_id", "product_type", "product_name", "payload", "user_id",
            "player_id", "server_id", "base_amount", "base_currency", "amount", "currency", "channel", "pkg_id",
            "notify_url", "game_id", "transaction_id", "purchase_token", "purchase_data", "data_signature"};
    private static final OperateDatabase INSTANCE = new OperateDatabase();
    /**
     * Null until createDbHelper runs and null again after closeDatabase; each method checks it
     * before touching the database.
     */
    private SQLiteOpenHelper mHelper;

    public static OperateDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Repeated calls keep the first helper. The helper holds the application context rather than
     * the caller's context.
     */
    public synchronized void createDbHelper(Context context) {
        if (mHelper != null) return;
        // Database version 1 with an onUpgrade that does nothing, so a changed CREATE statement
        // only reaches devices that have no database file yet.
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), "ep_orders.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Joining with " TEXT, " and appending " TEXT" types every name, giving "order_id
                // TEXT, product_id TEXT, ..., data_signature TEXT, order_type INTEGER, ...".
                // Because order_id is the primary key, a second insert with the same order id
                // fails.
                db.execSQL("CREATE TABLE " + TABLE + " (" + String.join(" TEXT, ", TEXT)
                        + " TEXT, order_type INTEGER, pay_channel INTEGER, quantity INTEGER, PRIMARY KEY (order_id))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Returns the row id, or -1 when the store is not open or the insert fails. */
    public synchronized long insertOrder(EPOrder order) {
        if (mHelper == null) return -1;
        String[] v = {order.getOrderId(), order.getProductId(), order.getProductType(), order.getProductName(), order.getPayload(),
                order.getUserId(), order.getPlayerId(), order.getServerId(), order.getBaseAmount(), order.getBaseCurrency(),
                order.getAmount(), order.getCurrency(), order.getChannel(), order.getPkgId(), order.getNotifyUrl(), order.getGameId()};
        ContentValues values = new ContentValues();
        // Pairs v[i] with TEXT[i]. The loop runs over v's sixteen values, so the four purchase
        // columns stay NULL after an insert.
        for (int i = 0; i < v.length; i++) values.put(TEXT[i], v[i]);
        values.put("order_type", order.getOrderType());
        values.put("pay_channel", order.getPayChannel());
        values.put("quantity", order.getQuantity());
        try {
            // insertOrThrow raises on a constraint failure such as a duplicate order_id. That
            // error and any failure opening the database are logged and turned into -1.
            return mHelper.getWritableDatabase().insertOrThrow(TABLE, null, values);
        } catch (Exception e) {
            Log.e(TAG, "insertOrder", e);
            return -1;
        }
    }

    /** Records the store's purchase on the order; returns the number of rows changed. */
    public synchronized int updateOrder(String transactionId, String purchaseToken, String purchaseData, String signature,
                                        int quantity, String orderId, String productId) {
        if (mHelper == null) return 0;
        ContentValues values = new ContentValues();
        values.put("transaction_id", transactionId);
        values.put("purchase_token", purchaseToken);
        values.put("purchase_data", purchaseData);
        values.put("data_signature", signature);
        values.put("quantity", quantity);
        // Matches on order id and product id together, so a product id that differs from the
        // stored one changes no rows and returns 0. Database errors are not caught here and reach
        // the caller.
        return mHelper.getWritableDatabase().update(TABLE, values, "order_id = ? AND product_id = ?", new String[]{orderId, productId});
    }

    public synchronized EPOrder queryOrder(String orderId, String productId) {
        List<EPOrder> orders = query("order_id = ? AND product_id = ?", new String[]{orderId, productId});
        // order_id is the primary key, so at most one row can match. Null when nothing matches or
        // the store is not open.
        return orders.isEmpty() ? null : orders.get(0);
    }

    /** Orders that hold a purchase and still wait for the server's verification. */
    public synchronized List<EPOrder> queryValidOrders() {
        // Both conditions are needed: a freshly inserted order has a NULL token, and a stored
        // empty string also counts as no purchase.
        return query("purchase_token IS NOT NULL AND purchase_token != ''", null);
    }

    public synchronized int deleteOrder(String orderId) {
        if (mHelper == null) return 0;
        // Deletes by order id alone, whatever the product id. Returns 0 when nothing matched or
        // the store is closed.
        return mHelper.getWritableDatabase().delete(TABLE, "order_id = ?", new String[]{orderId});
    }

    public synchronized void closeDatabase() {
        if (mHelper != null) {
            mHelper.close();
            // Clearing the field makes later calls see a closed store and lets createDbHelper open
            // a new helper.
            mHelper = null;
        }
    }

    private List<EPOrder> query(String where, String[] args) {
        List<EPOrder> orders = new ArrayList<>();
        if (mHelper == null) return orders;
        // The try-with-resources closes the cursor even when a column lookup throws. Those errors
        // are not caught and reach the caller.
        try (Cursor c = mHelper.getReadableDatabase().query(TABLE, null, where, args, null, null, null)) {
            while (c.moveToNext()) {
                EPOrder o = new EPOrder();
                o.setOrderId(text(c, "order_id"));
                o.setProductId(text(c, "product_id"));
                o.setProductType(text(c, "product_type"));
                o.setProductName(text(c, "product_name"));
                o.setPayload(text(c, "payload"));
                o.setUserId(text(c, "user_id"));
                o.setPlayerId(text(c, "player_id"));
                o.setServerId(text(c, "server_id"));
                o.setBaseAmount(text(c, "base_amount"));
                o.setBaseCurrency(text(c, "base_currency"));
                o.setAmount(text(c, "amount"));
                o.setCurrency(text(c, "currency"));
                o.setChannel(text(c, "channel"));
                o.setPkgId(text(c, "pkg_id"));
                o.setNotifyUrl(text(c, "notify_url"));
                o.setGameId(text(c, "game_id"));
                o.setTransactionId(text(c, "transaction_id"));
                o.setPurchaseToken(text(c, "purchase_token"));
                o.setOrderType(c.getInt(c.getColumnIndexOrThrow("order_type")));
                o.setPayChannel(c.getInt(c.getColumnIndexOrThrow("pay_channel")));
                o.setQuantity(c.getInt(c.getColumnIndexOrThrow("quantity")));
                // purchase_data and data_signature do not get fields of their own. They go into
                // the receipt JSON under purchaseData and dataSignature.
                JSONObject receipt = new JSONObject();
                EPJson.put(receipt, "purchaseData", text(c, "purchase_data"));
                EPJson.put(receipt, "dataSignature", text(c, "data_signature"));
                o.setReceipt(receipt);
                orders.add(o);
            }
        }
        return orders;
    }

    private static String text(Cursor c, String column) {
        // getString gives null for a NULL column. getColumnIndexOrThrow throws
        // IllegalArgumentException when the column does not exist.
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
