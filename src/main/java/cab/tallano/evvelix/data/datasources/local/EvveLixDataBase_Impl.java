package cab.tallano.evvelix.data.datasources.local;

import M2.C_2;
import M2.g_2;
import M2.o_2;

import O2.e_2;

import Q2.h_2;

import androidx.room.RoomDatabase;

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
   * Volatile so the unlocked read in messageDao() sees a fully published instance.
   */
  public volatile MessageDaoImpl _messageDao;

  // Builds the open helper that creates, migrates and validates the `message` table
  @Override
  public final h_2 b(g_2 configuration) {
    final C_2 _openCallback = new C_2(configuration, new C_2.b_2(3) {
      @Override
      public void createAllTables(Q2.g_2 db) {
        // Any column change here must be mirrored in onValidateSchema, or validation fails on
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `chatId` TEXT NOT NULL, `remoteId` TEXT, `content` TEXT NOT NULL, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `sentDate` INTEGER, `meta` TEXT)");
        // SQLite treats NULLs as distinct in a unique index. Rows with the same chatId and a null
        // remoteId never collide; only non-null remoteIds are unique per chat.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_chatId_remoteId` ON `message` (`chatId`, `remoteId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay equal to the first hash passed to C_2 below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '473e1be56ff75c245ec116745e50c9ee')");
      }

      @Override
      public void dropAllTables(Q2.g_2 db) {
        // Only `message` is dropped. Each entry of g then gets onDestructiveMigration, if g is
        // set.
        db.execSQL("DROP TABLE IF EXISTS `message`");
        RoomDatabase database = EvveLixDataBase_Impl.this;
        if (database.g != null) {
          for (int _i = 0, _size = database.g.size(); _i < _size; _i++) {
            database.g.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(Q2.g_2 db) {
        RoomDatabase database = EvveLixDataBase_Impl.this;
        if (database.g != null) {
          for (int _i = 0, _size = database.g.size(); _i < _size; _i++) {
            database.g.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(Q2.g_2 db) {
        RoomDatabase database = EvveLixDataBase_Impl.this;
        // a_5 is assigned and d(db) runs before any entry of g sees onOpen.
        database.a_5 = db;
        EvveLixDataBase_Impl.this.d(db);
        if (EvveLixDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = EvveLixDataBase_Impl.this.g.size(); _i < _size; _i++) {
            EvveLixDataBase_Impl.this.g.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(Q2.g_2 db) {
        O2.b_2.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(Q2.g_2 db) {
      }

      @Override
      public final C_2.c_2 onValidateSchema(Q2.g_2 db) {
        // Ten entries, one per column in createAllTables. The third argument is true exactly where
        // that statement says NOT NULL, and the fourth is 1 only for the primary key id.
        final HashMap<String, e_2.a_2> _columnsMessage = new HashMap<String, e_2.a_2>(10);
        _columnsMessage.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMessage.put("chatId", new e_2.a_2("chatId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("remoteId", new e_2.a_2("remoteId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("content", new e_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsMessage.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsMessage.put("state", new e_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsMessage.put("createDate", new e_2.a_2("createDate", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("updateDate", new e_2.a_2("updateDate", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("sentDate", new e_2.a_2("sentDate", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("meta", new e_2.a_2("meta", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysMessage = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesMessage = new HashSet<e_2.e_3>(1);
        // Must match the unique index created in createAllTables: same name, same two columns,
        // both ascending.
        _indicesMessage.add(new e_2.e_3("index_message_chatId_remoteId", true, Arrays.asList("chatId", "remoteId"), Arrays.asList("ASC", "ASC")));
        final e_2 _infoMessage = new e_2("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final e_2 _existingMessage = e_2.read(db, "message");
        // Any difference in columns, foreign keys or indices fails validation. The message lists
        // expected and found schemas.
        if (!_infoMessage.equals(_existingMessage)) {
          return new C_2.c_2(false, "message(cab.tallano.evvelix.data.datasources.local.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        return new C_2.c_2(true, null);
      }
    }, "473e1be56ff75c245ec116745e50c9ee", "9fc81f0c8fe1502d8fb2cc8358694d1f");
    final h_2.b_2 _sqLiteConfig = h_2.b_2.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final h_2 _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  public final o_2 a() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // `message` is the only table tracked. A new table must be listed here as well.
    return new o_2(this, _shadowTablesMap, _viewTables, "message");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread callers before opening the writable database.
    super.assertNotMainThread();
    final Q2.g_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the DELETE throws, so the transaction is never left open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when none is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> c() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are keyed by the DAO interface, not by MessageDaoImpl.
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends N2.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends N2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends N2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<N2.b_2> getAutoMigrations(
      Map<Class<? extends N2.a_2>, N2.a_2> autoMigrationSpecsMap) {
    // No auto-migrations, matching the empty spec set above.
    return Arrays.asList(new N2.b_2[0]);
  }

  @Override
  public MessageDao messageDao() {
    // Double-checked locking: the lock is taken only while _messageDao is still null. After that,
    // every call returns the same instance.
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
