package com.garsatra.books.view.page;

import android.text.TextPaint;

import com.garsatra.books.bean.BookChapterBean;

import app.reader.data.BookDao;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays a chapter's cached text out into pages with the loader's paints and visible size.
 */
public class ChapterProvider {
    private final ReaderLoader loader;

    public ChapterProvider(ReaderLoader loader) {
        this.loader = loader;
    }

    /**
     * The chapter stays LOADING while the view has no size or the chapter file is not cached yet.
     */
    public TxtChapter dealLoadPageList(BookChapterBean chapter, boolean isPrepare) {
        TxtChapter txt = new TxtChapter(chapter.getDurChapterName());
        if (!isPrepare || !BookDao.isChapterCached(chapter)) {
            return txt;
        }
        List<String> lines = new ArrayList<>();
        addLines(lines, chapter.getDurChapterName(), loader.titlePaint);
        txt.titleLines = lines.size();
        lines.add("");
        boolean empty = true;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(
                BookDao.chapterCacheFile(chapter.getId(), chapter.getDurChapterIndex(), chapter.getDurChapterName())), BookDao.CHARSET))) {
            // The file starts with the title line, which is laid out above.
            reader.readLine();
            for (String para; (para = reader.readLine()) != null; ) {
                para = para.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
                if (!para.isEmpty()) {
                    addLines(lines, "\u3000\u3000" + para, loader.textPaint);
                    empty = false;
                }
            }
        } catch (IOException e) {
            txt.status = TxtChapter.Status.ERROR;
            return txt;
        }
        List<String> page = new ArrayList<>();
        float y = 0;
        for (int i = 0; i < lines.size(); i++) {
            float height = i < txt.titleLines ? loader.titleLineHeight : loader.lineHeight;
            if (y + height > loader.visibleHeight && !page.isEmpty()) {
                txt.pages.add(page);
                page = new ArrayList<>();
                y = 0;
            }
            page.add(lines.get(i));
            y += height;
        }
        txt.pages.add(page);
        txt.status = empty ? TxtChapter.Status.EMPTY : TxtChapter.Status.FINISH;
        return txt;
    }

    private void addLines(List<String> lines, String text, TextPaint paint) {
        while (!text.isEmpty()) {
            int count = Math.max(1, paint.breakText(text, true, loader.visibleWidth, null));
            // Words of spaced text stay whole when the line has a space to break at.
            int space = text.lastIndexOf(' ', count - 1);
            if (count < text.length() && text.charAt(count) != ' ' && space > 0) {
                count = space + 1;
            }
            lines.add(text.substring(0, count));
            text = text.substring(count);
        }
    }
}
