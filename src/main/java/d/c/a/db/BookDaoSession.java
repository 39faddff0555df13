/*
 * Holds one greenDAO data-access object for each of the four book tables and ties them to a single
 * session. The constructor takes the per-DAO configs the master built and gives each its own copy
 * with the requested identity scope. It then builds the DAOs from those copies and finally
 * registers each DAO under its entity class. BookTables.newSession is the one caller shown.
 */
package d.c.a.db;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.BookContentBean;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.dao.BookChapterBeanDao;
import com.garsatra.books.dao.BookContentBeanDao;
import com.garsatra.books.dao.BookMarkDao;
import com.garsatra.books.dao.RecommendBookDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class BookDaoSession extends AbstractDaoSession {

    /**
     * The DAOs and their configs are public and final, so callers read them directly; each is set
     * exactly once in the constructor.
     */
    public final BookChapterBeanDao bookChapterBeanDao;
    public final BookContentBeanDao bookContentBeanDao;
    public final BookMarkDao bookMarkDao;
    public final RecommendBookDao recommendBookDao;
    public final DaoConfig bookChapterConfig;
    public final DaoConfig bookContentConfig;
    public final DaoConfig bookMarkConfig;
    public final DaoConfig recommendBookConfig;

    /**
     * The map must hold a config for all four DAO classes; each one is copied into its own DaoConfig
     * before use.
     */
    public BookDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);
        bookChapterConfig = new DaoConfig(map.get(BookChapterBeanDao.class));
        // The identity-scope type is applied to every config before the DAOs are built, so each DAO starts with it
        // already set.
        bookChapterConfig.initIdentityScope(type);
        bookContentConfig = new DaoConfig(map.get(BookContentBeanDao.class));
        bookContentConfig.initIdentityScope(type);
        bookMarkConfig = new DaoConfig(map.get(BookMarkDao.class));
        bookMarkConfig.initIdentityScope(type);
        recommendBookConfig = new DaoConfig(map.get(RecommendBookDao.class));
        recommendBookConfig.initIdentityScope(type);
        bookChapterBeanDao = new BookChapterBeanDao(bookChapterConfig, this);
        bookContentBeanDao = new BookContentBeanDao(bookContentConfig, this);
        bookMarkDao = new BookMarkDao(bookMarkConfig, this);
        recommendBookDao = new RecommendBookDao(recommendBookConfig, this);
        // Registration maps each entity class to its DAO, which lets the generic
        // AbstractDaoSession methods such as insert or load find the right DAO from an entity's
        // class alone; the DAOs must already exist when this runs.
        registerDao(BookChapterBean.class, bookChapterBeanDao);
        registerDao(BookContentBean.class, bookContentBeanDao);
        registerDao(BookMark.class, bookMarkDao);
        registerDao(RecommendBook.class, recommendBookDao);
    }
}
