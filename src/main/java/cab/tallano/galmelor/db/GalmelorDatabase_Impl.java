/*
 * Opens the Galmelor SQLite database through Room. createOpenHelper builds the schema on first
 * creation and turns on foreign keys on every open. The invalidation tracker watches the message
 * and passage tables, and each DAO is created lazily, once per database instance. A passage row
 * refers to its message by message_id, so once foreign keys are on, deleting or re-keying a
 * message cascades to its passages.
 */
package cab.tallano.galmelor.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.message.MessageDao;
import app.message.MessageDaoImpl;
import app.message.PassageDao;
import app.message.PassageDaoImpl;

import java.util.HashMap;

/**
 * Room's implementation of GalmelorDatabase, written by hand as Room generates it: the message and
 * passage tables with the columns that their DAOs read and write (a passage belongs to its message,
 * deleted and re-keyed with it), and the DAOs on this database.
 */
public final class GalmelorDatabase_Impl extends GalmelorDatabase {
    /**
     * Written to Room's master table on creation and given to RoomOpenHelper as both the identity
     * hash and its legacy form; the helper checks them against the stored value on open.
     */
    private static final String IDENTITY_HASH = "galmelor-2";

    private volatile MessageDao messageDao;

    private volatile PassageDao passageDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(GalmelorDatabase.VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `process_state` INTEGER NOT NULL, `expire_time` INTEGER, `publish_time` INTEGER, `importance` INTEGER NOT NULL, `trackId` TEXT, PRIMARY KEY(`id`))");
                // Deferred foreign keys are checked at commit, so within one transaction a passage
                // may be written before its message.
                db.execSQL("CREATE TABLE IF NOT EXISTS `passage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passage_value` TEXT NOT NULL, `message_id` TEXT NOT NULL, FOREIGN KEY(`message_id`) REFERENCES `message`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_passage_message_id` ON `passage` (`message_id`)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // passage is dropped first because it references message.
                db.execSQL("DROP TABLE IF EXISTS `passage`");
                db.execSQL("DROP TABLE IF EXISTS `message`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                // SQLite leaves foreign keys off on each new connection, and without this the
                // cascades on passage would not run.
                db.execSQL("PRAGMA foreign_keys = ON");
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
        // The two empty maps mean no shadow tables and no views; the names that follow are the
        // tables whose changes notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "message", "passage");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Postpones foreign key checks to commit, so deleting in this order cannot fail on a
            // reference left dangling in between.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `passage`");
            db.execSQL("DELETE FROM `message`");
            setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, ending the transaction rolls back both
            // deletes.
            endTransaction();
        }
    }

    @Override
    public MessageDao messageDao() {
        if (messageDao == null) {
            synchronized (this) {
                // Double-checked locking: the volatile field lets readers skip the lock once the
                // DAO exists, and the second check under the lock keeps two threads from building
                // two instances.
                if (messageDao == null) messageDao = new MessageDaoImpl(this);
            }
        }
        return messageDao;
    }

    @Override
    public PassageDao passageDao() {
        if (passageDao == null) {
            synchronized (this) {
                if (passageDao == null) passageDao = new PassageDaoImpl(this);
            }
        }
        return passageDao;
    }
}
