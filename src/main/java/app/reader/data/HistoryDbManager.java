/*
 * Lazily opens the "history_db" SQLite database and builds a greenDAO session over it for four DAO
 * types: chapters, chapter contents, bookmarks and recommended books. getDaoSession creates the
 * instance on the first call using double-checked locking on a volatile field. The constructor
 * opens the database, sets a Chinese locale, builds the session and registers the instance on
 * RxBus. From then on, each "update_book_progress" event on the main thread passes the book to
 * BookDao.addToHistory. Schema upgrades go through MigrationHelper, with BookTables dropping and
 * creating the tables.
 */
package app.reader.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.dao.BookChapterBeanDao;
import com.garsatra.books.dao.BookContentBeanDao;
import com.garsatra.books.dao.BookMarkDao;
import com.garsatra.books.dao.RecommendBookDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import d.c.a.db.BookDaoSession;
import d.c.a.db.BookTables;

import java.util.HashMap;
import java.util.Locale;

/**
 * Owns the "history_db" database; it uses the same DAO types as MainDbManager but is a separate
 * file.
 */
public class HistoryDbManager {
    public BookDaoSession daoSession;

    /**
     * volatile lets the second unsynchronized null check in getDaoSession see a fully built
     * instance.
     */
    public static volatile HistoryDbManager instance;

    public HistoryDbManager() {
        String name = "history_db";
        HistoryDbHelper helper = new HistoryDbHelper(DDApplication.context, name, null);
        // Opening for writing creates the file on first use and runs onUpgrade when the stored
        // schema version is lower.
        database = helper.getWritableDatabase();
        // The locale affects localized text collation in this database.
        database.setLocale(Locale.CHINESE);
        Database sdb = new StandardDatabase(database);
        HashMap<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<Class<? extends AbstractDao<?, ?>>, DaoConfig>();
        daoConfigMap.put(BookChapterBeanDao.class, new DaoConfig(sdb, BookChapterBeanDao.class));
        daoConfigMap.put(BookContentBeanDao.class, new DaoConfig(sdb, BookContentBeanDao.class));
        daoConfigMap.put(BookMarkDao.class, new DaoConfig(sdb, BookMarkDao.class));
        daoConfigMap.put(RecommendBookDao.class, new DaoConfig(sdb, RecommendBookDao.class));
        // With a session identity scope, loading the same key twice within this session returns
        // the same entity object.
        daoSession = new BookDaoSession(sdb, IdentityScopeType.Session, daoConfigMap);
        // Registration happens only when the instance is constructed, so progress events arrive
        // only after the first getDaoSession call.
        RxBus.get().register(this);
    }

    /**
     * The reader's progress: the history record takes the book's chapter and read time.
     */
    @Subscribe(tags = {@Tag("update_book_progress")}, thread = EventThread.MAIN_THREAD)
    public void updateBookProgress(RecommendBook book) {
        // The subscriber runs on the main thread, so the save is handed off to BookDao's thread
        // pool.
        BookDao.addToHistory(book);
    }

    public SQLiteDatabase database;

    public static BookDaoSession getDaoSession() {
        if (instance == null) {
            synchronized (HistoryDbManager.class) {
                if (instance == null) {
                    instance = new HistoryDbManager();
                }
            }
        }
        return instance.daoSession;
    }

    public static class HistoryDbHelper extends BookTables.DbOpenHelper {
        public HistoryDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, null);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only RecommendBookDao is passed to migrate; the listener's callbacks drop and create
            // tables through BookTables.
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                @Override
                public void onCreateAllTables(Database database, boolean ifNotExists) {
                    BookTables.createTables(database, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database database, boolean ifExists) {
                    BookTables.dropTables(database, ifExists);
                }
            }, RecommendBookDao.class);
        }
    }
}
