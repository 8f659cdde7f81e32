// Stand-in for LitePal: a query on one model class's table, read back into model objects.
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String orderBy;

    FluentQuery(String... conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> found = find(modelClass, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, null);
    }

    private <T> List<T> find(Class<T> modelClass, String limit) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> models = new ArrayList<>();
        // Only the model's own columns are read, with no eager loading of associated models, which
        // LitePal's find offers through its isEager flag.
        try (Cursor cursor = LitePal.database(modelClass).query(LitePal.tableName(modelClass), null, where, args,
                null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : LitePal.columnFields(modelClass)) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column >= 0 && !cursor.isNull(column)) {
                        field.set(model, read(cursor, column, field.getType()));
                    }
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).setBaseObjId(cursor.getLong(cursor.getColumnIndex("id")));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        }
        if (type == char.class || type == Character.class) {
            return cursor.getString(column).charAt(0);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getLong(column) != 0;
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(column);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(column);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(column);
        }
        return cursor.getLong(column);
    }
}
