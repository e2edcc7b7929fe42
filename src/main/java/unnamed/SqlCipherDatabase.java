/*
 * Adapts a SQLCipher database to the DatabaseWrapper interface. Each method forwards to the
 * SQLiteDatabase call of the same meaning, and compileStatement also wraps its result in
 * SqlCipherStatement. Transactions follow the SQLite order: beginTransaction, then the work, then
 * setTransactionSuccessful, then endTransaction.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * This class wraps SQLCipher's SQLiteDatabase class.
 */
public class SqlCipherDatabase implements DatabaseWrapper {

    public final SQLiteDatabase mDatabase;

    /**
     * Constructor that accepts an existing SQLiteDatabase object.
     */
    public SqlCipherDatabase(SQLiteDatabase database) {
        mDatabase = database;
    }

    @Override
    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    @Override
    public Object getDelegate() {
        // Gives callers the underlying SQLCipher database for calls the wrapper does not cover.
        return mDatabase;
    }

    @Override
    public void execSql(String sql) throws SQLException {
        mDatabase.execSQL(sql);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return mDatabase.rawQuery(sql, selectionArgs);
    }

    /**
     * Compiles an SQL statement into an SqlCipherStatement.
     */
    @Override
    public SqlStatement compileStatement(String sql) {
        // Wraps the compiled statement so callers work through SqlStatement.
        return new SqlCipherStatement(mDatabase.compileStatement(sql));
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return mDatabase.isDbLockedByCurrentThread();
    }

    @Override
    public void setTransactionSuccessful() {
        // Marks the transaction successful; endTransaction commits only when this was called
        // first, and otherwise rolls back.
        mDatabase.setTransactionSuccessful();
    }

    @Override
    public void execSqlWithArgs(String sql, Object[] bindArgs) throws SQLException {
        // Each value in bindArgs is bound to a ? placeholder in sql.
        mDatabase.execSQL(sql, bindArgs);
    }

    @Override
    public void endTransaction() {
        mDatabase.endTransaction();
    }
}
