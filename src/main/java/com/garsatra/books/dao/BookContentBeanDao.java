package com.garsatra.books.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.books.bean.BookContentBean;

import d.c.a.db.BookDaoSession;

import g.a.a.a;
import g.a.a.f_2;
import g.a.a.g.d_2;

/**
 * Maps BookContentBean to table BOOK_CONTENT_BEAN, keyed by the chapter URL string in column 0.
 */
public class BookContentBeanDao extends a {

    public static final String TABLENAME = "BOOK_CONTENT_BEAN";
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match bind positions 1 to 4 and the offsets read in n.
         */
        public final static f_2 DurChapterUrl = new f_2(0, String.class, "durChapterUrl", true, "DUR_CHAPTER_URL");
        public final static f_2 DurChapterIndex = new f_2(1, Integer.class, "durChapterIndex", false, "DUR_CHAPTER_INDEX");
        public final static f_2 TimeMillis = new f_2(2, Long.class, "timeMillis", false, "TIME_MILLIS");
        public final static f_2 Id = new f_2(3, String.class, "id", false, "ID");
    };


    public BookContentBeanDao(g.a.a.i.a config, BookDaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Object g(Object entity) {
        return entity != null ? ((BookContentBean) entity).getDurChapterUrl() : null;
    }

    /** @inheritdoc */
    @Override
    public Object o(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Object p(Object entity, long rowId) {
        // The key is the URL, so the insert row id is not used.
        return ((BookContentBean) entity).getDurChapterUrl();
    }
    

    /** @inheritdoc */
    @Override
    public void b(SQLiteStatement stmt, Object entity) {
        BookContentBean bookContentBean = (BookContentBean) entity;
        // Cleared first since every column here is optional and null ones are left unbound.
        stmt.clearBindings();
 
        String durChapterUrl = bookContentBean.getDurChapterUrl();
        if (durChapterUrl != null) {
            stmt.bindString(1, durChapterUrl);
        }
 
        // Boxed index: null stays a NULL column instead of 0.
        Integer durChapterIndex = bookContentBean.getDurChapterIndex();
        if (durChapterIndex != null) {
            stmt.bindLong(2, durChapterIndex.intValue());
        }
 
        Long timeMillis = bookContentBean.getTimeMillis();
        if (timeMillis != null) {
            stmt.bindLong(3, timeMillis);
        }
 
        String id = bookContentBean.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }
    }

    /** @inheritdoc */
    @Override
    public void c(d_2 stmt, Object entity) {
        // Mirrors the method above through stmt.a; keep the two identical.
        BookContentBean bookContentBean = (BookContentBean) entity;
        stmt.a.clearBindings();

        String durChapterUrl = bookContentBean.getDurChapterUrl();
        if (durChapterUrl != null) {
            stmt.a.bindString(1, durChapterUrl);
        }

        Integer durChapterIndex = bookContentBean.getDurChapterIndex();
        if (durChapterIndex != null) {
            stmt.a.bindLong(2, durChapterIndex.intValue());
        }

        Long timeMillis = bookContentBean.getTimeMillis();
        if (timeMillis != null) {
            stmt.a.bindLong(3, timeMillis);
        }

        String id = bookContentBean.getId();
        if (id != null) {
            stmt.a.bindString(4, id);
        }
    }

    /** @inheritdoc */
    @Override
    public Object n(Cursor cursor, int offset) {
        // Every column is null-checked, so NULL in the table comes back as a null field.
        BookContentBean entity = new BookContentBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
        return entity;
    }

}
