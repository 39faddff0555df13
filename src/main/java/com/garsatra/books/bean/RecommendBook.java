/*
 * Holds one book's display and reading-progress data as a plain mutable object. Every field is
 * public and also has a getter and setter pair, and nothing in the class checks or derives values.
 * The no-argument constructor leaves topTime, path, recentReadingTime and updateTime as empty
 * strings and the other fields at their declared or Java default values. The full constructor
 * overwrites all 27 fields, defaults included, so passing null to it replaces an empty-string
 * default with null.
 */
package com.garsatra.books.bean;

public class RecommendBook {

    /**
     * Book identifier. The full constructor fills it from its parameter named id, and get_id and
     * set_id read and write it.
     */
    public String _id;
    public String  intro;
    /**
     * Starts as an empty string, as do path, recentReadingTime and updateTime. These stay non-null
     * after the no-argument constructor unless a setter or the full constructor stores null.
     */
    public String  topTime = "";
    /**
     * The selection and check-box flags both start false, and so does isTop.
     */
    public boolean isSeleted = false;
    public boolean showCheckBox = false;
    public String path = "";
    public String bookName;
    public boolean hasCp;

    public boolean  isTop =  false;
    public int follower;

    public double score;
    public String lastChapter;//最新章节
    public String authorName;
    public String cover;
    public String recentReadingTime = "";

    public long recentReadMills;  //书籍最后阅读时间戳
    public String updateTime = "";
    public int  chaptersCount;
    public int  readChapter;
    public int durChapter =  0;//章节 - 已读
    /**
     * Boxed Integer, unlike durChapter. It starts at 0, but setDurChapterPage or the full
     * constructor can store null, and unboxing that null into an int throws NullPointerException.
     */
    public Integer durChapterPage =  0;//章节 - 已读页数
    public String durChapterName;

    public boolean  isAddMore;
    public boolean  isRecentRead;
    public boolean hasUpdate;
    public boolean hasReadBefore;

    public int chaptersRealCount; // 书籍真实章节数

    /**
     * Leaves every field at its initializer. Callers fill in the rest through the public fields or
     * the setters.
     */
    public RecommendBook() {
    }




    /**
     * Stores each of the 27 arguments, in declaration order, into the field of the same position;
     * the id argument goes into _id. It does no validation and no null substitution, so a null
     * string here replaces the empty-string default.
     */
    public RecommendBook(String id, String intro, String topTime, boolean isSeleted, boolean showCheckBox,
                         String path, String bookName, boolean hasCp, boolean isTop, int follower, double score,
                         String lastChapter, String authorName, String cover, String recentReadingTime,
                         long recentReadMills, String updateTime, int chaptersCount, int readChapter,
                         int durChapter, Integer durChapterPage, String durChapterName, boolean isAddMore,
                         boolean isRecentRead, boolean hasUpdate, boolean hasReadBefore, int chaptersRealCount)
    {
        this._id = id;
        this.intro = intro;
        this.topTime = topTime;
        this.isSeleted = isSeleted;
        this.showCheckBox = showCheckBox;
        this.path = path;
        this.bookName= bookName;
        this.hasCp = hasCp;

        this.isTop = isTop;
        this.follower = follower;
        this.score = score;
        this.lastChapter = lastChapter;
        this.authorName = authorName;
        this.cover = cover;
        this.recentReadingTime = recentReadingTime;
        this.recentReadMills = recentReadMills;
        this.updateTime = updateTime;
        this.chaptersCount = chaptersCount;
        this.readChapter = readChapter;
        this.durChapter = durChapter;
        this.durChapterPage = durChapterPage;
        this.durChapterName = durChapterName;
        this.isAddMore = isAddMore;
        this.isRecentRead = isRecentRead;
        this.hasUpdate = hasUpdate;
        this.hasReadBefore = hasReadBefore;
        this.chaptersRealCount = chaptersRealCount;
    }



