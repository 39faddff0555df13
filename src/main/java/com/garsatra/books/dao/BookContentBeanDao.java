/*
 * Maps BookContentBean objects to BOOK_CONTENT_BEAN rows for greenDAO, keyed by the chapter URL
 * string in column 0. All four properties are nullable: bindValues clears the statement and leaves
 * a null property unbound, and both readEntity methods turn a NULL column back into null. The bind
 * index is ordinal + 1 and the cursor column is offset + ordinal, so Properties, bindValues and
 * readEntity must change together.
 */
package com.garsatra.books.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.books.bean.BookContentBean;

import d.c.a.db.BookDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BookContentBeanDao extends AbstractDao<BookContentBean, String> {

    public static final String TABLENAME = "BOOK_CONTENT_BEAN";
    public static class Properties {
        public final static Property DurChapterUrl = new Property(0, String.class, "durChapterUrl", true, "DUR_CHAPTER_URL");
        public final static Property DurChapterIndex = new Property(1, Integer.class, "durChapterIndex", false, "DUR_CHAPTER_INDEX");
        public final static Property TimeMillis = new Property(2, Long.class, "timeMillis", false, "TIME_MILLIS");
        public final static Property Id = new Property(3, String.class, "id", false, "ID");
    };


    public BookContentBeanDao(DaoConfig config, BookDaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public String getKey(BookContentBean entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? ((BookContentBean) entity).getDurChapterUrl() : null;
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor. Column 0 of that block
        // holds the URL key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(BookContentBean entity, long rowId) {
        // The key is the URL set before the insert, so rowId goes unused and the entity is left
        // unchanged.
        return ((BookContentBean) entity).getDurChapterUrl();
    }
    

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, BookContentBean entity) {
        BookContentBean bookContentBean = (BookContentBean) entity;
        // Clearing first makes every property skipped below for being null go in as NULL, instead
        // of a value bound earlier on this statement.
        stmt.clearBindings();
 
        String durChapterUrl = bookContentBean.getDurChapterUrl();
        if (durChapterUrl != null) {
            stmt.bindString(1, durChapterUrl);
        }
 
        // durChapterIndex is a boxed Integer, so it is checked for null before intValue() to avoid
        // unboxing null.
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
    public void bindValues(DatabaseStatement stmt, BookContentBean entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement type. Both
        // must bind the same values at the same indices.
        BookContentBean bookContentBean = (BookContentBean) entity;
        stmt.clearBindings();

        String durChapterUrl = bookContentBean.getDurChapterUrl();
        if (durChapterUrl != null) {
            stmt.bindString(1, durChapterUrl);
        }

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
    public BookContentBean readEntity(Cursor cursor, int offset) {
        // Creates an entity from columns offset through offset + 3. The argument order must match
        // BookContentBean's constructor.
        BookContentBean entity = new BookContentBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
        return entity;
    }

    @Override
    protected boolean hasKey(BookContentBean entity) {
        // An entity without a URL has no key.
        return entity.getDurChapterUrl() != null;
    }

    @Override
    protected void readEntity(Cursor cursor, BookContentBean entity, int offset) {
        // Fills an existing entity from the same four columns, in the same order, instead of
        // allocating a new one.
        entity.setDurChapterUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDurChapterIndex(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTimeMillis(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
