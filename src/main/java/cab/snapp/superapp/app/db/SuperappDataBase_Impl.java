/*
 * Builds the open helper for the home content database. On first creation it makes the
 * superapp_content table and Room's master table holding the identity hash, and on each open it
 * stores the database and starts the invalidation tracker. clearAllTables empties the table inside
 * a transaction, and superappContentDao makes one DAO lazily and shares it.
 */
package cab.snapp.superapp.app.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import superapp.homecontent.SuperappContentDao;
import superapp.homecontent.SuperappContentDao_Impl;

/**
 * Room's implementation of SuperappDataBase, written by hand as Room generates it: the home content's
 * table (a row per content id: its JSON and its old modification time) and the DAO on this database.
 */
public final class SuperappDataBase_Impl extends SuperappDataBase {
    /**
     * Written into the master table at creation and passed to RoomOpenHelper as both identity
     * hashes, which it compares with the stored value when opening an existing file; a mismatch
     * makes opening fail.
     */
    private static final String IDENTITY_HASH = "superapp-content-1";

    /**
     * Volatile, so the double-checked lock in superappContentDao publishes a fully built instance
     * to other threads.
     */
    private volatile SuperappContentDao superappContentDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The 1 is the schema version that RoomOpenHelper compares with the file's version.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `superapp_content` (`id` INTEGER NOT NULL, `lastModificationTimestamp` INTEGER NOT NULL, `jsonString` TEXT, PRIMARY KEY(`id`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `superapp_content`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Runs on every open, not just on creation, so the tracker observes the table in
                // each session.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches only superapp_content; the two empty maps mean no shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "superapp_content");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `superapp_content`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public SuperappContentDao superappContentDao() {
        if (superappContentDao == null) {
            synchronized (this) {
                if (superappContentDao == null) superappContentDao = new SuperappContentDao_Impl(this);
            }
        }
        return superappContentDao;
    }
}
