/*
 * Maps Equalizer entities to rows of the EQUALIZER table. It creates and drops the table, binds an
 * entity's fields into insert or update statements, and rebuilds entities from cursor rows.
 * Statement parameters run from 1 to 14, and cursor columns run from offset+0 to offset+13. Both
 * follow the same order as Properties and the CREATE TABLE columns, so all three must change
 * together. The points list goes through IntegerConverter as JSON text, and isChoosed is stored as
 * 1 or 0.
 */
package com.cyterel.dj.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyterel.dj.bean.Equalizer;
import com.cyterel.dj.db.converter.IntegerConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EQUALIZER".
*/
public class EqualizerDao extends AbstractDao<Equalizer, Long> {

    public static final String TABLENAME = "EQUALIZER";

    /**
     * Properties of entity Equalizer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that the readEntity offsets use, and the last
         * is the SQL column name. Names are mixed case for the first eight columns and upper snake
         * case from PROGRESS1 on.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property ResId = new Property(1, Integer.class, "resId", false, "resId");
        public final static Property SelectResId = new Property(2, Integer.class, "selectResId", false, "selectResId");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
        public final static Property EnglishName = new Property(4, String.class, "englishName", false, "englishName");
        public final static Property PointsString = new Property(5, String.class, "pointsString", false, "pointsString");
        public final static Property Position = new Property(6, int.class, "position", false, "position");
        /**
         * This property is declared as String because the column holds the converter's JSON text,
         * not the entity's List<Integer>.
         */
        public final static Property Points = new Property(7, String.class, "points", false, "points");
        public final static Property Progress1 = new Property(8, int.class, "progress1", false, "PROGRESS1");
        public final static Property Progress2 = new Property(9, int.class, "progress2", false, "PROGRESS2");
        public final static Property Progress3 = new Property(10, int.class, "progress3", false, "PROGRESS3");
        public final static Property Progress4 = new Property(11, int.class, "progress4", false, "PROGRESS4");
        public final static Property Progress5 = new Property(12, int.class, "progress5", false, "PROGRESS5");
        public final static Property IsChoosed = new Property(13, boolean.class, "isChoosed", false, "IS_CHOOSED");
    }

    /**
     * One converter per DAO instance serves both the bind path and the read path for the points
     * column.
     */
    private final IntegerConverter pointsConverter = new IntegerConverter();

    public EqualizerDao(DaoConfig config) {
        super(config);
    }
    
    public EqualizerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists as true adds IF NOT EXISTS, so calling this on an existing table
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // englishName is UNIQUE, so inserting a second row with the same non-null englishName
        // fails. Columns backed by primitive fields are NOT NULL, and the rest accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EQUALIZER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"resId\" INTEGER," + // 1: resId
                "\"selectResId\" INTEGER," + // 2: selectResId
                "\"name\" TEXT," + // 3: name
                "\"englishName\" TEXT UNIQUE ," + // 4: englishName
                "\"pointsString\" TEXT," + // 5: pointsString
                "\"position\" INTEGER NOT NULL ," + // 6: position
                "\"points\" TEXT," + // 7: points
                "\"PROGRESS1\" INTEGER NOT NULL ," + // 8: progress1
                "\"PROGRESS2\" INTEGER NOT NULL ," + // 9: progress2
                "\"PROGRESS3\" INTEGER NOT NULL ," + // 10: progress3
                "\"PROGRESS4\" INTEGER NOT NULL ," + // 11: progress4
                "\"PROGRESS5\" INTEGER NOT NULL ," + // 12: progress5
                "\"IS_CHOOSED\" INTEGER NOT NULL );"); // 13: isChoosed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EQUALIZER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Equalizer entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in that slot, whereas a cleared
        // slot binds as NULL.
        stmt.clearBindings();
        // The id is bound unconditionally as parameter 1, which matches the NOT NULL primary key.
        stmt.bindLong(1, entity.getId());
 
        Integer resId = entity.getResId();
        if (resId != null) {
            stmt.bindLong(2, resId);
        }
 
        Integer selectResId = entity.getSelectResId();
        if (selectResId != null) {
            stmt.bindLong(3, selectResId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String englishName = entity.getEnglishName();
        if (englishName != null) {
            stmt.bindString(5, englishName);
        }
 
        String pointsString = entity.getPointsString();
        if (pointsString != null) {
            stmt.bindString(6, pointsString);
        }
        stmt.bindLong(7, entity.getPosition());
 
        List<Integer> points = entity.getPoints();
        if (points != null) {
            // The list becomes JSON text, e.g. [10,20,30] is bound as the string "[10,20,30]". A
            // null list leaves the slot NULL.
            stmt.bindString(8, pointsConverter.convertToDatabaseValue(points));
        }
        stmt.bindLong(9, entity.getProgress1());
        stmt.bindLong(10, entity.getProgress2());
        stmt.bindLong(11, entity.getProgress3());
        stmt.bindLong(12, entity.getProgress4());
        stmt.bindLong(13, entity.getProgress5());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(14, entity.getIsChoosed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Equalizer entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        Integer resId = entity.getResId();
        if (resId != null) {
            stmt.bindLong(2, resId);
        }
 
        Integer selectResId = entity.getSelectResId();
        if (selectResId != null) {
            stmt.bindLong(3, selectResId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String englishName = entity.getEnglishName();
        if (englishName != null) {
            stmt.bindString(5, englishName);
        }
 
        String pointsString = entity.getPointsString();
        if (pointsString != null) {
            stmt.bindString(6, pointsString);
        }
        stmt.bindLong(7, entity.getPosition());
 
        List<Integer> points = entity.getPoints();
        if (points != null) {
            stmt.bindString(8, pointsConverter.convertToDatabaseValue(points));
        }
        stmt.bindLong(9, entity.getProgress1());
        stmt.bindLong(10, entity.getProgress2());
        stmt.bindLong(11, entity.getProgress3());
        stmt.bindLong(12, entity.getProgress4());
        stmt.bindLong(13, entity.getProgress5());
        stmt.bindLong(14, entity.getIsChoosed() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset+0. The offset shifts all reads when the entity's
        // columns do not start at column 0 of the cursor.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Equalizer readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first because getInt and getString alone cannot
        // yield null, and the check is what lets resId or selectResId come back as null. NOT NULL
        // columns are read directly.
        Equalizer entity = new Equalizer( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // resId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // selectResId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // englishName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pointsString
            cursor.getInt(offset + 6), // position
            cursor.isNull(offset + 7) ? null : pointsConverter.convertToEntityProperty(cursor.getString(offset + 7)), // points
            cursor.getInt(offset + 8), // progress1
            cursor.getInt(offset + 9), // progress2
            cursor.getInt(offset + 10), // progress3
            cursor.getInt(offset + 11), // progress4
            cursor.getInt(offset + 12), // progress5
            cursor.getShort(offset + 13) != 0 // isChoosed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Equalizer entity, int offset) {
        // Overwrites every field of an existing entity, in the same column order as the
        // constructor-based readEntity above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setResId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSelectResId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnglishName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPointsString(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPosition(cursor.getInt(offset + 6));
        // A NULL points column stays null. Otherwise the JSON text is parsed back, e.g.
        // "[10,20,30]" becomes a three-element list.
        entity.setPoints(cursor.isNull(offset + 7) ? null : pointsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setProgress1(cursor.getInt(offset + 8));
        entity.setProgress2(cursor.getInt(offset + 9));
        entity.setProgress3(cursor.getInt(offset + 10));
        entity.setProgress4(cursor.getInt(offset + 11));
        entity.setProgress5(cursor.getInt(offset + 12));
        // Any nonzero stored value reads as true, which matches the 1 or 0 written by bindValues.
        entity.setIsChoosed(cursor.getShort(offset + 13) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Equalizer entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY it is the rowid, so rowId equals the inserted id.
        // Copying it keeps the object in step with its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Equalizer entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Equalizer entity) {
        // Every call throws UnsupportedOperationException. The id column is never null, so there
        // is no keyless state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
