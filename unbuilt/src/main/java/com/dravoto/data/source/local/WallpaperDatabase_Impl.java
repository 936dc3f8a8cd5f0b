/*
 * Sets up the database for a single WallpaperDb table. e() builds an open callback that creates,
 * drops, opens and validates that table, checks the configuration's context, and returns the
 * helper that drives the callback. d() registers that one table for tracking, and g() maps the DAO
 * type to an empty converter list. getWallpaperDao() lazily builds one DAO bound to this instance
 * and shares it across threads.
 */
package com.dravoto.data.source.local;

import android.content.Context;

import f.s.i_2;
import f.s.k_2;

import app.wallpaper.core.data.dao.WallpaperDao;
import app.wallpaper.core.data.dao.WallpaperDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class WallpaperDatabase_Impl extends WallpaperDatabase {
  /**
   * Written only inside the synchronized block in getWallpaperDao; volatile so the unlocked first
   * read sees a fully built object.
   */
  public volatile WallpaperDao _wallpaperDao;

  @Override
  public f.u.a.c e(f.s.c configuration) {
    // The first hash string passed after this callback is the same literal that a() stores in
    // room_master_table, so the two must be kept in step when the table layout changes.
    final k_2 _openCallback = new k_2(configuration, new k_2.a(1) {
      // Creates the table and records the schema identity hash.
      @Override
      public void a(f.u.a.b_2 _db) {
        // Every column is NOT NULL, so storing a row with any null field fails; id is a text
        // primary key, so two rows cannot share an id.
        _db.s("CREATE TABLE IF NOT EXISTS `WallpaperDb` (`id` TEXT NOT NULL, `dimension_x` INTEGER NOT NULL, `dimension_y` INTEGER NOT NULL, `file_type` TEXT NOT NULL, `path` TEXT NOT NULL, `thumbs_large` TEXT NOT NULL, `thumbs_original` TEXT NOT NULL, `thumbs_small` TEXT NOT NULL, `background_color` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // IF NOT EXISTS together with INSERT OR REPLACE lets these statements run again without
        // errors or duplicate rows in the hash table.
        _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3af5530229cb0e1282950cafaa3a4ff')");
      }

      // Drops the table.
      @Override
      public void b(f.u.a.b_2 _db) {
        _db.s("DROP TABLE IF EXISTS `WallpaperDb`");
        if (WallpaperDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = WallpaperDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(WallpaperDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(f.u.a.b_2 _db) {
        if (WallpaperDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = WallpaperDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(WallpaperDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // Stores the opened database and passes it on to every callback.
      @Override
      public void d(f.u.a.b_2 _db) {
        // The database is stored before k() and the registered callbacks run, so any code they
        // trigger can already reach the open database.
        WallpaperDatabase_Impl.this.a_4 = _db;
        WallpaperDatabase_Impl.this.k(_db);
        if (WallpaperDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = WallpaperDatabase_Impl.this.g.size(); _i < _size; _i++) {
            WallpaperDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(f.u.a.b_2 _db) {
        f.s.p.b_2.a(_db);
      }

      @Override
      public void e(f.u.a.b_2 _db) {
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public k_2.b_2 g(f.u.a.b_2 _db) {
        // The capacity of 9 matches the nine columns below. Each entry gives the name, the type,
        // the NOT NULL flag, the primary-key position (1 for id, 0 for the rest), no default, and
        // a trailing 1.
        final HashMap<String, f.s.p.c.a> _columnsWallpaperDb = new HashMap<String, f.s.p.c.a>(9);
        _columnsWallpaperDb.put("id", new f.s.p.c.a("id", "TEXT", true, 1, null, 1));
        _columnsWallpaperDb.put("dimension_x", new f.s.p.c.a("dimension_x", "INTEGER", true, 0, null, 1));
        _columnsWallpaperDb.put("dimension_y", new f.s.p.c.a("dimension_y", "INTEGER", true, 0, null, 1));
        _columnsWallpaperDb.put("file_type", new f.s.p.c.a("file_type", "TEXT", true, 0, null, 1));
        _columnsWallpaperDb.put("path", new f.s.p.c.a("path", "TEXT", true, 0, null, 1));
        _columnsWallpaperDb.put("thumbs_large", new f.s.p.c.a("thumbs_large", "TEXT", true, 0, null, 1));
        _columnsWallpaperDb.put("thumbs_original", new f.s.p.c.a("thumbs_original", "TEXT", true, 0, null, 1));
        _columnsWallpaperDb.put("thumbs_small", new f.s.p.c.a("thumbs_small", "TEXT", true, 0, null, 1));
        _columnsWallpaperDb.put("background_color", new f.s.p.c.a("background_color", "TEXT", true, 0, null, 1));
        // Both sets are left empty to match the CREATE statement in a(), which declares no foreign
        // keys and no indices.
        final HashSet<f.s.p.c.b_2> _foreignKeysWallpaperDb = new HashSet<f.s.p.c.b_2>(0);
        final HashSet<f.s.p.c.d_2> _indicesWallpaperDb = new HashSet<f.s.p.c.d_2>(0);
        final f.s.p.c _infoWallpaperDb = new f.s.p.c("WallpaperDb", _columnsWallpaperDb, _foreignKeysWallpaperDb, _indicesWallpaperDb);
        final f.s.p.c _existingWallpaperDb = f.s.p.c.a(_db, "WallpaperDb");
        // A mismatch returns a failed result whose message prints the expected and found layouts;
        // a match returns success with a null message.
        if (! _infoWallpaperDb.equals(_existingWallpaperDb)) {
          return new k_2.b_2(false, "WallpaperDb(com.dravoto.data.entities.local.WallpaperDb).\n"
                  + " Expected:\n" + _infoWallpaperDb + "\n"
                  + " Found:\n" + _existingWallpaperDb);
        }
        return new k_2.b_2(true, null);
      }
    }, "d3af5530229cb0e1282950cafaa3a4ff", "0d5ae41de60018ef96cb053d39634439");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Only the context is checked here; a null database name is passed on unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f.u.a.g.c _factory = (f.u.a.g.c) configuration.a;
    return new f.u.a.g.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public i_2 d() {
    // There are no shadow tables or views, so both maps are empty, and WallpaperDb is the only
    // table name given for tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i_2(this, _shadowTablesMap, _viewTables, "WallpaperDb");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is listed with an empty list because it uses no type converters.
    _typeConvertersMap.put(WallpaperDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public WallpaperDao getWallpaperDao() {
    // This check skips the lock once the DAO exists; the second null check inside the lock stops
    // two threads that both saw null from each creating a DAO.
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDao_Impl(this);
        }
        return _wallpaperDao;
      }
    }
  }
}
