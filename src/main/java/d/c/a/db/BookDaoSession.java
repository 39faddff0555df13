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

/**
 * Holds one DAO per bean type and registers each under its entity class.
 */
public class BookDaoSession extends AbstractDaoSession {

    public final BookChapterBeanDao bookChapterBeanDao;
    public final BookContentBeanDao bookContentBeanDao;
    public final BookMarkDao bookMarkDao;
    public final RecommendBookDao recommendBookDao;
    public final DaoConfig bookChapterScope;
    public final DaoConfig bookContentScope;
    public final DaoConfig bookMarkScope;
    public final DaoConfig recommendBookScope;

    /**
     * The map must hold a config for all four DAO classes; each one is copied into its own scope
     * before use.
     */
    public BookDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);
        bookChapterScope = new DaoConfig(map.get(BookChapterBeanDao.class));
        // The type is applied to every scope before the DAOs are built, so each DAO starts with it
        // already set.
        bookChapterScope.initIdentityScope(type);
        bookContentScope = new DaoConfig(map.get(BookContentBeanDao.class));
        bookContentScope.initIdentityScope(type);
        bookMarkScope = new DaoConfig(map.get(BookMarkDao.class));
        bookMarkScope.initIdentityScope(type);
        recommendBookScope = new DaoConfig(map.get(RecommendBookDao.class));
        recommendBookScope.initIdentityScope(type);
        bookChapterBeanDao = new BookChapterBeanDao(bookChapterScope, this);
        bookContentBeanDao = new BookContentBeanDao(bookContentScope, this);
        bookMarkDao = new BookMarkDao(bookMarkScope, this);
        recommendBookDao = new RecommendBookDao(recommendBookScope, this);
        // Registration under the bean class lets the base session find the right DAO for an
        // entity.
        registerDao(BookChapterBean.class, bookChapterBeanDao);
        registerDao(BookContentBean.class, bookContentBeanDao);
        registerDao(BookMark.class, bookMarkDao);
        registerDao(RecommendBook.class, recommendBookDao);
    }
}
