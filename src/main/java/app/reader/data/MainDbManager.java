/*
 * Opens the app's main SQLite database through a greenDAO helper and exposes one shared
 * BookDaoSession over it. getDaoSession builds the single manager on first use. The constructor
 * opens a writable database and wraps it for greenDAO. It then registers a DaoConfig for each of
 * the four DAOs and builds the session. The nested helper carries the four tables through a schema
 * upgrade with MigrationHelper.
 */
package app.reader.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.books.DDApplication;
import com.garsatra.books.dao.BookChapterBeanDao;
import com.garsatra.books.dao.BookContentBeanDao;
import com.garsatra.books.dao.BookMarkDao;
import com.garsatra.books.dao.RecommendBookDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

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
 * Owns the main "garsatra_db" database, which backs bookmarks, chapters, content and the
 * recommended-book shelf.
 */
public class MainDbManager {

    public BookDaoSession daoSession;

    public static volatile MainDbManager instance;

    /**
     * Runs once, on whichever thread first calls getDaoSession, so any database creation or
     * upgrade happens on that thread.
     */
    public MainDbManager() {
        String name = "garsatra_db";
        MainDbHelper helper = new MainDbHelper(DDApplication.context, name, null);
        // Opening for writing is where an older schema version is detected and handed to
        // MainDbHelper.onUpgrade.
        database = helper.getWritableDatabase();
        // Sets the locale SQLite uses for LOCALIZED collation on this connection.
        database.setLocale(Locale.CHINESE);
        Database sdb = new StandardDatabase(database);
        // One DaoConfig per DAO class, all built over the same StandardDatabase wrapper, so every
        // DAO shares this one connection.
        HashMap<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<Class<? extends AbstractDao<?, ?>>, DaoConfig>();
        daoConfigMap.put(BookChapterBeanDao.class, new DaoConfig(sdb, BookChapterBeanDao.class));
        daoConfigMap.put(BookContentBeanDao.class, new DaoConfig(sdb, BookContentBeanDao.class));
        daoConfigMap.put(BookMarkDao.class, new DaoConfig(sdb, BookMarkDao.class));
        daoConfigMap.put(RecommendBookDao.class, new DaoConfig(sdb, RecommendBookDao.class));
        // The Session identity scope caches loaded entities in this session, so loading the same
        // key again can return the same object.
        daoSession = new BookDaoSession(sdb, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lazily opens the database on first call, under a class lock.
     */
    public static BookDaoSession getDaoSession() {
        // The volatile field makes a fully built manager visible to other threads. The second null
        // check under the lock stops two threads from each opening the database.
        if (instance == null) {
            synchronized (MainDbManager.class) {
                if (instance == null) {
                    instance = new MainDbManager();
                }
            }
        }
        return instance.daoSession;
    }

    public SQLiteDatabase database;

    public static class MainDbHelper extends BookTables.DbOpenHelper {
        public MainDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The passed factory is ignored; null is always used.
            super(context, name, null);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On upgrade, all four tables keep their data through MigrationHelper's
            // recreate-and-copy.
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                // MigrationHelper calls these two hooks to drop and recreate the schema around
                // copying the data, and both hooks delegate to BookTables.
                @Override
                public void onCreateAllTables(Database database, boolean ifNotExists) {
                    BookTables.createTables(database, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database database, boolean ifExists) {
                    BookTables.dropTables(database, ifExists);
                }
            }, RecommendBookDao.class, BookMarkDao.class, BookContentBeanDao.class, BookChapterBeanDao.class);
        }
    }

}
