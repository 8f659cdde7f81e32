/*
 * Maps MusicInfo objects to rows of the MUSIC_INFO SQLite table through greenDAO, and back again.
 * The Properties class gives each field one ordinal, and several places depend on it. That ordinal
 * is the column's position in createTable and its cursor index in both readEntity methods, and one
 * more than it is the 1-based parameter index in both bindValues methods, so all of these must
 * change together. AbstractDao writes entities through bindValues and reads them through readKey
 * and readEntity, on cursors whose row may start at an offset. songId is also the SQLite row id,
 * which updateKeyAfterInsert copies back after an insert.
 */
package com.cyterel.dj.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyterel.dj.bean.music.MusicInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_INFO".
 */
public class MusicInfoDao extends AbstractDao<MusicInfo, Long> {

    /**
     * Table name exposed for code that builds raw SQL or refers to this table; it must match the
     * quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "MUSIC_INFO";

    /**
     * Properties of entity MusicInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * SongId is the only entry flagged as key and maps to _id, so lookups by key match on the
         * row id; being a primitive long, it is never absent.
         */
        public final static Property SongId = new Property(0, long.class, "songId", true, "_id");
        public final static Property AlbumId = new Property(1, int.class, "albumId", false, "ALBUM_ID");
        public final static Property AlbumName = new Property(2, String.class, "albumName", false, "ALBUM_NAME");
        public final static Property AlbumData = new Property(3, String.class, "albumData", false, "ALBUM_DATA");
        public final static Property Duration = new Property(4, long.class, "duration", false, "DURATION");
        public final static Property MusicName = new Property(5, String.class, "musicName", false, "MUSIC_NAME");
        public final static Property Artist = new Property(6, String.class, "artist", false, "ARTIST");
        public final static Property ArtistId = new Property(7, long.class, "artistId", false, "ARTIST_ID");
        public final static Property Data = new Property(8, String.class, "data", false, "DATA");
        public final static Property Folder = new Property(9, String.class, "folder", false, "FOLDER");
        public final static Property Lrc = new Property(10, String.class, "lrc", false, "LRC");
        /**
         * Boolean fields such as this one and IsChoosed are stored as INTEGER 0 or 1, since SQLite
         * has no boolean column type.
         */
        public final static Property Islocal = new Property(11, boolean.class, "islocal", false, "ISLOCAL");
        public final static Property Sort = new Property(12, String.class, "sort", false, "SORT");
        public final static Property Size = new Property(13, long.class, "size", false, "SIZE");
        public final static Property Date_added = new Property(14, long.class, "date_added", false, "DATE_ADDED");
        public final static Property Favorite = new Property(15, int.class, "favorite", false, "FAVORITE");
        public final static Property IsChoosed = new Property(16, boolean.class, "isChoosed", false, "IS_CHOOSED");
        public final static Property Music_id = new Property(17, long.class, "music_id", false, "MUSIC_ID");
        public final static Property ClassName = new Property(18, String.class, "className", false, "CLASS_NAME");
        public final static Property Speed = new Property(19, int.class, "speed", false, "SPEED");
        public final static Property Gold = new Property(20, int.class, "gold", false, "GOLD");
        public final static Property Shares = new Property(21, int.class, "shares", false, "SHARES");
        public final static Property Created = new Property(22, String.class, "created", false, "CREATED");
        public final static Property Free = new Property(23, int.class, "free", false, "FREE");
        public final static Property Zan = new Property(24, int.class, "zan", false, "ZAN");
        public final static Property Comments = new Property(25, int.class, "comments", false, "COMMENTS");
        public final static Property Plays = new Property(26, int.class, "plays", false, "PLAYS");
        public final static Property Downloads = new Property(27, int.class, "downloads", false, "DOWNLOADS");
        public final static Property Collections = new Property(28, int.class, "collections", false, "COLLECTIONS");
        public final static Property Times = new Property(29, String.class, "times", false, "TIMES");
        public final static Property Bitrate = new Property(30, String.class, "bitrate", false, "BITRATE");
        public final static Property PlayUrl = new Property(31, String.class, "playUrl", false, "PLAY_URL");
        /**
         * The last ordinal is 32, so there are 33 columns and statement parameter indexes run from
         * 1 to 33.
         */
        public final static Property DownloadUrl = new Property(32, String.class, "downloadUrl", false, "DOWNLOAD_URL");
    }


    /**
     * Builds the DAO from a config alone, without a session.
     */
    public MusicInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes both the config and the owning DaoSession on to AbstractDao.
     */
    public MusicInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backed by primitive Java fields are NOT NULL and always bound; TEXT columns back
        // String fields and may hold NULL. Declaring _id as INTEGER PRIMARY KEY makes it an alias
        // of the SQLite rowid, so the songId written becomes the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: songId
                "\"ALBUM_ID\" INTEGER NOT NULL ," + // 1: albumId
                "\"ALBUM_NAME\" TEXT," + // 2: albumName
                "\"ALBUM_DATA\" TEXT," + // 3: albumData
                "\"DURATION\" INTEGER NOT NULL ," + // 4: duration
                "\"MUSIC_NAME\" TEXT," + // 5: musicName
                "\"ARTIST\" TEXT," + // 6: artist
                "\"ARTIST_ID\" INTEGER NOT NULL ," + // 7: artistId
                "\"DATA\" TEXT," + // 8: data
                "\"FOLDER\" TEXT," + // 9: folder
                "\"LRC\" TEXT," + // 10: lrc
                "\"ISLOCAL\" INTEGER NOT NULL ," + // 11: islocal
                "\"SORT\" TEXT," + // 12: sort
                "\"SIZE\" INTEGER NOT NULL ," + // 13: size
                "\"DATE_ADDED\" INTEGER NOT NULL ," + // 14: date_added
                "\"FAVORITE\" INTEGER NOT NULL ," + // 15: favorite
                "\"IS_CHOOSED\" INTEGER NOT NULL ," + // 16: isChoosed
                "\"MUSIC_ID\" INTEGER NOT NULL ," + // 17: music_id
                "\"CLASS_NAME\" TEXT," + // 18: className
                "\"SPEED\" INTEGER NOT NULL ," + // 19: speed
                "\"GOLD\" INTEGER NOT NULL ," + // 20: gold
                "\"SHARES\" INTEGER NOT NULL ," + // 21: shares
                "\"CREATED\" TEXT," + // 22: created
                "\"FREE\" INTEGER NOT NULL ," + // 23: free
                "\"ZAN\" INTEGER NOT NULL ," + // 24: zan
                "\"COMMENTS\" INTEGER NOT NULL ," + // 25: comments
                "\"PLAYS\" INTEGER NOT NULL ," + // 26: plays
                "\"DOWNLOADS\" INTEGER NOT NULL ," + // 27: downloads
                "\"COLLECTIONS\" INTEGER NOT NULL ," + // 28: collections
                "\"TIMES\" TEXT," + // 29: times
                "\"BITRATE\" TEXT," + // 30: bitrate
                "\"PLAY_URL\" TEXT," + // 31: playUrl
                "\"DOWNLOAD_URL\" TEXT);"); // 32: downloadUrl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist raises an SQL error; with it the
        // call quietly does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicInfo entity) {
        // Clearing first resets every parameter to NULL. The String fields below are bound only
        // when non-null, so without this step a null field would keep whatever value the previous
        // entity left bound on the same statement.
        stmt.clearBindings();

        // songId
        stmt.bindLong(1, entity.getSongId());
        // albumId
        stmt.bindLong(2, entity.getAlbumId());

        // albumName
        String albumName = entity.getAlbumName();
        // Parameter index is ordinal plus one: albumName has ordinal 2 in Properties and binds at
        // index 3. A null name is left unbound and therefore stored as NULL.
        if (albumName != null) {
            stmt.bindString(3, albumName);
        }

        // albumData
        String albumData = entity.getAlbumData();
        if (albumData != null) {
            stmt.bindString(4, albumData);
        }
        // duration
        stmt.bindLong(5, entity.getDuration());

        // musicName
        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(6, musicName);
        }

        // artist
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(7, artist);
        }
        // artistId
        stmt.bindLong(8, entity.getArtistId());

        // data
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(9, data);
        }

        // folder
        String folder = entity.getFolder();
        if (folder != null) {
            stmt.bindString(10, folder);
        }

        // lrc
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(11, lrc);
        }
        // islocal
        stmt.bindLong(12, entity.getIslocal() ? 1 : 0);
        // sort
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(13, sort);
        }
        // size
        stmt.bindLong(14, entity.getSize());
        // date_added
        stmt.bindLong(15, entity.getDate_added());
        // favorite
        stmt.bindLong(16, entity.getFavorite());
        // isChoosed
        stmt.bindLong(17, entity.getIsChoosed() ? 1 : 0);
        // music_id
        stmt.bindLong(18, entity.getMusic_id());

        // className
        String className = entity.getClassName();
        // className binds at 19, between music_id at 18 and speed at 20; inserting or moving a
        // column means renumbering every later index in both overloads and in both readEntity
        // methods.
        if (className != null) {
            stmt.bindString(19, className);
        }
        // speed
        stmt.bindLong(20, entity.getSpeed());
        // gold
        stmt.bindLong(21, entity.getGold());
        // shares
        stmt.bindLong(22, entity.getShares());

        // created
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(23, created);
        }
        // free
        stmt.bindLong(24, entity.getFree());
        // zan
        stmt.bindLong(25, entity.getZan());
        // comments
        stmt.bindLong(26, entity.getComments());
        // plays
        stmt.bindLong(27, entity.getPlays());
        // downloads
        stmt.bindLong(28, entity.getDownloads());
        // collections
        stmt.bindLong(29, entity.getCollections());

        // times
        String times = entity.getTimes();
        if (times != null) {
            stmt.bindString(30, times);
        }

        // bitrate
        String bitrate = entity.getBitrate();
        if (bitrate != null) {
            stmt.bindString(31, bitrate);
        }

        // playUrl
        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(32, playUrl);
        }

        // downloadUrl
        String downloadUrl = entity.getDownloadUrl();
        // downloadUrl has ordinal 32, so 33 is the highest index bound by this method.
        if (downloadUrl != null) {
            stmt.bindString(33, downloadUrl);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicInfo entity) {
        // Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement.
        // Both must keep the same index order, or rows written through one path would read back
        // with fields shifted into the wrong properties.
        stmt.clearBindings();

        // songId
        stmt.bindLong(1, entity.getSongId());
        // albumId
        stmt.bindLong(2, entity.getAlbumId());

        // albumName
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(3, albumName);
        }

        // albumData
        String albumData = entity.getAlbumData();
        if (albumData != null) {
            stmt.bindString(4, albumData);
        }
        // duration
        stmt.bindLong(5, entity.getDuration());

        // musicName
        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(6, musicName);
        }

        // artist
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(7, artist);
        }
        // artistId
        stmt.bindLong(8, entity.getArtistId());

        // data
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(9, data);
        }

        // folder
        String folder = entity.getFolder();
        if (folder != null) {
            stmt.bindString(10, folder);
        }

        // lrc
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(11, lrc);
        }
        // islocal
        stmt.bindLong(12, entity.getIslocal() ? 1 : 0);
        // sort
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(13, sort);
        }
        // size
        stmt.bindLong(14, entity.getSize());
        // date_added
        stmt.bindLong(15, entity.getDate_added());
        // favorite
        stmt.bindLong(16, entity.getFavorite());
        // isChoosed
        stmt.bindLong(17, entity.getIsChoosed() ? 1 : 0);
        // music_id
        stmt.bindLong(18, entity.getMusic_id());

        // className
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(19, className);
        }
        // speed
        stmt.bindLong(20, entity.getSpeed());
        // gold
        stmt.bindLong(21, entity.getGold());
        // shares
        stmt.bindLong(22, entity.getShares());

        // created
        String created = entity.getCreated();
        if (created != null) {
            stmt.bindString(23, created);
        }
        // free
        stmt.bindLong(24, entity.getFree());
        // zan
        stmt.bindLong(25, entity.getZan());
        // comments
        stmt.bindLong(26, entity.getComments());
        // plays
        stmt.bindLong(27, entity.getPlays());
        // downloads
        stmt.bindLong(28, entity.getDownloads());
        // collections
        stmt.bindLong(29, entity.getCollections());

        // times
        String times = entity.getTimes();
        if (times != null) {
            stmt.bindString(30, times);
        }

        // bitrate
        String bitrate = entity.getBitrate();
        if (bitrate != null) {
            stmt.bindString(31, bitrate);
        }

        // playUrl
        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(32, playUrl);
        }

        // downloadUrl
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(33, downloadUrl);
        }
    }

    /**
     * The key is the first of this entity's columns, so it sits exactly at offset. There is no
     * null check because _id is NOT NULL and songId is a primitive long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MusicInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 through offset+32 in ordinal order and passes them to the
        // MusicInfo constructor in that same order; with offset 5, for example, albumName comes
        // from column 7. Each nullable TEXT column is tested with isNull first, so a stored NULL
        // maps to a Java null. INTEGER columns use getInt or getLong to match the field's type.
        MusicInfo entity = new MusicInfo( //
                cursor.getLong(offset + 0), // songId
                cursor.getInt(offset + 1), // albumId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // albumName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // albumData
                cursor.getLong(offset + 4), // duration
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // musicName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // artist
                cursor.getLong(offset + 7), // artistId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // data
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // folder
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lrc
                cursor.getShort(offset + 11) != 0, // islocal
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sort
                cursor.getLong(offset + 13), // size
                cursor.getLong(offset + 14), // date_added
                cursor.getInt(offset + 15), // favorite
                cursor.getShort(offset + 16) != 0, // isChoosed
                cursor.getLong(offset + 17), // music_id
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // className
                cursor.getInt(offset + 19), // speed
                cursor.getInt(offset + 20), // gold
                cursor.getInt(offset + 21), // shares
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // created
                cursor.getInt(offset + 23), // free
                cursor.getInt(offset + 24), // zan
                cursor.getInt(offset + 25), // comments
                cursor.getInt(offset + 26), // plays
                cursor.getInt(offset + 27), // downloads
                cursor.getInt(offset + 28), // collections
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // times
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // bitrate
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // playUrl
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // downloadUrl
        );
        // Only the current row is read; the cursor position is left where the caller put it.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MusicInfo entity, int offset) {
        // Refills an existing object from the cursor instead of allocating one, using the same
        // offset arithmetic and column order as the constructor-based readEntity above. Every
        // field is overwritten, so nothing from the object's earlier state survives.
        entity.setSongId(cursor.getLong(offset + 0));
        entity.setAlbumId(cursor.getInt(offset + 1));
        entity.setAlbumName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlbumData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDuration(cursor.getLong(offset + 4));
        entity.setMusicName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArtist(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArtistId(cursor.getLong(offset + 7));
        entity.setData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFolder(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLrc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The 0 or 1 written by bindValues reads back as false or true; any non-zero stored value
        // counts as true.
        entity.setIslocal(cursor.getShort(offset + 11) != 0);
        entity.setSort(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSize(cursor.getLong(offset + 13));
        entity.setDate_added(cursor.getLong(offset + 14));
        entity.setFavorite(cursor.getInt(offset + 15));
        entity.setIsChoosed(cursor.getShort(offset + 16) != 0);
        entity.setMusic_id(cursor.getLong(offset + 17));
        entity.setClassName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSpeed(cursor.getInt(offset + 19));
        entity.setGold(cursor.getInt(offset + 20));
        entity.setShares(cursor.getInt(offset + 21));
        entity.setCreated(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFree(cursor.getInt(offset + 23));
        entity.setZan(cursor.getInt(offset + 24));
        entity.setComments(cursor.getInt(offset + 25));
        entity.setPlays(cursor.getInt(offset + 26));
        entity.setDownloads(cursor.getInt(offset + 27));
        entity.setCollections(cursor.getInt(offset + 28));
        entity.setTimes(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBitrate(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPlayUrl(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDownloadUrl(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(MusicInfo entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, rowId is the same value as the songId that was
        // bound. For a normal insert this write-back therefore leaves the field unchanged.
        entity.setSongId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(MusicInfo entity) {
        // A null entity yields a null key rather than an exception; otherwise the primitive songId
        // is boxed into a Long.
        if (entity != null) {
            return entity.getSongId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(MusicInfo entity) {
        // Every call throws. songId is a primitive long, so no null value exists that could mark
        // an entity as not yet stored.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true allows AbstractDao's update operations on this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
