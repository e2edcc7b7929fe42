/*
 * Abstract Room database base with no members; AppDatabase_Impl supplies all behaviour.
 */
package com.dornelia.foody.express.cache.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
