// Stand-in for LitePal: a model that saves its plain fields as one row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Arrays;

public class LitePalSupport {
    private transient long baseObjId;

    public LitePalSupport() {
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    /**
     * Writes only this model's own row; LitePal's save also stores the model's associations with
     * other models.
     */
    public boolean save() {
        SQLiteDatabase db = LitePal.database(getClass());
        ContentValues values = LitePal.values(this);
        String table = LitePal.tableName(getClass());
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long rowId = db.insert(table, null, values);
        if (rowId == -1) {
            return false;
        }
        setBaseObjId(rowId);
        return true;
    }

    public boolean saveOrUpdate(String... conditions) {
        if (conditions.length == 0) {
            return save();
        }
        SQLiteDatabase db = LitePal.database(getClass());
        String table = LitePal.tableName(getClass());
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        long firstId = -1;
        try (Cursor cursor = db.query(table, new String[]{"id"}, conditions[0], args, null, null, "id")) {
            if (cursor.moveToFirst()) {
                firstId = cursor.getLong(0);
            }
        }
        if (firstId == -1) {
            return save();
        }
        db.update(table, LitePal.values(this), conditions[0], args);
        setBaseObjId(firstId);
        return true;
    }

    public void setBaseObjId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equalsIgnoreCase("id")) {
                    try {
                        field.setAccessible(true);
                        if (field.getType() == long.class || field.getType() == Long.class) {
                            field.set(this, id);
                        } else if (field.getType() == int.class || field.getType() == Integer.class) {
                            field.set(this, (int) id);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }
}
