package d.c.a.db;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.BookContentBean;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.dao.BookChapterBeanDao;
import com.garsatra.books.dao.BookContentBeanDao;
import com.garsatra.books.dao.BookMarkDao;
import com.garsatra.books.dao.RecommendBookDao;

import g.a.a.c;
import g.a.a.h.d_2;

import java.util.Map;

/**
 * Holds one DAO per bean type and registers each under its entity class.
 */
public class BookDaoSession extends c {

    public final BookChapterBeanDao bookChapterBeanDao;
    public final BookContentBeanDao bookContentBeanDao;
    public final BookMarkDao bookMarkDao;
    public final RecommendBookDao recommendBookDao;
    public final g.a.a.i.a bookChapterScope;
    public final g.a.a.i.a bookContentScope;
    public final g.a.a.i.a bookMarkScope;
    public final g.a.a.i.a recommendBookScope;

    /**
     * The map must hold a config for all four DAO classes; each one is copied into its own scope
     * before use.
     */
    public BookDaoSession(g.a.a.g.a db, d_2 type, Map<Class<? extends g.a.a.a<?, ?>>, g.a.a.i.a> map) {
        super(db);
        bookChapterScope = new g.a.a.i.a(map.get(BookChapterBeanDao.class));
        // The type is applied to every scope before the DAOs are built, so each DAO starts with it
        // already set.
        bookChapterScope.a(type);
        bookContentScope = new g.a.a.i.a(map.get(BookContentBeanDao.class));
        bookContentScope.a(type);
        bookMarkScope = new g.a.a.i.a(map.get(BookMarkDao.class));
        bookMarkScope.a(type);
        recommendBookScope = new g.a.a.i.a(map.get(RecommendBookDao.class));
        recommendBookScope.a(type);
        bookChapterBeanDao = new BookChapterBeanDao(bookChapterScope, this);
        bookContentBeanDao = new BookContentBeanDao(bookContentScope, this);
        bookMarkDao = new BookMarkDao(bookMarkScope, this);
        recommendBookDao = new RecommendBookDao(recommendBookScope, this);
        // Registration under the bean class lets the base session find the right DAO for an
        // entity.
        b.put(BookChapterBean.class, bookChapterBeanDao);
        b.put(BookContentBean.class, bookContentBeanDao);
        b.put(BookMark.class, bookMarkDao);
        b.put(RecommendBook.class, recommendBookDao);
    }
}
