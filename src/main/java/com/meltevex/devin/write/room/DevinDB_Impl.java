/*
 * Defines a SQLite database of three tables, log, client and meta_index, where each meta_index row
 * belongs to a log row and is deleted with it. The open callback built in b creates the tables and
 * indexes, drops them on destructive migration, turns on foreign keys at every open, and checks
 * the live schema against expected column, key and index descriptions, failing at the first table
 * that differs. clearAllTables empties all three tables in one transaction, and each DAO accessor
 * lazily creates a single shared instance bound to this database.
 */
package com.meltevex.devin.write.room;

import M2.C_2;
import M2.o_2;

import O2.e_2;

import Q2.g_2;
import Q2.h_2;

import db.write.ClientDao;
import db.write.ClientDaoImpl;
import db.write.LogDao;
import dao.LogDaoImpl;
import db.write.MetaIndexDao;
import db.write.MetaIndexDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DevinDB_Impl extends DevinDB {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    // Each DAO field stays null until its accessor first runs, and is then assigned once under the
    // lock on this. volatile lets the unlocked read in the accessor see a fully built instance.
    public volatile MetaIndexDaoImpl metaIndexDaoInstance;
    public volatile LogDaoImpl logDaoInstance;
    public volatile ClientDaoImpl clientDaoInstance;

    @Override
    public final o_2 a() {
        // No shadow tables or views exist, so both maps are empty, and the name list covers the
        // same three tables that createAllTables creates.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new o_2(this, _shadowTablesMap, _viewTables, "log","client","meta_index");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread before any database work begins.
        super.assertNotMainThread();
        final g_2 _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferring foreign key checks to commit lets log be emptied before meta_index, whose
            // rows point at log, without a constraint failing partway through the transaction.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `log`");
            _db.execSQL("DELETE FROM `client`");
            _db.execSQL("DELETE FROM `meta_index`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs whether or not a delete throws, so the transaction is always
            // ended before the checkpoint.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main database file. The
            // returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no transaction is
            // open, and it reclaims the space freed by the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final h_2 b(final M2.g_2 config) {
        // The first hash string equals the one that createAllTables stores in room_master_table.
        final C_2 _openCallback = new C_2(config, new C_2.b_2(4) {
            @Override
            public void createAllTables(final g_2 db) {
                // Every CREATE statement uses IF NOT EXISTS, so running this on a database that
                // already has the tables adds nothing and fails on nothing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_tag` TEXT NOT NULL, `_value` TEXT NOT NULL, `_date` INTEGER NOT NULL, `_meta` TEXT, `_clientId` TEXT NOT NULL, `_typeId` TEXT)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_log__id` ON `log` (`_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_log__tag` ON `log` (`_tag`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_log__date` ON `log` (`_date`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_log__clientId` ON `log` (`_clientId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_log__typeId` ON `log` (`_typeId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `client` (`_clientId` TEXT NOT NULL, `_presenterConfig` TEXT, PRIMARY KEY(`_clientId`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_client__clientId` ON `client` (`_clientId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `meta_index` (`log_id` INTEGER NOT NULL, `field` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`log_id`, `field`), FOREIGN KEY(`log_id`) REFERENCES `log`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_meta_index_log_id` ON `meta_index` (`log_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_meta_index_field` ON `meta_index` (`field`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row in
                // room_master_table however often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '335fabb0306ac3cdb97fb6e6008167d9')");
            }

            @Override
            public void dropAllTables(final g_2 db) {
                // The tables are dropped before the list's elements are notified, so each
                // onDestructiveMigration call sees a database without them. A null list skips
                // notification.
                db.execSQL("DROP TABLE IF EXISTS `log`");
                db.execSQL("DROP TABLE IF EXISTS `client`");
                db.execSQL("DROP TABLE IF EXISTS `meta_index`");
                if (DevinDB_Impl.this.g != null) {
                    int _size = DevinDB_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DevinDB_Impl.this.g.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final g_2 db) {
                if (DevinDB_Impl.this.g != null) {
                    int _size = DevinDB_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DevinDB_Impl.this.g.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final g_2 db) {
                // The order matters: the connection is stored and foreign keys are switched on
                // before d and the list's onOpen calls run. Everything that follows therefore uses
                // a connection where SQLite enforces the meta_index cascade, which is off by
                // default on each connection.
                DevinDB_Impl.this.a_5 = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                DevinDB_Impl.this.d(db);
                if (DevinDB_Impl.this.g != null) {
                    int _size = DevinDB_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DevinDB_Impl.this.g.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final g_2 db) {
                O2.b_2.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final g_2 db) {
            }

            @Override
            public C_2.c_2 onValidateSchema(final g_2 db) {
                // Builds the expected shape of each table and compares it with what e_2.read
                // finds, table by table in the order log, client, meta_index. The first mismatch
                // returns a failure carrying both descriptions, so later tables go unchecked. In
                // each column entry the third argument mirrors NOT NULL, being false only for
                // _meta and _typeId. The fourth mirrors the primary key position: 1 for _id and 0
                // for the others.
                final HashMap<String, e_2.a_2> _columnsLog = new HashMap<String, e_2.a_2>(7);
                _columnsLog.put("_id", new e_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsLog.put("_tag", new e_2.a_2("_tag", "TEXT", true, 0, null, 1));
                _columnsLog.put("_value", new e_2.a_2("_value", "TEXT", true, 0, null, 1));
                _columnsLog.put("_date", new e_2.a_2("_date", "INTEGER", true, 0, null, 1));
                _columnsLog.put("_meta", new e_2.a_2("_meta", "TEXT", false, 0, null, 1));
                _columnsLog.put("_clientId", new e_2.a_2("_clientId", "TEXT", true, 0, null, 1));
                _columnsLog.put("_typeId", new e_2.a_2("_typeId", "TEXT", false, 0, null, 1));
                final HashSet<e_2.c_2> _foreignKeysLog = new HashSet<e_2.c_2>(0);
                final HashSet<e_2.e_3> _indicesLog = new HashSet<e_2.e_3>(5);
                _indicesLog.add(new e_2.e_3("index_log__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
                _indicesLog.add(new e_2.e_3("index_log__tag", false, Arrays.asList("_tag"), Arrays.asList("ASC")));
                _indicesLog.add(new e_2.e_3("index_log__date", false, Arrays.asList("_date"), Arrays.asList("ASC")));
                _indicesLog.add(new e_2.e_3("index_log__clientId", false, Arrays.asList("_clientId"), Arrays.asList("ASC")));
                _indicesLog.add(new e_2.e_3("index_log__typeId", false, Arrays.asList("_typeId"), Arrays.asList("ASC")));
                final e_2 _infoLog = new e_2("log", _columnsLog, _foreignKeysLog, _indicesLog);
                final e_2 _existingLog = e_2.read(db, "log");
                if (!_infoLog.equals(_existingLog)) {
                    return new C_2.c_2(false, "log(com.meltevex.devin.write.room.LogTable).\n"
                            + " Expected:\n" + _infoLog + "\n"
                            + " Found:\n" + _existingLog);
                }
                final HashMap<String, e_2.a_2> _columnsClient = new HashMap<String, e_2.a_2>(2);
                _columnsClient.put("_clientId", new e_2.a_2("_clientId", "TEXT", true, 1, null, 1));
                _columnsClient.put("_presenterConfig", new e_2.a_2("_presenterConfig", "TEXT", false, 0, null, 1));
                final HashSet<e_2.c_2> _foreignKeysClient = new HashSet<e_2.c_2>(0);
                final HashSet<e_2.e_3> _indicesClient = new HashSet<e_2.e_3>(1);
                _indicesClient.add(new e_2.e_3("index_client__clientId", false, Arrays.asList("_clientId"), Arrays.asList("ASC")));
                final e_2 _infoClient = new e_2("client", _columnsClient, _foreignKeysClient, _indicesClient);
                final e_2 _existingClient = e_2.read(db, "client");
                if (!_infoClient.equals(_existingClient)) {
                    return new C_2.c_2(false, "client(com.meltevex.devin.write.room.ClientTable).\n"
                            + " Expected:\n" + _infoClient + "\n"
                            + " Found:\n" + _existingClient);
                }
                final HashMap<String, e_2.a_2> _columnsMetaIndex = new HashMap<String, e_2.a_2>(3);
                // Positions 1 and 2 follow PRIMARY KEY(log_id, field), and value, which is outside
                // the key, gets 0.
                _columnsMetaIndex.put("log_id", new e_2.a_2("log_id", "INTEGER", true, 1, null, 1));
                _columnsMetaIndex.put("field", new e_2.a_2("field", "TEXT", true, 2, null, 1));
                _columnsMetaIndex.put("value", new e_2.a_2("value", "TEXT", true, 0, null, 1));
                final HashSet<e_2.c_2> _foreignKeysMetaIndex = new HashSet<e_2.c_2>(1);
                // Describes the one foreign key from createAllTables: log_id referencing log._id,
                // cascading on delete and taking no action on update.
                _foreignKeysMetaIndex.add(new e_2.c_2("log", "CASCADE", "NO ACTION", Arrays.asList("log_id"), Arrays.asList("_id")));
                final HashSet<e_2.e_3> _indicesMetaIndex = new HashSet<e_2.e_3>(2);
                _indicesMetaIndex.add(new e_2.e_3("index_meta_index_log_id", false, Arrays.asList("log_id"), Arrays.asList("ASC")));
                _indicesMetaIndex.add(new e_2.e_3("index_meta_index_field", false, Arrays.asList("field"), Arrays.asList("ASC")));
                final e_2 _infoMetaIndex = new e_2("meta_index", _columnsMetaIndex, _foreignKeysMetaIndex, _indicesMetaIndex);
                final e_2 _existingMetaIndex = e_2.read(db, "meta_index");
                if (!_infoMetaIndex.equals(_existingMetaIndex)) {
                    return new C_2.c_2(false, "meta_index(com.meltevex.devin.write.room.MetaIndexTable).\n"
                            + " Expected:\n" + _infoMetaIndex + "\n"
                            + " Found:\n" + _existingMetaIndex);
                }
                // Reached only when all three tables matched.
                return new C_2.c_2(true, null);
            }
        }, "335fabb0306ac3cdb97fb6e6008167d9", "e691177c82a4abdf4712e9a9b1368da8");
        // The helper takes the context and name from config plus the callback above, and it is
        // built by the factory carried in config.
        final h_2.b_2 _sqliteConfig = h_2.b_2.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // No automatic migrations exist, so this returns an empty list and
    // getRequiredAutoMigrationSpecs returns an empty set.
    @Override
    public List<N2.b_2> getAutoMigrations(
            final Map<Class<? extends N2.a_2>, N2.a_2> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends N2.a_2>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends N2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends N2.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> c() {
        // Keys each DAO interface to the converter classes its implementation reports, with one
        // entry per DAO.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LogDao.class, LogDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ClientDao.class, ClientDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MetaIndexDao.class, MetaIndexDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public LogDao logDao() {
        // The first check skips the lock once the instance exists. The second check, made under
        // the lock, keeps two racing first callers from each building a LogDaoImpl.
        if (this.logDaoInstance != null) {
            return this.logDaoInstance;
        } else {
            synchronized(this) {
                if(this.logDaoInstance == null) {
                    this.logDaoInstance = new LogDaoImpl(this);
                }
                return this.logDaoInstance;
            }
        }
    }

    @Override
    public ClientDao clientDao() {
        // Same double-checked pattern as logDao, for the client DAO.
        if (this.clientDaoInstance != null) {
            return this.clientDaoInstance;
        } else {
            synchronized(this) {
                if(this.clientDaoInstance == null) {
                    this.clientDaoInstance = new ClientDaoImpl(this);
                }
                return this.clientDaoInstance;
            }
        }
    }

    @Override
    public MetaIndexDao metaIndexDao() {
        // Same double-checked pattern as logDao, for the meta-index DAO.
        if (this.metaIndexDaoInstance != null) {
            return this.metaIndexDaoInstance;
        } else {
            synchronized(this) {
                if(this.metaIndexDaoInstance == null) {
                    this.metaIndexDaoInstance = new MetaIndexDaoImpl(this);
                }
                return this.metaIndexDaoInstance;
            }
        }
    }
}
