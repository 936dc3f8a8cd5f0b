/*
 * Stores, removes and reads WallpaperDb rows through a RoomDatabase. The constructor builds two
 * statement adapters once: an insert-or-replace that binds all nine columns, and a delete keyed on
 * id. insert and delete each run their adapter inside a transaction on the shared __db. getAll and
 * getFavorite take a pooled query, read the cursor column by column into new WallpaperDb objects,
 * and always close the cursor and release the query in finally. The nine-column order must match
 * across the insert SQL, its bind calls, the cursor lookups and the WallpaperDb constructor call.
 */
package com.dravoto.app.data.source.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dravoto.app.data.entities.local.WallpaperDb;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WallpaperDao_Impl implements WallpaperDao {
    /**
     * The database is shared by both adapters and all four queries; every transaction and cursor
     * here runs against it.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused by each insert call, so the SQL string is set up only once per DAO.
     */
    private final EntityInsertionAdapter<WallpaperDb> __insertionAdapterOfWallpaperDb;
    /**
     * Used only for deletes here, even though its type also covers updates.
     */
    private final EntityDeletionOrUpdateAdapter<WallpaperDb> __deletionAdapterOfWallpaperDb;

    public WallpaperDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWallpaperDb = new EntityInsertionAdapter<WallpaperDb>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a uniqueness rule, such as a repeated key,
                // replaces the stored row instead of raising an error, so saving the same
                // wallpaper twice leaves one row.
                return "INSERT OR REPLACE INTO `WallpaperDb` (`id`,`dimension_x`,`dimension_y`,`file_type`,`path`,`thumbs_large`,`thumbs_original`,`thumbs_small`,`background_color`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WallpaperDb entity) {
                // Placeholder numbers follow the column list in the SQL: 1 is id, 2 and 3 are the
                // dimensions, and 4 to 9 are file_type through background_color. Each nullable
                // string becomes SQL NULL instead of being passed to bindString.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }

                // The dimensions are primitive ints widened to long, so they need no null branch.
                statement.bindLong(2, entity.getDimensionX());
                statement.bindLong(3, entity.getDimensionY());
                if (entity.getFileType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFileType());
                }

                if (entity.getPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPath());
                }

                if (entity.getThumbsLarge() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getThumbsLarge());
                }

                if (entity.getThumbsOriginal() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getThumbsOriginal());
                }

                if (entity.getThumbsSmall() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getThumbsSmall());
                }

                if (entity.getBackgroundColor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getBackgroundColor());
                }

            }
        };
        this.__deletionAdapterOfWallpaperDb = new EntityDeletionOrUpdateAdapter<WallpaperDb>(__db) {
            @Override
            public String createQuery() {
                // Only id is bound, so a delete matches on id alone. The other fields of the
                // passed object are ignored.
                return "DELETE FROM `WallpaperDb` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WallpaperDb entity) {
                // A null id binds NULL, and `id` = NULL is never true in SQL, so such a wallpaper
                // deletes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }

            }
        };
    }

    /**
     * Empty because every column maps directly to a String or int, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final WallpaperDb wallpaper) {
        // Room's guard that stops this blocking call from running inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfWallpaperDb.insert(wallpaper);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public void delete(final WallpaperDb wallpaper) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle returns the number of rows it removed. The value is dropped here, so deleting
            // a missing row passes silently.
            this.__deletionAdapterOfWallpaperDb.handle(wallpaper);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public List<WallpaperDb> getAll() {
        // The query has no arguments, so its pooled size is 0. SQLite table names ignore case, so
        // wallpaperDb reads the same table that the adapters write as WallpaperDb.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaperDb", 0);
        this.__db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor and null passes no cancellation signal, so the
        // cursor reads the database directly and must be closed below.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList<WallpaperDb> wallpapers;
        try {
            // Indexes are looked up once by column name, so the column order of SELECT * does not
            // matter. A missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDimensionX = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension_x");
            int _cursorIndexOfDimensionY = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension_y");
            int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfThumbsLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_large");
            int _cursorIndexOfThumbsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_original");
            int _cursorIndexOfThumbsSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_small");
            int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            // The list is sized to the row count up front, so adding rows does not make it grow.
            ArrayList<WallpaperDb> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpId;
                // A NULL column becomes a null String instead of calling getString on it.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }

                // The dimensions are read with no null check, matching the primitive int fields
                // they fill.
                int _tmpDimensionX = _cursor.getInt(_cursorIndexOfDimensionX);
                int _tmpDimensionY = _cursor.getInt(_cursorIndexOfDimensionY);
                String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                }

                String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }

                String _tmpThumbsLarge;
                if (_cursor.isNull(_cursorIndexOfThumbsLarge)) {
                    _tmpThumbsLarge = null;
                } else {
                    _tmpThumbsLarge = _cursor.getString(_cursorIndexOfThumbsLarge);
                }

                String _tmpThumbsOriginal;
                if (_cursor.isNull(_cursorIndexOfThumbsOriginal)) {
                    _tmpThumbsOriginal = null;
                } else {
                    _tmpThumbsOriginal = _cursor.getString(_cursorIndexOfThumbsOriginal);
                }

                String _tmpThumbsSmall;
                if (_cursor.isNull(_cursorIndexOfThumbsSmall)) {
                    _tmpThumbsSmall = null;
                } else {
                    _tmpThumbsSmall = _cursor.getString(_cursorIndexOfThumbsSmall);
                }

                String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }

                // The argument order here must match the WallpaperDb constructor, because nothing
                // else links a value to its field.
                _result.add(new WallpaperDb(_tmpId, _tmpDimensionX, _tmpDimensionY, _tmpFileType, _tmpPath, _tmpThumbsLarge, _tmpThumbsOriginal, _tmpThumbsSmall, _tmpBackgroundColor));
            }

            wallpapers = _result;
        } finally {
            // This runs on success and on failure: the cursor is closed, and the query goes back
            // to Room's pool and must not be used after this point.
            _cursor.close();
            _statement.release();
        }

        // An empty table gives an empty list, never null, because _result is created before the
        // loop.
        return wallpapers;
    }

    @Override
    public List<WallpaperDb> getFavorite(final String wallpaperId) {
        // == is SQLite's equality test, so this returns every row whose id equals the argument.
        // For "abc" the list holds each stored row with id "abc", or is empty if there is none.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaperDb WHERE id == ?", 1);
        if (wallpaperId == null) {
            // A null id binds NULL, and id == NULL is never true, so the result is an empty list.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, wallpaperId);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList<WallpaperDb> favorites;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDimensionX = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension_x");
            int _cursorIndexOfDimensionY = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension_y");
            int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfThumbsLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_large");
            int _cursorIndexOfThumbsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_original");
            int _cursorIndexOfThumbsSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_small");
            int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            // The mapping below is the same as in getAll, so a column change must be made here, in
            // getAll and in the insert binding together.
            ArrayList<WallpaperDb> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }

                int _tmpDimensionX = _cursor.getInt(_cursorIndexOfDimensionX);
                int _tmpDimensionY = _cursor.getInt(_cursorIndexOfDimensionY);
                String _tmpFileType;
                if (_cursor.isNull(_cursorIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                }

                String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }

                String _tmpThumbsLarge;
                if (_cursor.isNull(_cursorIndexOfThumbsLarge)) {
                    _tmpThumbsLarge = null;
                } else {
                    _tmpThumbsLarge = _cursor.getString(_cursorIndexOfThumbsLarge);
                }

                String _tmpThumbsOriginal;
                if (_cursor.isNull(_cursorIndexOfThumbsOriginal)) {
                    _tmpThumbsOriginal = null;
                } else {
                    _tmpThumbsOriginal = _cursor.getString(_cursorIndexOfThumbsOriginal);
                }

                String _tmpThumbsSmall;
                if (_cursor.isNull(_cursorIndexOfThumbsSmall)) {
                    _tmpThumbsSmall = null;
                } else {
                    _tmpThumbsSmall = _cursor.getString(_cursorIndexOfThumbsSmall);
                }

                String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }

                _result.add(new WallpaperDb(_tmpId, _tmpDimensionX, _tmpDimensionY, _tmpFileType, _tmpPath, _tmpThumbsLarge, _tmpThumbsOriginal, _tmpThumbsSmall, _tmpBackgroundColor));
            }

            favorites = _result;
        } finally {
            // The cursor is closed and the query is released even if a column lookup throws, as in
            // getAll.
            _cursor.close();
            _statement.release();
        }

        // The method returns a list instead of a single object, so a caller can treat an empty
        // list as "not saved".
        return favorites;
    }
}
