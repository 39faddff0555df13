/*
 * Holds three ints, lastChapter plus start and end positions, set by the constructor and left as
 * public mutable fields.
 */
package com.garsatra.books.data;

/**
 * 阅读章节中的进度信息
 */

public class ReadProgress {
    public int lastChapter;
    public int startPosition;
    public int endPosition;

    public ReadProgress(int lastChapter,int startPosition,int endPosition){
        this.lastChapter=lastChapter;
        this.startPosition=startPosition;
        this.endPosition=endPosition;
    }
}
