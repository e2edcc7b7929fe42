/*
 * Replaces the stored feedback reasons of one type with a newly supplied list. The delete is built
 * by hand from the session's query builder: a DELETE with the type condition is generated, its
 * alias-prefixed columns are rewritten, and it runs as one statement. The new list is then
 * inserted or replaced in its own transaction. Boolean.TRUE is returned whenever the method
 * completes, including when the list is null and nothing is touched.
 */
package unnamed;

import com.dornelia.foody.nowmerchant.core.data.database.model.FeedbackReasonEntity;
import com.dornelia.foody.nowmerchant.core.data.database.model.FeedbackReasonEntityDao;

import java.util.List;
import java.util.Objects;

public final class FeedbackReasonReplacer implements Function {
    public final LocalDataSource session;

    @Override
    public final Object apply(Object o) {
        LocalDataSource session = this.session;
        List feedbackReasons = (List) o;
        // A null session fails here with a NullPointerException before any database work.
        Objects.requireNonNull(session);
        if (feedbackReasons != null) {
            // Delete the stored reasons of this type
            QueryBuilder queryBuilder = session.daoSession.queryBuilder(FeedbackReasonEntity.class);
            queryBuilder.where(FeedbackReasonEntityDao.Properties.Type.eq((Object) (byte) Byte.MIN_VALUE));
            if (queryBuilder.joins.isEmpty()) {
                String tableName = queryBuilder.dao.getTablename();
                String str = SqlUtils.createSqlDelete(tableName, null);
                StringBuilder sb = new StringBuilder(str);
                queryBuilder.appendJoinsAndWheres(sb, queryBuilder.tablePrefix);
                // The DELETE has no table alias, so column references written with the query's
                // prefix are rewritten to use the quoted table name.
                String newSql = sb.toString().replace(queryBuilder.tablePrefix + ".\"", "\"" + tableName + "\".\"");
                AbstractDao tableInfo = queryBuilder.dao;
                List<Object> associatedValues = queryBuilder.values;
                Object[] boundValues = associatedValues.toArray();
                DeleteQuery<FeedbackReasonEntity> query = (DeleteQuery<FeedbackReasonEntity>) new DeleteQuery.QueryData<>(tableInfo, newSql, AbstractQuery.toStringArray(boundValues), null).forCurrentThread();
                query.checkThread();
                Database wrappedDb = query.dao.getDatabase();
                // If this thread already holds the database lock, the statement runs directly and
                // no nested transaction is opened. Otherwise its own transaction commits only if
                // execSQL does not throw.
                if (wrappedDb.isDbLockedByCurrentThread()) {
                    query.dao.getDatabase().execSQL(query.sql, query.parameters);
                } else {
                    wrappedDb.beginTransaction();
                    try {
                        query.dao.getDatabase().execSQL(query.sql, query.parameters);
                        wrappedDb.setTransactionSuccessful();
                    } finally {
                        wrappedDb.endTransaction();
                    }
                }
            } else {
                throw new DaoException("JOINs are not supported for DELETE queries");
            }

            // Store the new reasons
            if (!feedbackReasons.isEmpty()) {
                session.daoSession.getFeedbackReasonEntityDao().insertOrReplaceInTx(feedbackReasons);
            }
        }
        return Boolean.TRUE;
    }

    public FeedbackReasonReplacer(LocalDataSource session) {
        this.session = session;
    }
}
