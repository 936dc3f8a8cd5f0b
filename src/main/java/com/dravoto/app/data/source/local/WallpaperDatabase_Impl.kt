/*
 * Concrete WallpaperDatabase that builds the SQLite open helper, creates and checks the
 * WallpaperDb table, and hands out one lazily built WallpaperDao_Impl. createOpenHelper wraps a
 * RoomOpenHelper delegate inside a SupportSQLiteOpenHelper made by the configured factory. The
 * delegate's hooks run when the file is first created, opened, migrated or dropped. The identity
 * hash written into room_master_table by createAllTables is the same string passed as the first
 * hash to RoomOpenHelper, which lets the helper recognise a file built with this schema.
 * clearAllTables empties the table and then compacts the file.
 */
package com.dravoto.app.data.source.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashMap
import java.util.HashSet

@Suppress("DEPRECATION", "ClassName")
class WallpaperDatabase_Impl : WallpaperDatabase() {
  /**
   * Built on the first wallpaperDao() call and then reused; lazy is synchronized by default, so
   * concurrent first calls still create only one DAO per database instance.
   */
  private val _wallpaperDao: Lazy<WallpaperDao> = lazy {
    WallpaperDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) carries schema version 1, matching the @Database annotation; RoomOpenHelper
    // compares it with the version stored in the file to choose between creating, migrating or
    // just opening.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Runs after createAllTables on a new file and forwards to builder callbacks; the null check
      // covers a database built with no callback list.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<out Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column names, types and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, or opening reports a schema mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperDb` (`id` TEXT NOT NULL, `dimension_x` INTEGER NOT NULL, `dimension_y` INTEGER NOT NULL, `file_type` TEXT NOT NULL, `path` TEXT NOT NULL, `thumbs_large` TEXT NOT NULL, `thumbs_original` TEXT NOT NULL, `thumbs_small` TEXT NOT NULL, `background_color` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row for this id, so running creation again overwrites
        // the stored hash instead of failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3af5530229cb0e1282950cafaa3a4ff')")
      }

      // Used for destructive migration: the table and its rows are dropped first, then callbacks
      // are told through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `WallpaperDb`")
        val _callbacks: List<out Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle and invalidation tracker are set up before user onOpen callbacks, so those
        // callbacks already work against a ready database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<out Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        // Drops any FTS sync triggers before migrations run; this schema declares no FTS tables,
        // so the call has no such tables' triggers to remove.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult
          {
        // Expected shape of WallpaperDb: nine non-null columns, where id has primary-key position
        // 1 and every other column has position 0, meaning it is not part of the key.
        val _columnsWallpaperDb: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsWallpaperDb.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWallpaperDb.put("dimension_x", TableInfo.Column("dimension_x", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWallpaperDb.put("dimension_y", TableInfo.Column("dimension_y", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWallpaperDb.put("file_type", TableInfo.Column("file_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWallpaperDb.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWallpaperDb.put("thumbs_large", TableInfo.Column("thumbs_large", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWallpaperDb.put("thumbs_original", TableInfo.Column("thumbs_original", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWallpaperDb.put("thumbs_small", TableInfo.Column("thumbs_small", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWallpaperDb.put("background_color", TableInfo.Column("background_color", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys and no indices are expected, so both sets start and stay empty.
        val _foreignKeysWallpaperDb: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWallpaperDb: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWallpaperDb: TableInfo = TableInfo("WallpaperDb", _columnsWallpaperDb,
            _foreignKeysWallpaperDb, _indicesWallpaperDb)
        // Reads the columns, keys and indices that the open file actually has, for comparison with
        // the expected shape.
        val _existingWallpaperDb: TableInfo = TableInfo.read(db, "WallpaperDb")
        // On mismatch the result carries both descriptions, so the failure message shows the
        // expected and the found schema one after the other.
        if (!_infoWallpaperDb.equals(_existingWallpaperDb)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WallpaperDb(com.dravoto.app.data.entities.local.WallpaperDb).
              | Expected:
              |""".trimMargin() + _infoWallpaperDb + """
              |
              | Found:
              |""".trimMargin() + _existingWallpaperDb)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d3af5530229cb0e1282950cafaa3a4ff", "0d5ae41de60018ef96cb053d39634439")
    // The database name comes from the builder configuration and the callback is the
    // RoomOpenHelper above; the factory from the configuration decides which SQLite implementation
    // opens the file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Only WallpaperDb is tracked; the empty maps mean there are no shadow tables and no views whose
   * changes map onto other tables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "WallpaperDb")
  }

  public override fun clearAllTables() {
    // Deleting rows and vacuuming are blocking disk work, so this refuses to run on the main
    // thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The delete runs in a transaction; endTransaction in finally commits it, or rolls it back
      // if execSQL threw before setTransactionSuccessful.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `WallpaperDb`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Checkpoints the write-ahead log into the main file before compaction; the cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Records, per DAO interface, the converter classes that WallpaperDao_Impl reports it needs, so
   * Room can check that they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(WallpaperDao::class.java, WallpaperDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Both auto-migration members return empty results because this schema declares no auto
   * migrations and no specs for them.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the shared instance held by _wallpaperDao.
   */
  public override fun wallpaperDao(): WallpaperDao = _wallpaperDao.value
}
