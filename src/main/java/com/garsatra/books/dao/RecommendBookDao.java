/*
 * Maps RecommendBook objects to and from rows of the RECOMMEND_BOOK table for greenDAO's
 * AbstractDao, keyed by the String _id. Properties lists 27 columns by ordinal. That same ordinal
 * is the cursor column (offset + ordinal) in both readEntity methods and the statement index
 * (ordinal + 1) in both bindValues methods, so adding, removing or moving a column means changing
 * every mapping method together. Writes go through bindValues and reads through readKey and
 * readEntity. The key methods let the base class identify entities by _id rather than by the
 * SQLite row ID.
 */
package com.garsatra.books.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.books.bean.RecommendBook;

import d.c.a.db.BookDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECOMMEND_BOOK".
*/
public class RecommendBookDao extends AbstractDao<RecommendBook, String> {

    /**
     * Must name the table the rows live in; each column name is the last argument of the matching
     * Property below.
     */
    public static final String TABLENAME = "RECOMMEND_BOOK";

    /**
     * Properties of entity RecommendBook.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity field name, primary-key flag and column name;
         * only _id is flagged as key, and its ordinal 0 is why readKey reads column offset + 0.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property Intro = new Property(1, String.class, "intro", false, "INTRO");
        public final static Property TopTime = new Property(2, String.class, "topTime", false, "TOP_TIME");
        /**
         * Boolean properties are stored as integers: bindValues writes 1 or 0, and readEntity
         * turns any nonzero value back into true.
         */
        public final static Property IsSeleted = new Property(3, boolean.class, "isSeleted", false, "IS_SELETED");
        public final static Property ShowCheckBox = new Property(4, boolean.class, "showCheckBox", false, "SHOW_CHECK_BOX");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property BookName = new Property(6, String.class, "bookName", false, "BOOK_NAME");
        public final static Property HasCp = new Property(7, boolean.class, "hasCp", false, "HAS_CP");
        public final static Property IsTop = new Property(8, boolean.class, "isTop", false, "IS_TOP");
        public final static Property Follower = new Property(9, int.class, "follower", false, "FOLLOWER");
        /**
         * Ordinal 10 means this value is bound at index 11 with bindDouble and read back with
         * getDouble(offset + 10).
         */
        public final static Property Score = new Property(10, double.class, "score", false, "SCORE");
        public final static Property LastChapter = new Property(11, String.class, "lastChapter", false, "LAST_CHAPTER");
        public final static Property AuthorName = new Property(12, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property Cover = new Property(13, String.class, "cover", false, "COVER");
        public final static Property RecentReadingTime = new Property(14, String.class, "recentReadingTime", false, "RECENT_READING_TIME");
        public final static Property RecentReadMills = new Property(15, long.class, "recentReadMills", false, "RECENT_READ_MILLS");
        public final static Property UpdateTime = new Property(16, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ChaptersCount = new Property(17, int.class, "chaptersCount", false, "CHAPTERS_COUNT");
        public final static Property ReadChapter = new Property(18, int.class, "readChapter", false, "READ_CHAPTER");
        public final static Property DurChapter = new Property(19, int.class, "durChapter", false, "DUR_CHAPTER");
        /**
         * The only boxed numeric property, so it alone of the numbers can hold NULL: bindValues
         * skips it when null, and readEntity checks isNull before calling getInt.
         */
        public final static Property DurChapterPage = new Property(20, Integer.class, "durChapterPage", false, "DUR_CHAPTER_PAGE");
        public final static Property DurChapterName = new Property(21, String.class, "durChapterName", false, "DUR_CHAPTER_NAME");
        public final static Property IsAddMore = new Property(22, boolean.class, "isAddMore", false, "IS_ADD_MORE");
        public final static Property IsRecentRead = new Property(23, boolean.class, "isRecentRead", false, "IS_RECENT_READ");
        public final static Property HasUpdate = new Property(24, boolean.class, "hasUpdate", false, "HAS_UPDATE");
        public final static Property HasReadBefore = new Property(25, boolean.class, "hasReadBefore", false, "HAS_READ_BEFORE");
        public final static Property ChaptersRealCount = new Property(26, int.class, "chaptersRealCount", false, "CHAPTERS_REAL_COUNT");
    }


    /**
     * Both arguments go straight to AbstractDao, which keeps them for all later queries and
     * statements.
     */
    public RecommendBookDao(DaoConfig config, BookDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Binds the entity's values to a wrapped statement via its underlying SQLiteStatement. */
    @Override
    public void bindValues(DatabaseStatement stmt, RecommendBook object) {
        RecommendBook entity = (RecommendBook) object;
        // Statements are reused from row to row, so earlier values are cleared first; without
        // this, a null field below would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // Nullable strings are bound only when non-null, so a skipped index stays NULL. For
        // example, a null cover leaves index 14 unbound, and readEntity later sees isNull(offset +
        // 13) and returns null.
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(2, intro);
        }
 
        String topTime = entity.getTopTime();
        if (topTime != null) {
            stmt.bindString(3, topTime);
        }
        // Booleans become 1L or 0L, so isSeleted true writes 1 at index 4 and reads back as true.
        stmt.bindLong(4, entity.getIsSeleted() ? 1L: 0L);
        stmt.bindLong(5, entity.getShowCheckBox() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(7, bookName);
        }
        stmt.bindLong(8, entity.getHasCp() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsTop() ? 1L: 0L);
        // Primitive int, long and double fields are always bound, so this method never writes NULL
        // into those columns.
        stmt.bindLong(10, entity.getFollower());
        stmt.bindDouble(11, entity.getScore());
 
        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(12, lastChapter);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(13, authorName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(14, cover);
        }
 
        String recentReadingTime = entity.getRecentReadingTime();
        if (recentReadingTime != null) {
            stmt.bindString(15, recentReadingTime);
        }
        stmt.bindLong(16, entity.getRecentReadMills());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(17, updateTime);
        }
        stmt.bindLong(18, entity.getChaptersCount());
        stmt.bindLong(19, entity.getReadChapter());
        stmt.bindLong(20, entity.getDurChapter());
 
        // The unboxing for bindLong happens only inside the null check, so a null page leaves
        // index 21 as NULL instead of throwing.
        Integer durChapterPage = entity.getDurChapterPage();
        if (durChapterPage != null) {
            stmt.bindLong(21, durChapterPage);
        }
 
        String durChapterName = entity.getDurChapterName();
        if (durChapterName != null) {
            stmt.bindString(22, durChapterName);
        }
        stmt.bindLong(23, entity.getIsAddMore() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsRecentRead() ? 1L: 0L);
        stmt.bindLong(25, entity.getHasUpdate() ? 1L: 0L);
        stmt.bindLong(26, entity.getHasReadBefore() ? 1L: 0L);
        stmt.bindLong(27, entity.getChaptersRealCount());
    }

