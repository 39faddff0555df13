/*
 * Defines the SQLite schema for chapters, chapter contents, bookmarks and shelf books, and acts as
 * the greenDAO master that hands out BookDaoSession objects. The constructor registers the four
 * DAO classes, which fills the inherited daoConfigMap. Both newSession methods pass that map on,
 * so registration has to finish before any session is made. createTables and dropTables issue the
 * DDL for the same four tables, and DbOpenHelper calls createTables when a new database file is
 * created.
 */
package d.c.a.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.books.dao.BookChapterBeanDao;
import com.garsatra.books.dao.BookContentBeanDao;
import com.garsatra.books.dao.BookMarkDao;
import com.garsatra.books.dao.RecommendBookDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class BookTables extends AbstractDaoMaster {

    public BookTables(Database db) {
        // Schema version 1 here matches the version DbOpenHelper passes to the open helper; both
        // describe the same schema.
        super(db, 1);
        registerDaoClass(BookChapterBeanDao.class);
        registerDaoClass(BookContentBeanDao.class);
        registerDaoClass(BookMarkDao.class);
        registerDaoClass(RecommendBookDao.class);
    }

    @Override
    public BookDaoSession newSession() {
        // Without an argument the session uses IdentityScopeType.Session, so entities loaded
        // through it are cached per session; the overload below lets the caller choose another
        // scope.
        return new BookDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public BookDaoSession newSession(IdentityScopeType type) {
        return new BookDaoSession(db, type, daoConfigMap);
    }

    /**
     * With ifNotExists true each CREATE gets IF NOT EXISTS, so existing tables are left untouched.
     * With false, an existing table makes execSQL throw, and the tables after it in this method
     * are not created.
     */
    public static void createTables(Database db, boolean ifNotExists) {
        // Chapters are keyed by their LINK text; every column marked NOT NULL needs a value on
        // each insert, while START and END may be null.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BOOK_CHAPTER_BEAN\" (\"LINK\" TEXT PRIMARY KEY NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"ID\" TEXT," +
                "\"DUR_CHAPTER_INDEX\" INTEGER NOT NULL ," +
                "\"CURRENCY\" INTEGER NOT NULL ," +
                "\"UNREADBLE\" INTEGER NOT NULL ," +
                "\"IS_VIP\" INTEGER NOT NULL ," +
                "\"START\" INTEGER," +
                "\"END\" INTEGER);");
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BOOK_CONTENT_BEAN\" (\"DUR_CHAPTER_URL\" TEXT PRIMARY KEY NOT NULL ," +
                "\"DUR_CHAPTER_INDEX\" INTEGER," +
                "\"TIME_MILLIS\" INTEGER," +
                "\"ID\" TEXT);");
        // The bookmark key _id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
        // inserting a null key gets the next free number.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BOOK_MARK\" (\"_id\" INTEGER PRIMARY KEY ," +
                "\"NOTE_URL\" TEXT," +
                "\"BOOK_NAME\" TEXT," +
                "\"CHAPTER_NAME\" TEXT," +
                "\"CHAPTER_INDEX\" INTEGER," +
                "\"PAGE_INDEX\" INTEGER," +
                "\"BOOK_CONTENT\" TEXT," +
                "\"CONTENT\" TEXT);");
        // Shelf books are keyed by a TEXT _ID; SCORE is the only REAL column in the four tables.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"RECOMMEND_BOOK\" (\"_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"INTRO\" TEXT," +
                "\"TOP_TIME\" TEXT," +
                "\"IS_SELETED\" INTEGER NOT NULL ," +
                "\"SHOW_CHECK_BOX\" INTEGER NOT NULL ," +
                "\"PATH\" TEXT," +
                "\"BOOK_NAME\" TEXT," +
                "\"HAS_CP\" INTEGER NOT NULL ," +
                "\"IS_TOP\" INTEGER NOT NULL ," +
                "\"FOLLOWER\" INTEGER NOT NULL ," +
                "\"SCORE\" REAL NOT NULL ," +
                "\"LAST_CHAPTER\" TEXT," +
                "\"AUTHOR_NAME\" TEXT," +
                "\"COVER\" TEXT," +
                "\"RECENT_READING_TIME\" TEXT," +
                "\"RECENT_READ_MILLS\" INTEGER NOT NULL ," +
                "\"UPDATE_TIME\" TEXT," +
                "\"CHAPTERS_COUNT\" INTEGER NOT NULL ," +
                "\"READ_CHAPTER\" INTEGER NOT NULL ," +
                "\"DUR_CHAPTER\" INTEGER NOT NULL ," +
                "\"DUR_CHAPTER_PAGE\" INTEGER," +
                "\"DUR_CHAPTER_NAME\" TEXT," +
                "\"IS_ADD_MORE\" INTEGER NOT NULL ," +
                "\"IS_RECENT_READ\" INTEGER NOT NULL ," +
                "\"HAS_UPDATE\" INTEGER NOT NULL ," +
                "\"HAS_READ_BEFORE\" INTEGER NOT NULL ," +
                "\"CHAPTERS_REAL_COUNT\" INTEGER NOT NULL );");


    }

    /**
     * Drops the same four tables in the same order as createTables. With ifExists false, a missing
     * table makes execSQL throw, and the remaining drops do not run.
     */
    public static void dropTables(Database db, boolean ifExists) {
        String sql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"BOOK_CHAPTER_BEAN\"").toString();
        db.execSQL(sql);
        sql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"BOOK_CONTENT_BEAN\"").toString();
        db.execSQL(sql);
        sql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"BOOK_MARK\"").toString();
        db.execSQL(sql);
        sql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"RECOMMEND_BOOK\"").toString();
        db.execSQL(sql);
    }

    /**
     * Abstract, so a concrete subclass is needed to open the database; every subclass gets version
     * 1.
     */
    public static abstract class DbOpenHelper extends DatabaseOpenHelper {

        public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only for a brand-new database file, so no table can exist yet and IF
            // NOT EXISTS is left off.
            createTables(db, false);
        }
    }
}
