/*
 * Implements the Room database behind a single `message` table. createOpenHelper gives
 * RoomOpenHelper a delegate that creates the table, its unique index and the identity row. The
 * delegate also drops the table on destructive migration, passes create, open and
 * destructive-migration events to any registered callbacks, and compares the live schema with an
 * expected TableInfo. createInvalidationTracker watches the same table, clearAllTables empties it,
 * and messageDao lazily builds one shared MessageDaoImpl.
 */
package cab.tallano.evvelix.data.datasources.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.error.MessageDao;
import app.error.MessageDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EvveLixDataBase_Impl extends EvveLixDataBase {
  /**
   * Cached DAO read by messageDao without a lock; volatile lets a thread that sees it non-null
   * also see the fully constructed instance.
   */
  public volatile MessageDaoImpl _messageDao;

  // Builds the open helper that creates, migrates and validates the `message` table
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate is built for schema version 3, and the two strings passed after it are the
    // hashes RoomOpenHelper checks an existing file against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Only remoteId, sentDate and meta may be null; id is filled by AUTOINCREMENT when
        // inserted as null, and IF NOT EXISTS keeps a rerun harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `chatId` TEXT NOT NULL, `remoteId` TEXT, `content` TEXT NOT NULL, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `sentDate` INTEGER, `meta` TEXT)");
        // SQLite treats NULLs as distinct in a unique index, so two rows ("c1", null) can coexist,
        // while a second ("c1", "r9") is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_chatId_remoteId` ON `message` (`chatId`, `remoteId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay equal to the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '473e1be56ff75c245ec116745e50c9ee')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only `message` is dropped here; listeners then get onDestructiveMigration so they can
        // react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `message`");
        EvveLixDataBase_Impl database = EvveLixDataBase_Impl.this;
        // mCallbacks is null when no callback was registered, so the loop is skipped rather than
        // failing.
        if (database.mCallbacks != null) {
          for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
            database.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        EvveLixDataBase_Impl database = EvveLixDataBase_Impl.this;
        if (database.mCallbacks != null) {
          for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
            database.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        EvveLixDataBase_Impl database = EvveLixDataBase_Impl.this;
        // mDatabase is assigned and the invalidation tracker initialised before any callback sees onOpen.
        database.mDatabase = db;
        EvveLixDataBase_Impl.this.internalInitInvalidationTracker(db);
        if (EvveLixDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EvveLixDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EvveLixDataBase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run; onPostMigrate adds nothing back.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Arguments are name, type, NOT NULL, primary-key position and default; id alone has
        // position 1 and is not marked NOT NULL, matching the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("remoteId", new TableInfo.Column("remoteId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMessage.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsMessage.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("sentDate", new TableInfo.Column("sentDate", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, 1));
        // An empty set is expected because the table declares no foreign keys, so any foreign key
        // found in the file fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(1);
        // Must match the index created in createAllTables exactly: same name, unique flag, column
        // order and ASC ordering.
        _indicesMessage.add(new TableInfo.Index("index_message_chatId_remoteId", true, Arrays.asList("chatId", "remoteId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // Reads the table as it actually exists on disk; equals then compares its columns, foreign
        // keys and indices with the expected set.
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          // The failure text puts the expected and found schemas side by side and is handed back
          // to RoomOpenHelper.
          return new RoomOpenHelper.ValidationResult(false, "message(cab.tallano.evvelix.data.datasources.local.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "473e1be56ff75c245ec116745e50c9ee", "9fc81f0c8fe1502d8fb2cc8358694d1f");
    // The helper is built by whatever sqliteOpenHelperFactory the configuration carries, using its
    // context and database name with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views to map, so only "message" is tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, as RoomDatabase enforces.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the DELETE throws, so the transaction always ends; without
      // setTransactionSuccessful it rolls back.
      super.endTransaction();
      // SQLite cannot VACUUM inside a transaction, so when the caller holds an outer transaction
      // the checkpoint still runs but VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters MessageDaoImpl reports, keyed by the MessageDao interface.
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because there are no auto-migration specs, and getAutoMigrations likewise returns no
    // migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public MessageDao messageDao() {
    // Double-checked locking: the first check avoids the lock once the DAO exists, and the second,
    // under the lock, stops two racing threads from each creating one.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }
}
