package com.garsatra.books.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.books.bean.BookChapterBean;

import d.c.a.db.BookDaoSession;

import g.a.a.a;
import g.a.a.f_2;
import g.a.a.g.d_2;

/**
 * Maps BookChapterBean to table BOOK_CHAPTER_BEAN; the key is the string link in column 0.
 */
public class BookChapterBeanDao extends a {

    public static final String TABLENAME = "BOOK_CHAPTER_BEAN";
    public static class Properties {
        /**
         * Ordinals 0 to 8 must match bind positions 1 to 9 and the cursor offsets in n; reordering
         * one breaks the others.
         */
        public final static f_2 Link = new f_2(0, String.class, "link", true, "LINK");
        public final static f_2 Title = new f_2(1, String.class, "title", false, "TITLE");
        public final static f_2 Id = new f_2(2, String.class, "id", false, "ID");
        public final static f_2 DurChapterIndex = new f_2(3, int.class, "durChapterIndex", false, "DUR_CHAPTER_INDEX");
        public final static f_2 Currency = new f_2(4, int.class, "currency", false, "CURRENCY");
        public final static f_2 Unreadble = new f_2(5, boolean.class, "unreadble", false, "UNREADBLE");
        public final static f_2 IsVip = new f_2(6, boolean.class, "isVip", false, "IS_VIP");
        public final static f_2 Start = new f_2(7, Long.class, "start", false, "START");
        public final static f_2 End = new f_2(8, Long.class, "end", false, "END");
    };


    public BookChapterBeanDao(g.a.a.i.a config, BookDaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Object g(Object entity) {
        return entity != null ? ((BookChapterBean) entity).getLink() : null;
    }

    /** @inheritdoc */
    @Override
    public Object o(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Object p(Object entity, long rowId) {
        // The key is the link itself, so the row id from the insert is ignored.
        return ((BookChapterBean) entity).getLink();
    }
    

    /** @inheritdoc */
    @Override
    public void b(SQLiteStatement stmt, Object entity) {
        BookChapterBean bookChapterBean = (BookChapterBean) entity;
        // Bindings are cleared first because null fields are skipped, not bound; a stale value
        // from a prior entity would stay otherwise.
        stmt.clearBindings();
 
        String link = bookChapterBean.getLink();
        if (link != null ) {
            stmt.bindString(1, link);
        }
 
        String title = bookChapterBean.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String id = bookChapterBean.getId();
        if (id != null) {
            stmt.bindString(3, id);
        }
        // Primitive ints and booleans are always bound; booleans are stored as 1 or 0.
        stmt.bindLong(4, bookChapterBean.getDurChapterIndex());
        stmt.bindLong(5, bookChapterBean.getCurrency());
        stmt.bindLong(6, bookChapterBean.getUnreadble() ? 1 : 0);
        stmt.bindLong(7, bookChapterBean.getIsVip() ? 1 : 0);
 
        // start and end are boxed Longs, so null leaves the column NULL.
        Long start = bookChapterBean.getStart();
        if (start != null) {
            stmt.bindLong(8, start);
        }
 
        Long end = bookChapterBean.getEnd();
        if (end != null) {
            stmt.bindLong(9, end);
        }
    }

    /** @inheritdoc */
    @Override
    public void c(d_2 stmt, Object entity) {
        // Same binding as the SQLiteStatement form above, through the wrapped statement in stmt.a;
        // change both together.
        BookChapterBean bookChapterBean = (BookChapterBean) entity;
        stmt.a.clearBindings();

        String link = bookChapterBean.getLink();
        if (link != null ) {
            stmt.a.bindString(1, link);
        }

        String title = bookChapterBean.getTitle();
        if (title != null) {
            stmt.a.bindString(2, title);
        }

        String id = bookChapterBean.getId();
        if (id != null) {
            stmt.a.bindString(3, id);
        }
        stmt.a.bindLong(4, bookChapterBean.getDurChapterIndex());
        stmt.a.bindLong(5, bookChapterBean.getCurrency());
        stmt.a.bindLong(6, bookChapterBean.getUnreadble() ? 1 : 0);
        stmt.a.bindLong(7, bookChapterBean.getIsVip() ? 1 : 0);

        Long start = bookChapterBean.getStart();
        if (start != null) {
            stmt.a.bindLong(8, start);
        }

        Long end = bookChapterBean.getEnd();
        if (end != null) {
            stmt.a.bindLong(9, end);
        }
    }

    /** @inheritdoc */
    @Override
    public Object n(Cursor cursor, int offset) {
        // Columns are read by offset + ordinal, so offset lets this row start mid-cursor in a
        // join.
        BookChapterBean entity = new BookChapterBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getShort(offset + 5) != 0,
                cursor.getShort(offset + 6) != 0,
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8)
        );
        return entity;
    }

}