    public String getAuthorName() {
        return this.authorName;
    }
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
    public String getBookName() {
        return this.bookName;
    }



    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
    public void setLastChapterName(String lastChapterName) {
    }
    public int getChaptersCount() {
        return this.chaptersCount;
    }
    /**
     * Writes the count into chaptersRealCount, not chaptersCount. It therefore has the same effect
     * as setChaptersRealCount and leaves getChaptersCount unchanged.
     */
    public void setChapterListSize(int chaptersCount) {
        this.chaptersRealCount = chaptersCount;
    }
    /**
     * Touches only chaptersCount. chaptersRealCount is a separate field that keeps its own value.
     */
    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public int getChaptersRealCount() {
        return this.chaptersRealCount;
    }

    public void setChaptersRealCount(int chaptersRealCount) {
        this.chaptersRealCount = chaptersRealCount;
    }



    public String getCover() {
        return this.cover;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public int getDurChapter() {
        return this.durChapter;
    }
    public void setDurChapter(int durChapter) {
        this.durChapter = durChapter;
    }
    public String getDurChapterName() {
        return this.durChapterName;
    }
    public void setDurChapterName(String durChapterName) {
        this.durChapterName = durChapterName;
    }
    /**
     * May return null if null was stored. A caller assigning the result to an int must check for
     * null first.
     */
    public Integer getDurChapterPage() {
        return this.durChapterPage;
    }
    public void setDurChapterPage(Integer durChapterPage) {
        this.durChapterPage = durChapterPage;
    }
    public int getFollower() {
        return this.follower;
    }
    public void setFollower(int follower) {
        this.follower = follower;
    }
    /**
     * Boolean getters use the get prefix (getHasCp, getIsTop, getIsSeleted) and keep the field
     * name as it stands.
     */
    public boolean getHasCp() {
        return this.hasCp;
    }
    public void setHasCp(boolean hasCp) {
        this.hasCp = hasCp;
    }
    public boolean getHasReadBefore() {
        return this.hasReadBefore;
    }
    public void setHasReadBefore(boolean hasReadBefore) {
        this.hasReadBefore = hasReadBefore;
    }
    public boolean getHasUpdate() {
        return this.hasUpdate;
    }
    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }
    public String getIntro() {
        return this.intro;
    }
    public void setIntro(String intro) {
        this.intro = intro;
    }
    public boolean getIsAddMore() {
        return this.isAddMore;
    }
    public void setIsAddMore(boolean isAddMore) {
        this.isAddMore = isAddMore;
    }
    public boolean getIsRecentRead() {
        return this.isRecentRead;
    }
    public void setIsRecentRead(boolean isRecentRead) {
        this.isRecentRead = isRecentRead;
    }
    public boolean getIsSeleted() {
        return this.isSeleted;
    }
    public void setIsSeleted(boolean isSeleted) {
        this.isSeleted = isSeleted;
    }
    public boolean getIsTop() {
        return this.isTop;
    }
    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }
    public String getLastChapter() {
        return this.lastChapter;
    }
    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }
    public String getPath() {
        return this.path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public int getReadChapter() {
        return this.readChapter;
    }
    public void setReadChapter(int readChapter) {
        this.readChapter = readChapter;
    }
    /**
     * The long timestamp and the recentReadingTime string are independent fields; neither setter
     * updates the other.
     */
    public long getRecentReadMills() {
        return this.recentReadMills;
    }
    public void setRecentReadMills(long recentReadMills) {
        this.recentReadMills = recentReadMills;
    }
    public String getRecentReadingTime() {
        return this.recentReadingTime;
    }
    public void setRecentReadingTime(String recentReadingTime) {
        this.recentReadingTime = recentReadingTime;
    }
    public double getScore() {
        return this.score;
    }
    public void setScore(double score) {
        this.score = score;
    }
    public boolean getShowCheckBox() {
        return this.showCheckBox;
    }
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }
    public String getTopTime() {
        return this.topTime;
    }
    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }
    public String getUpdateTime() {
        return this.updateTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String get_id() {
        return this._id;
    }
    public void set_id(String _id) {
        this._id = _id;
    }

}
