/*
 * Maps BookMark objects to BOOK_MARK rows for greenDAO, using a Long key stored in the column
 * named _id. Unlike the string-keyed chapter and content tables, this key can start out null. In
 * that case bindValues leaves index 1 unbound, and after the insert updateKeyAfterInsert copies
 * the row id into the entity. All eight properties are boxed types, so each is null-checked when
 * bound and NULL-checked when read; the bind index is ordinal + 1 and the cursor column is offset
 * + ordinal.
 */
package com.garsatra.books.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.books.bean.BookMark;

import d.c.a.db.BookDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BookMarkDao extends AbstractDao<BookMark, Long> {

    public static final String TABLENAME = "BOOK_MARK";
    public static class Properties {
        /**
         * Only this property is the primary key. Its column is named _id, not ID like the id
         * fields of the other tables.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NoteUrl = new Property(1, String.class, "noteUrl", false, "NOTE_URL");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "BOOK_NAME");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterIndex = new Property(4, Integer.class, "chapterIndex", false, "CHAPTER_INDEX");
        public final static Property PageIndex = new Property(5, Integer.class, "pageIndex", false, "PAGE_INDEX");
        public final static Property BookContent = new Property(6, String.class, "bookContent", false, "BOOK_CONTENT");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
    };


    public BookMarkDao(DaoConfig config, BookDaoSession daoSession) {
        super(config, daoSession);
    }


    /** @inheritdoc */
    @Override
    public Long getKey(BookMark entity) {
        // Returns null both for a null entity and for a bookmark whose id has not been set.
        return entity != null ? ((BookMark) entity).getId() : null;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads as a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(BookMark entity, long rowId) {
        ((BookMark) entity).setId(rowId);
        // The entity already holds rowId by this point, and returning it as well gives greenDAO
        // the key. For example, an insert that SQLite assigns row 42 leaves getId() equal to 42.
        return rowId;
    }
    

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, BookMark entity) {
        BookMark bookMark = (BookMark) entity;
        // Clearing first matters for the key too. A new bookmark with a null id leaves index 1
        // unbound, so NULL goes in for _id instead of a key bound for an earlier row.
        stmt.clearBindings();
 
        Long id = bookMark.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String noteUrl = bookMark.getNoteUrl();
        if (noteUrl != null) {
            stmt.bindString(2, noteUrl);
        }
 
        String bookName = bookMark.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String chapterName = bookMark.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        // Both index fields are boxed Integers, checked for null before intValue() so that
        // unboxing cannot throw.
        Integer chapterIndex = bookMark.getChapterIndex();
        if (chapterIndex != null) {
            stmt.bindLong(5, chapterIndex.intValue());
        }
 
        Integer pageIndex = bookMark.getPageIndex();
        if (pageIndex != null) {
            stmt.bindLong(6, pageIndex.intValue());
        }
 
        String bookContent = bookMark.getBookContent();
        if (bookContent != null) {
            stmt.bindString(7, bookContent);
        }
 
        String content = bookMark.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
    }

    /** @inheritdoc */
    @Override
    public void bindValues(DatabaseStatement stmt, BookMark entity) {
        BookMark bookMark = (BookMark) entity;
        // Binds the same values as the SQLiteStatement overload, through greenDAO's
        // DatabaseStatement type. Keep the two in step.
        stmt.clearBindings();

        Long id = bookMark.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String noteUrl = bookMark.getNoteUrl();
        if (noteUrl != null) {
            stmt.bindString(2, noteUrl);
        }

        String bookName = bookMark.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }

        String chapterName = bookMark.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }

        Integer chapterIndex = bookMark.getChapterIndex();
        if (chapterIndex != null) {
            stmt.bindLong(5, chapterIndex.intValue());
        }

        Integer pageIndex = bookMark.getPageIndex();
        if (pageIndex != null) {
            stmt.bindLong(6, pageIndex.intValue());
        }

        String bookContent = bookMark.getBookContent();
        if (bookContent != null) {
            stmt.bindString(7, bookContent);
        }

        String content = bookMark.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
    }

    /** @inheritdoc */
    @Override
    public BookMark readEntity(Cursor cursor, int offset) {
        // Builds a new bookmark from eight columns starting at offset, each one null-checked. The
        // argument order must match BookMark's constructor.
        BookMark entity = new BookMark(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)
        );
        return entity;
    }

    @Override
    protected boolean hasKey(BookMark entity) {
        // A null id means the bookmark has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected void readEntity(Cursor cursor, BookMark entity, int offset) {
        // Overwrites every property of an existing bookmark from the same columns. A NULL column
        // sets its property to null rather than leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNoteUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterIndex(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPageIndex(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setBookContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
