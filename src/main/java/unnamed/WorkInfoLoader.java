/*
 * Callable that runs one prepared query inside a database transaction and returns a list of
 * WorkRecord.Info. It reads the cursor twice. The first pass collects each distinct non-null id
 * into two maps with empty lists, and loadTags and loadProgress then fill those maps in bulk. The
 * second pass builds one Info per row from the row's columns and the loaded lists. The statement
 * is released only in finalize, so one loader can be called more than once.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class WorkInfoLoader implements Callable {

   public final WorkSpecQueries dao;
   public final SqlStatement object;

   public WorkInfoLoader(WorkSpecQueries dao, SqlStatement object) {
      this.dao = dao;
      this.object = object;
   }

   /**
    * The statement is released only when the garbage collector finalizes this object, not after
    * each call.
    */
   @Override
   public void finalize() {
      this.object.release();
   }

   @Override
   public Object call() throws Exception {
      RoomDatabase database = dao.database;
      database.a();
      // The main query and the two bulk loads run in one transaction, so they all read the same
      // data.
      database.beginTransaction();
      ArrayList<WorkRecord.Info> result;
      try {
         Cursor cursor = QueryHelper.query(dao.database, this.object, true, null);
         try {
            // Each lookup throws if the query's result does not include that column.
            int idIndex = DbUtils.getColumnIndexOrThrow(cursor, "id");
            int stateIndex = DbUtils.getColumnIndexOrThrow(cursor, "state");
            int outputIndex = DbUtils.getColumnIndexOrThrow(cursor, "output");
            int attemptIndex = DbUtils.getColumnIndexOrThrow(cursor, "run_attempt_count");
            ArrayMapCompat<String, ArrayList<String>> tagsById = new ArrayMapCompat<>();
            ArrayMapCompat<String, ArrayList<PrintRequest>> progressById = new ArrayMapCompat<>();

            // collect the ids first so tags and progress can be loaded in bulk
            while (cursor.moveToNext()) {
               // Rows with a null id are skipped, and a repeated id keeps the list it already has,
               // so each id is loaded once.
               if (!cursor.isNull(idIndex)) {
                  String id = cursor.getString(idIndex);
                  if (tagsById.get(id) == null) {
                     tagsById.put(id, new ArrayList<>());
                  }
               }

               if (!cursor.isNull(idIndex)) {
                  String id = cursor.getString(idIndex);
                  if (progressById.get(id) == null) {
                     progressById.put(id, new ArrayList<>());
                  }
               }
            }

            // Position -1 is just before the first row, so the next moveToNext starts the second
            // pass at row 0.
            cursor.moveToPosition(-1);
            dao.loadTags(tagsById);
            dao.loadProgress(progressById);
            // The capacity is the row count, since the second pass adds one Info per row.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
               ArrayList<String> tags;
               if (!cursor.isNull(idIndex)) {
                  tags = tagsById.get(cursor.getString(idIndex));
               } else {
                  tags = null;
               }

               // Rows with a null id, or ids the loaders left without a list, get an empty list
               // rather than null.
               if (tags == null) {
                  tags = new ArrayList<>();
               }

               ArrayList<PrintRequest> progress;
               if (!cursor.isNull(idIndex)) {
                  progress = progressById.get(cursor.getString(idIndex));
               } else {
                  progress = null;
               }

               if (progress == null) {
                  progress = new ArrayList<>();
               }

               WorkRecord.Info info = new WorkRecord.Info();
               info.id = cursor.getString(idIndex);
               info.state = DbUtils.intToState(cursor.getInt(stateIndex));
               info.output = PrintRequest.fromByteArray(cursor.getBlob(outputIndex));
               info.runAttemptCount = cursor.getInt(attemptIndex);
               info.tags = tags;
               info.progress = progress;
               result.add(info);
            }
            // The transaction is marked successful only after every row is built; if anything
            // throws before this, endTransaction ends it without that mark.
            dao.database.setTransactionSuccessful();
         } finally {
            // The cursor is closed in a finally block before the transaction ends, whether or not
            // the loop succeeded.
            cursor.close();
         }
      } finally {
         dao.database.endTransaction();
      }

      return result;
   }
}