    /** Binds the entity's values to the statement. */
    @Override
    public void bindValues(SQLiteStatement stmt, RecommendBook object) {
        // Uses the same index-for-index mapping as the DatabaseStatement overload above; both must
        // be changed together, or rows written through one path would read back differently.
        RecommendBook entity = (RecommendBook) object;
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(2, intro);
        }
 
        String topTime = entity.getTopTime();
        if (topTime != null) {
            stmt.bindString(3, topTime);
        }
        stmt.bindLong(4, entity.getIsSeleted() ? 1L: 0L);
        stmt.bindLong(5, entity.getShowCheckBox() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(7, bookName);
        }
        stmt.bindLong(8, entity.getHasCp() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(10, entity.getFollower());
        stmt.bindDouble(11, entity.getScore());
 
        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(12, lastChapter);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(13, authorName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(14, cover);
        }
 
        String recentReadingTime = entity.getRecentReadingTime();
        if (recentReadingTime != null) {
            stmt.bindString(15, recentReadingTime);
        }
        stmt.bindLong(16, entity.getRecentReadMills());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(17, updateTime);
        }
        stmt.bindLong(18, entity.getChaptersCount());
        stmt.bindLong(19, entity.getReadChapter());
        stmt.bindLong(20, entity.getDurChapter());
 
        Integer durChapterPage = entity.getDurChapterPage();
        if (durChapterPage != null) {
            stmt.bindLong(21, durChapterPage);
        }
 
