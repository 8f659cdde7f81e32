/*
 * Maps FileInfo objects to rows of the SQLite table FILE_INFO through greenDAO's AbstractDao,
 * using the nullable Long id as primary key. The same 38-column layout appears in several places
 * that must agree: the Properties ordinals, the CREATE TABLE column list, the parameter indexes in
 * both bindValues overloads, and the cursor offsets in both readEntity methods. AbstractDao binds
 * an entity's fields into a prepared statement through bindValues for inserts and updates. It
 * turns query rows back into objects through readEntity and readKey, and hands the new row id to
 * updateKeyAfterInsert after an insert. Adding, removing or reordering a column therefore means
 * editing every one of these places together.
 */
package com.cyterel.dj.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyterel.dj.down.FileInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_INFO".
*/
public class FileInfoDao extends AbstractDao<FileInfo, Long> {

    /**
     * Same name as the quoted table name in createTable and dropTable. Those two methods write the
     * string out themselves instead of using this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "FILE_INFO";

    /**
     * Properties of entity FileInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor offset used in readEntity and is one less than the bind index
         * in bindValues. Id is the only property flagged as primary key, and it maps to the column
         * "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive type such as long means the column is declared NOT NULL and is always bound.
         * String and Long properties map to nullable columns, which are bound only when non-null.
         */
        public final static Property Mid = new Property(1, long.class, "mid", false, "MID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property ArtistId = new Property(5, String.class, "artistId", false, "ARTIST_ID");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public final static Property Album = new Property(7, String.class, "album", false, "ALBUM");
        public final static Property AlbumId = new Property(8, String.class, "albumId", false, "ALBUM_ID");
        public final static Property ClassifyName = new Property(9, String.class, "classifyName", false, "CLASSIFY_NAME");
        public final static Property ClassifyId = new Property(10, String.class, "classifyId", false, "CLASSIFY_ID");
        public final static Property Format = new Property(11, String.class, "format", false, "FORMAT");
        public final static Property Duration = new Property(12, long.class, "duration", false, "DURATION");
        public final static Property Times = new Property(13, String.class, "times", false, "TIMES");
        public final static Property Bitrate = new Property(14, String.class, "bitrate", false, "BITRATE");
        public final static Property UpdateTime = new Property(15, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Free = new Property(16, int.class, "free", false, "FREE");
        public final static Property Gold = new Property(17, String.class, "gold", false, "GOLD");
        public final static Property Independent = new Property(18, int.class, "independent", false, "INDEPENDENT");
        public final static Property Speed = new Property(19, int.class, "speed", false, "SPEED");
        public final static Property Tone = new Property(20, String.class, "tone", false, "TONE");
        public final static Property FileName = new Property(21, String.class, "fileName", false, "FILE_NAME");
        public final static Property Path = new Property(22, String.class, "path", false, "PATH");
        public final static Property Length = new Property(23, long.class, "length", false, "LENGTH");
        public final static Property LoadedLen = new Property(24, long.class, "loadedLen", false, "LOADED_LEN");
        /**
         * Start and End are stored in columns named startX and endX rather than START and END. Raw
         * SQL that refers to these fields by column name must use those names; queries built from
         * these Property objects pick them up automatically.
         */
        public final static Property Start = new Property(25, long.class, "start", false, "startX");
        public final static Property End = new Property(26, long.class, "end", false, "endX");
        public final static Property Status = new Property(27, int.class, "status", false, "STATUS");
        public final static Property Progress = new Property(28, int.class, "progress", false, "PROGRESS");
        public final static Property Type = new Property(29, int.class, "type", false, "TYPE");
        public final static Property MaskCode = new Property(30, String.class, "maskCode", false, "MASK_CODE");
        public final static Property PlayCount = new Property(31, int.class, "playCount", false, "PLAY_COUNT");
        public final static Property DownloadsCount = new Property(32, int.class, "downloadsCount", false, "DOWNLOADS_COUNT");
        public final static Property SharesCount = new Property(33, int.class, "sharesCount", false, "SHARES_COUNT");
        public final static Property CollectionsCount = new Property(34, int.class, "collectionsCount", false, "COLLECTIONS_COUNT");
        public final static Property CommentsCount = new Property(35, int.class, "commentsCount", false, "COMMENTS_COUNT");
        public final static Property ZanCount = new Property(36, int.class, "zanCount", false, "ZAN_COUNT");
        /**
         * Stored as an INTEGER column holding 1 or 0, because SQLite has no boolean type.
         */
        public final static Property IsChoosed = new Property(37, boolean.class, "isChoosed", false, "IS_CHOOSED");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public FileInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO tied to a DaoSession, which AbstractDao keeps alongside the config.
     */
    public FileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "FILE_INFO", so a call on
        // an existing table does nothing. With false, the same call fails because the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each trailing number is the Property ordinal of that column, and columns stay in ordinal
        // order. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting NULL there makes
        // SQLite assign a new id that is never reused after deletes. Primitive-backed columns
        // carry NOT NULL; TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MID\" INTEGER NOT NULL ," + // 1: mid
                "\"URL\" TEXT," + // 2: url
                "\"NAME\" TEXT," + // 3: name
                "\"ARTIST\" TEXT," + // 4: artist
                "\"ARTIST_ID\" TEXT," + // 5: artistId
                "\"COVER\" TEXT," + // 6: cover
                "\"ALBUM\" TEXT," + // 7: album
                "\"ALBUM_ID\" TEXT," + // 8: albumId
                "\"CLASSIFY_NAME\" TEXT," + // 9: classifyName
                "\"CLASSIFY_ID\" TEXT," + // 10: classifyId
                "\"FORMAT\" TEXT," + // 11: format
                "\"DURATION\" INTEGER NOT NULL ," + // 12: duration
                "\"TIMES\" TEXT," + // 13: times
                "\"BITRATE\" TEXT," + // 14: bitrate
                "\"UPDATE_TIME\" TEXT," + // 15: updateTime
                "\"FREE\" INTEGER NOT NULL ," + // 16: free
                "\"GOLD\" TEXT," + // 17: gold
                "\"INDEPENDENT\" INTEGER NOT NULL ," + // 18: independent
                "\"SPEED\" INTEGER NOT NULL ," + // 19: speed
                "\"TONE\" TEXT," + // 20: tone
                "\"FILE_NAME\" TEXT," + // 21: fileName
                "\"PATH\" TEXT," + // 22: path
                "\"LENGTH\" INTEGER NOT NULL ," + // 23: length
                "\"LOADED_LEN\" INTEGER NOT NULL ," + // 24: loadedLen
                "\"startX\" INTEGER NOT NULL ," + // 25: start
                "\"endX\" INTEGER NOT NULL ," + // 26: end
                "\"STATUS\" INTEGER NOT NULL ," + // 27: status
                "\"PROGRESS\" INTEGER NOT NULL ," + // 28: progress
                "\"TYPE\" INTEGER NOT NULL ," + // 29: type
                "\"MASK_CODE\" TEXT," + // 30: maskCode
                "\"PLAY_COUNT\" INTEGER NOT NULL ," + // 31: playCount
                "\"DOWNLOADS_COUNT\" INTEGER NOT NULL ," + // 32: downloadsCount
                "\"SHARES_COUNT\" INTEGER NOT NULL ," + // 33: sharesCount
                "\"COLLECTIONS_COUNT\" INTEGER NOT NULL ," + // 34: collectionsCount
                "\"COMMENTS_COUNT\" INTEGER NOT NULL ," + // 35: commentsCount
                "\"ZAN_COUNT\" INTEGER NOT NULL ," + // 36: zanCount
                "\"IS_CHOOSED\" INTEGER NOT NULL );"); // 37: isChoosed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error instead of
        // being skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FileInfo entity) {
        // clearBindings resets every parameter to NULL. Null String fields and a null id are
        // skipped below, so without this reset a reused statement would keep the previous entity's
        // value in those slots.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so an INSERT lets SQLite pick the _id value. A
        // non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index equals ordinal plus one because SQLite statement parameters count from 1. For
        // example, mid has ordinal 1 and binds at index 2.
        stmt.bindLong(2, entity.getMid());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
 
        String artistId = entity.getArtistId();
        if (artistId != null) {
            stmt.bindString(6, artistId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(8, album);
        }
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(9, albumId);
        }
 
        String classifyName = entity.getClassifyName();
        if (classifyName != null) {
            stmt.bindString(10, classifyName);
        }
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            stmt.bindString(11, classifyId);
        }
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(12, format);
        }
        // Duration is a primitive long, so it is bound without a null check and always lands in
        // its NOT NULL column.
        stmt.bindLong(13, entity.getDuration());
 
        String times = entity.getTimes();
        if (times != null) {
            stmt.bindString(14, times);
        }
 
        String bitrate = entity.getBitrate();
        if (bitrate != null) {
            stmt.bindString(15, bitrate);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(16, updateTime);
        }
        // The int getters from here on are widened to long for bindLong; SQLite stores them all as
        // INTEGER.
        stmt.bindLong(17, entity.getFree());
 
        String gold = entity.getGold();
        if (gold != null) {
            stmt.bindString(18, gold);
        }
        stmt.bindLong(19, entity.getIndependent());
        stmt.bindLong(20, entity.getSpeed());
 
        String tone = entity.getTone();
        if (tone != null) {
            stmt.bindString(21, tone);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(22, fileName);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(23, path);
        }
        // Length through type are all primitives, bound in ordinal order at indexes 24 to 30.
        // Start and end go to indexes 26 and 27, which are the startX and endX columns.
        stmt.bindLong(24, entity.getLength());
        stmt.bindLong(25, entity.getLoadedLen());
        stmt.bindLong(26, entity.getStart());
        stmt.bindLong(27, entity.getEnd());
        stmt.bindLong(28, entity.getStatus());
        stmt.bindLong(29, entity.getProgress());
        stmt.bindLong(30, entity.getType());
 
        String maskCode = entity.getMaskCode();
        if (maskCode != null) {
            stmt.bindString(31, maskCode);
        }
        stmt.bindLong(32, entity.getPlayCount());
        stmt.bindLong(33, entity.getDownloadsCount());
        stmt.bindLong(34, entity.getSharesCount());
        stmt.bindLong(35, entity.getCollectionsCount());
        stmt.bindLong(36, entity.getCommentsCount());
        stmt.bindLong(37, entity.getZanCount());
        // The boolean becomes 1L or 0L. readEntity turns it back with a non-zero test, so true
        // survives the round trip as 1.
        stmt.bindLong(38, entity.getIsChoosed() ? 1L: 0L);
    }

    /**
     * Overload for the Android SQLiteStatement type, with exactly the same index layout as the
     * DatabaseStatement version above. Any column change must be applied to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMid());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
 
        String artistId = entity.getArtistId();
        if (artistId != null) {
            stmt.bindString(6, artistId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(8, album);
        }
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(9, albumId);
        }
 
        String classifyName = entity.getClassifyName();
        if (classifyName != null) {
            stmt.bindString(10, classifyName);
        }
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            stmt.bindString(11, classifyId);
        }
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(12, format);
        }
        stmt.bindLong(13, entity.getDuration());
 
        String times = entity.getTimes();
        if (times != null) {
            stmt.bindString(14, times);
        }
 
        String bitrate = entity.getBitrate();
        if (bitrate != null) {
            stmt.bindString(15, bitrate);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(16, updateTime);
        }
        stmt.bindLong(17, entity.getFree());
 
        String gold = entity.getGold();
        if (gold != null) {
            stmt.bindString(18, gold);
        }
        stmt.bindLong(19, entity.getIndependent());
        stmt.bindLong(20, entity.getSpeed());
 
        String tone = entity.getTone();
        if (tone != null) {
            stmt.bindString(21, tone);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(22, fileName);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(23, path);
        }
        stmt.bindLong(24, entity.getLength());
        stmt.bindLong(25, entity.getLoadedLen());
        stmt.bindLong(26, entity.getStart());
        stmt.bindLong(27, entity.getEnd());
        stmt.bindLong(28, entity.getStatus());
        stmt.bindLong(29, entity.getProgress());
        stmt.bindLong(30, entity.getType());
 
        String maskCode = entity.getMaskCode();
        if (maskCode != null) {
            stmt.bindString(31, maskCode);
        }
        stmt.bindLong(32, entity.getPlayCount());
        stmt.bindLong(33, entity.getDownloadsCount());
        stmt.bindLong(34, entity.getSharesCount());
        stmt.bindLong(35, entity.getCollectionsCount());
        stmt.bindLong(36, entity.getCommentsCount());
        stmt.bindLong(37, entity.getZanCount());
        stmt.bindLong(38, entity.getIsChoosed() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id. If it is SQL NULL the key is null instead of 0, which keeps
        // "no key" distinct from a real id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileInfo readEntity(Cursor cursor, int offset) {
        // Offset is the cursor position of this table's first column, so rows where FILE_INFO
        // columns do not start at index 0 still read correctly. Each offset + n matches Property
        // ordinal n. Arguments are passed by position in that order, so a shift of one silently
        // puts values in the wrong fields.
        FileInfo entity = new FileInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artist
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // artistId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cover
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // album
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // albumId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // classifyName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // classifyId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // format
            cursor.getLong(offset + 12), // duration
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // times
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bitrate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // updateTime
            cursor.getInt(offset + 16), // free
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gold
            cursor.getInt(offset + 18), // independent
            cursor.getInt(offset + 19), // speed
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // tone
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // fileName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // path
            cursor.getLong(offset + 23), // length
            cursor.getLong(offset + 24), // loadedLen
            cursor.getLong(offset + 25), // start
            cursor.getLong(offset + 26), // end
            cursor.getInt(offset + 27), // status
            cursor.getInt(offset + 28), // progress
            cursor.getInt(offset + 29), // type
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // maskCode
            cursor.getInt(offset + 31), // playCount
            cursor.getInt(offset + 32), // downloadsCount
            cursor.getInt(offset + 33), // sharesCount
            cursor.getInt(offset + 34), // collectionsCount
            cursor.getInt(offset + 35), // commentsCount
            cursor.getInt(offset + 36), // zanCount
            cursor.getShort(offset + 37) != 0 // isChoosed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileInfo entity, int offset) {
        // Fills an existing object instead of creating one, overwriting every field. A NULL in a
        // nullable column sets the field back to null rather than keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.getLong(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArtistId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlbum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAlbumId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setClassifyName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClassifyId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFormat(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Duration and the other primitive columns are NOT NULL in the schema, so they are read
        // without an isNull check.
        entity.setDuration(cursor.getLong(offset + 12));
        entity.setTimes(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBitrate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpdateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFree(cursor.getInt(offset + 16));
        entity.setGold(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIndependent(cursor.getInt(offset + 18));
        entity.setSpeed(cursor.getInt(offset + 19));
        entity.setTone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFileName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPath(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLength(cursor.getLong(offset + 23));
        entity.setLoadedLen(cursor.getLong(offset + 24));
        entity.setStart(cursor.getLong(offset + 25));
        entity.setEnd(cursor.getLong(offset + 26));
        entity.setStatus(cursor.getInt(offset + 27));
        entity.setProgress(cursor.getInt(offset + 28));
        entity.setType(cursor.getInt(offset + 29));
        entity.setMaskCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPlayCount(cursor.getInt(offset + 31));
        entity.setDownloadsCount(cursor.getInt(offset + 32));
        entity.setSharesCount(cursor.getInt(offset + 33));
        entity.setCollectionsCount(cursor.getInt(offset + 34));
        entity.setCommentsCount(cursor.getInt(offset + 35));
        entity.setZanCount(cursor.getInt(offset + 36));
        // Any non-zero stored value reads as true, not only 1.
        entity.setIsChoosed(cursor.getShort(offset + 37) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileInfo entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, it is the row id, so the value returned by
        // the insert is the new _id. Storing it on the entity lets later updates and deletes find
        // the same row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileInfo entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet,
        // because its id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileInfo entity) {
        // True once the id is set, for example after updateKeyAfterInsert or after the object is
        // read from a row. An entity built in memory with no id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run update operations on FileInfo rows, using the
        // key returned by getKey.
        return true;
    }
    
}
