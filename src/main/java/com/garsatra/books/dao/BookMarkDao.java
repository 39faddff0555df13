package com.garsatra.books.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.books.bean.BookMark;

import d.c.a.db.BookDaoSession;

import g.a.a.a;
import g.a.a.f_2;
import g.a.a.g.d_2;

/**
 * Maps BookMark to table BOOK_MARK; the key is a Long stored in the SQLite column "_id".
 */
public class BookMarkDao extends a {

    public static final String TABLENAME = "BOOK_MARK";
    public static class Properties {
        /**
         * Column name "_id" differs from the others' upper-case style; queries must use it as
         * written.
         */
        public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public final static f_2 NoteUrl = new f_2(1, String.class, "noteUrl", false, "NOTE_URL");
        public final static f_2 BookName = new f_2(2, String.class, "bookName", false, "BOOK_NAME");
        public final static f_2 ChapterName = new f_2(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static f_2 ChapterIndex = new f_2(4, Integer.class, "chapterIndex", false, "CHAPTER_INDEX");
        public final static f_2 PageIndex = new f_2(5, Integer.class, "pageIndex", false, "PAGE_INDEX");
        public final static f_2 BookContent = new f_2(6, String.class, "bookContent", false, "BOOK_CONTENT");
        public final static f_2 Content = new f_2(7, String.class, "content", false, "CONTENT");
    };


    public BookMarkDao(g.a.a.i.a config, BookDaoSession daoSession) {
        super(config, daoSession);
    }


    /** @inheritdoc */
    @Override
    public Object g(Object entity) {
        return entity != null ? ((BookMark) entity).getId() : null;
    }

    /** @inheritdoc */
    @Override
    public Object o(Cursor cursor, int offset) {
        // A NULL key reads back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Object p(Object entity, long rowId) {
        ((BookMark) entity).setId(rowId);
        return rowId;
    }
    

    /** @inheritdoc */
    @Override
    public void b(SQLiteStatement stmt, Object entity) {
        BookMark bookMark = (BookMark) entity;
        stmt.clearBindings();
 
        // A null id is left unbound so SQLite can assign the row id on insert.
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
    public void c(d_2 stmt, Object entity) {
        BookMark bookMark = (BookMark) entity;
        // Same binding as the method above via stmt.a; keep positions 1 to 8 in step with the
        // Properties ordinals.
        stmt.a.clearBindings();

        Long id = bookMark.getId();
        if (id != null) {
            stmt.a.bindLong(1, id);
        }

        String noteUrl = bookMark.getNoteUrl();
        if (noteUrl != null) {
            stmt.a.bindString(2, noteUrl);
        }

        String bookName = bookMark.getBookName();
        if (bookName != null) {
            stmt.a.bindString(3, bookName);
        }

        String chapterName = bookMark.getChapterName();
        if (chapterName != null) {
            stmt.a.bindString(4, chapterName);
        }

        Integer chapterIndex = bookMark.getChapterIndex();
        if (chapterIndex != null) {
            stmt.a.bindLong(5, chapterIndex.intValue());
        }

        Integer pageIndex = bookMark.getPageIndex();
        if (pageIndex != null) {
            stmt.a.bindLong(6, pageIndex.intValue());
        }

        String bookContent = bookMark.getBookContent();
        if (bookContent != null) {
            stmt.a.bindString(7, bookContent);
        }

        String content = bookMark.getContent();
        if (content != null) {
            stmt.a.bindString(8, content);
        }
    }

    /** @inheritdoc */
    @Override
    public Object n(Cursor cursor, int offset) {
        // Reads columns at offset + 0 to offset + 7 in Properties order; every one may come back
        // null.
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

}