        String durChapterName = entity.getDurChapterName();
        if (durChapterName != null) {
            stmt.bindString(22, durChapterName);
        }
        stmt.bindLong(23, entity.getIsAddMore() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsRecentRead() ? 1L: 0L);
        stmt.bindLong(25, entity.getHasUpdate() ? 1L: 0L);
        stmt.bindLong(26, entity.getHasReadBefore() ? 1L: 0L);
        stmt.bindLong(27, entity.getChaptersRealCount());
    }

    /** Reads the primary key from the cursor. */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL instead of failing; offset is where this
        // entity's columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** Reads a whole entity from the cursor. */
    @Override
    public RecommendBook readEntity(Cursor cursor, int offset) {
        // The constructor is positional, so its arguments must follow ordinal order. With offset
        // 0, column 10 goes to score and column 15 to recentReadMills; with offset 3 the same
        // values come from columns 13 and 18.
        RecommendBook entity = new RecommendBook( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // intro
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topTime
            cursor.getShort(offset + 3) != 0, // isSeleted
            cursor.getShort(offset + 4) != 0, // showCheckBox
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // path
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bookName
            cursor.getShort(offset + 7) != 0, // hasCp
            cursor.getShort(offset + 8) != 0, // isTop
            cursor.getInt(offset + 9), // follower
            cursor.getDouble(offset + 10), // score
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lastChapter
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // authorName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cover
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // recentReadingTime
            cursor.getLong(offset + 15), // recentReadMills
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // updateTime
            cursor.getInt(offset + 17), // chaptersCount
            cursor.getInt(offset + 18), // readChapter
            cursor.getInt(offset + 19), // durChapter
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // durChapterPage
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // durChapterName
            cursor.getShort(offset + 22) != 0, // isAddMore
            cursor.getShort(offset + 23) != 0, // isRecentRead
            cursor.getShort(offset + 24) != 0, // hasUpdate
            cursor.getShort(offset + 25) != 0, // hasReadBefore
            cursor.getInt(offset + 26) // chaptersRealCount
        );
        return entity;
    }
    
    /** Returns the entity's key after an insert. */
    @Override
    public String updateKeyAfterInsert(RecommendBook object, long rowId) {
        // The String key is set on the entity before insert, so rowId is ignored and _id itself
        // identifies the stored row.
        return ((RecommendBook) object).get_id();
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public String getKey(RecommendBook object) {
        RecommendBook entity = (RecommendBook) object;
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(RecommendBook entity) {
        // A key counts as present exactly when _id is non-null; its content is not checked.
        return entity.get_id() != null;
    }

    /**
     * Refills an object the caller already holds from the same columns, in the same order as the
     * constructor-based readEntity, so both overloads must stay in step with Properties.
     */
    @Override
    protected void readEntity(Cursor cursor, RecommendBook entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIntro(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsSeleted(cursor.getShort(offset + 3) != 0);
        entity.setShowCheckBox(cursor.getShort(offset + 4) != 0);
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBookName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHasCp(cursor.getShort(offset + 7) != 0);
        entity.setIsTop(cursor.getShort(offset + 8) != 0);
        entity.setFollower(cursor.getInt(offset + 9));
        entity.setScore(cursor.getDouble(offset + 10));
        entity.setLastChapter(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAuthorName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCover(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRecentReadingTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRecentReadMills(cursor.getLong(offset + 15));
        entity.setUpdateTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setChaptersCount(cursor.getInt(offset + 17));
        entity.setReadChapter(cursor.getInt(offset + 18));
        entity.setDurChapter(cursor.getInt(offset + 19));
        // Like the constructor path, this sets a null page only when the column is NULL, to match
        // the boxed Integer type.
        entity.setDurChapterPage(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDurChapterName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsAddMore(cursor.getShort(offset + 22) != 0);
        entity.setIsRecentRead(cursor.getShort(offset + 23) != 0);
        entity.setHasUpdate(cursor.getShort(offset + 24) != 0);
        entity.setHasReadBefore(cursor.getShort(offset + 25) != 0);
        entity.setChaptersRealCount(cursor.getInt(offset + 26));
    }

    /**
     * Final, so no subclass can change this answer.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
