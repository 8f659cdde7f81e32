// Stand-in for GreenDaoUpgradeHelper: rebuilds each DAO's table in its current shape and copies the old rows' shared columns across.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {
    private static final String TAG = "MigrationHelper";

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                migrate(db, daoClass);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot migrate " + daoClass.getName(), e);
            }
        }
    }

    private static void migrate(Database db, Class<? extends AbstractDao<?, ?>> daoClass)
            throws ReflectiveOperationException {
        String table = (String) daoClass.getField("TABLENAME").get(null);
        String temp = table + "_TEMP";
        boolean existed = tableExists(db, table);
        if (existed) {
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
        }
        daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
        if (!existed) {
            return;
        }
        List<String> shared = columns(db, temp);
        shared.retainAll(columns(db, table));
        if (!shared.isEmpty()) {
            String columns = "\"" + String.join("\", \"", shared) + "\"";
            try {
                db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
            } catch (SQLException e) {
                Log.w(TAG, "Rows of " + table + " could not be kept", e);
            }
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int name = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(name));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
