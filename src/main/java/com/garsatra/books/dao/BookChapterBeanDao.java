/*
 * Maps BookChapterBean objects to rows of the BOOK_CHAPTER_BEAN table for greenDAO, keyed by the
 * chapter's link string. Writes go through bindValues, which puts each property at bind index
 * ordinal + 1. Reads go through the two readEntity methods, which take the same property from
 * cursor column offset + ordinal. The Properties ordinals, the bind indices and the cursor offsets
 * must stay in one order, so adding or moving a column means changing all of them together.
 */
package com.garsatra.books.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.books.bean.BookChapterBean;

import d.c.a.db.BookDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BookChapterBeanDao extends AbstractDao<BookChapterBean, String> {

    public static final String TABLENAME = "BOOK_CHAPTER_BEAN";
    /**
     * Each entry gives the ordinal, Java type, property name, primary-key flag and column name.
     * Only Link is the primary key, so rows are identified by link rather than by the SQLite row
     * id.
     */
    public static class Properties {
        public final static Property Link = new Property(0, String.class, "link", true, "LINK");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Id = new Property(2, String.class, "id", false, "ID");
        public final static Property DurChapterIndex = new Property(3, int.class, "durChapterIndex", false, "DUR_CHAPTER_INDEX");
        public final static Property Currency = new Property(4, int.class, "currency", false, "CURRENCY");
        public final static Property Unreadble = new Property(5, boolean.class, "unreadble", false, "UNREADBLE");
        public final static Property IsVip = new Property(6, boolean.class, "isVip", false, "IS_VIP");
        public final static Property Start = new Property(7, Long.class, "start", false, "START");
        public final static Property End = new Property(8, Long.class, "end", false, "END");
    };


    public BookChapterBeanDao(DaoConfig config, BookDaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public String getKey(BookChapterBean entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? ((BookChapterBean) entity).getLink() : null;
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. The first column of that
        // block holds the link key, and a NULL there reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(BookChapterBean entity, long rowId) {
        // rowId is ignored because the key is the link the caller set before the insert. Nothing
        // has to be written back into the entity.
        return ((BookChapterBean) entity).getLink();
    }
    

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, BookChapterBean entity) {
        BookChapterBean bookChapterBean = (BookChapterBean) entity;
        // Clearing first means any column skipped below for a null value is written as NULL,
        // rather than keeping a value bound earlier on this statement.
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
        // Primitive fields are always bound. Booleans are stored as 1 or 0 and read back with
        // getShort(...) != 0.
        stmt.bindLong(4, bookChapterBean.getDurChapterIndex());
        stmt.bindLong(5, bookChapterBean.getCurrency());
        stmt.bindLong(6, bookChapterBean.getUnreadble() ? 1 : 0);
        stmt.bindLong(7, bookChapterBean.getIsVip() ? 1 : 0);
 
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
    public void bindValues(DatabaseStatement stmt, BookChapterBean entity) {
        // Binds the same indices as the SQLiteStatement overload, through greenDAO's
        // DatabaseStatement type. The two bodies must be kept identical.
        BookChapterBean bookChapterBean = (BookChapterBean) entity;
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
        stmt.bindLong(4, bookChapterBean.getDurChapterIndex());
        stmt.bindLong(5, bookChapterBean.getCurrency());
        stmt.bindLong(6, bookChapterBean.getUnreadble() ? 1 : 0);
        stmt.bindLong(7, bookChapterBean.getIsVip() ? 1 : 0);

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
    public BookChapterBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from nine columns starting at offset. The arguments follow column
        // order, so BookChapterBean's constructor must take them in that order. Nullable columns
        // become null, while int and boolean columns are read without a null check.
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

    @Override
    protected boolean hasKey(BookChapterBean entity) {
        // An entity whose link is null counts as having no key.
        return entity.getLink() != null;
    }

    @Override
    protected void readEntity(Cursor cursor, BookChapterBean entity, int offset) {
        // Refills an existing entity in place from the same nine columns, in the same order as the
        // constructor-based readEntity.
        entity.setLink(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDurChapterIndex(cursor.getInt(offset + 3));
        entity.setCurrency(cursor.getInt(offset + 4));
        entity.setUnreadble(cursor.getShort(offset + 5) != 0);
        entity.setIsVip(cursor.getShort(offset + 6) != 0);
        entity.setStart(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setEnd(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
