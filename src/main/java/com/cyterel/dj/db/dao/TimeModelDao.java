/*
 * Maps TimeModel entities to the TIME_MODEL SQLite table through greenDAO's AbstractDao. Column 0
 * is the long primary key "_id", followed by a nullable NAME text, three booleans stored as 0/1
 * integers and a long timestamp. Writing goes through bindValues, which fills a prepared statement
 * by 1-based parameter index in column order. Reading goes through readKey and readEntity, which
 * use cursor positions offset+0 to offset+5. The Properties ordinals, the CREATE TABLE column
 * order, the bind indexes and the cursor offsets must therefore all stay in step. After an insert,
 * updateKeyAfterInsert copies the row id back into the entity.
 */
package com.cyterel.dj.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyterel.dj.bean.TimeModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TimeModelDao extends AbstractDao<TimeModel, Long> {

    public static final String TABLENAME = "TIME_MODEL";

    /**
     * Properties of entity TimeModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index used in bindValues.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property IsOpen = new Property(2, boolean.class, "isOpen", false, "IS_OPEN");
        public final static Property TimeStamp = new Property(3, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property IsCustom = new Property(4, boolean.class, "isCustom", false, "IS_CUSTOM");
        public final static Property IsChoosed = new Property(5, boolean.class, "isChoosed", false, "IS_CHOOSED");
    }


    public TimeModelDao(DaoConfig config) {
        super(config);
    }
    
    public TimeModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, createTable can run against a database that already has the table
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME is the only column that may hold NULL; each boolean is an INTEGER NOT NULL holding
        // 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"TIME_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 2: isOpen
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 3: timeStamp
                "\"IS_CUSTOM\" INTEGER NOT NULL ," + // 4: isCustom
                "\"IS_CHOOSED\" INTEGER NOT NULL );"); // 5: isChoosed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimeModel entity) {
        // Clearing first matters because name is bound only when non-null. Without it, a reused
        // statement would keep the previous entity's name in slot 2 instead of writing NULL.
        stmt.clearBindings();
        // The id is always bound, so the stored key is whatever the entity currently holds rather
        // than one chosen by SQLite.
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // true is written as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(3, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(4, entity.getTimeStamp());
        stmt.bindLong(5, entity.getIsCustom() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsChoosed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimeModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(4, entity.getTimeStamp());
        stmt.bindLong(5, entity.getIsCustom() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsChoosed() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the selected row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TimeModel readEntity(Cursor cursor, int offset) {
        // Example: at offset 0, a row (5, NULL, 1, 1700, 0, 1) yields id 5, name null, isOpen
        // true, timeStamp 1700, isCustom false and isChoosed true.
        TimeModel entity = new TimeModel( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getShort(offset + 2) != 0, // isOpen
            cursor.getLong(offset + 3), // timeStamp
            cursor.getShort(offset + 4) != 0, // isCustom
            cursor.getShort(offset + 5) != 0 // isChoosed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TimeModel entity, int offset) {
        // Refills an existing instance in place, using the same offsets and conversions as the
        // constructing overload.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsOpen(cursor.getShort(offset + 2) != 0);
        entity.setTimeStamp(cursor.getLong(offset + 3));
        entity.setIsCustom(cursor.getShort(offset + 4) != 0);
        entity.setIsChoosed(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TimeModel entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowId is the _id value, so the entity and
        // its row agree after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TimeModel entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TimeModel entity) {
        // Every call throws UnsupportedOperationException, so callers cannot use this method to
        // test for a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows by key.
        return true;
    }
    

}
