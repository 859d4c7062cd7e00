/*
 * Mutable holder for one bookmark row, with all five values as strings, including the id that
 * bookMarkDbHelper reads from the cursor and parses back to a number when deleting.
 */
package com.tordarex.prayer.athan.time.helper;

public class bookmarkQuran {

    /**
     * Null until set. The database helper fills it from a row, and addBookMark ignores it because
     * SQLite assigns the real id.
     */
    private String id;
    private String paraName;
    private String sorahName;
    private String ayatNumber;
    private String pageNumber;

    /**
     * bookMarkDbHelper uses this constructor, then fills each field through the setters.
     */
    public bookmarkQuran() {

    }

    public bookmarkQuran(String id, String paraName, String sorahName, String ayatNumber, String pageNumber) {
        this.id = id;
        this.paraName = paraName;
        this.sorahName = sorahName;
        this.ayatNumber = ayatNumber;
        this.pageNumber = pageNumber;
    }


    public String getId() {
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getParaName() {
        return paraName;
    }

    public void setParaName(String paraName) {
        this.paraName = paraName;
    }

    public String getSorahName() {
        return sorahName;
    }

    public void setSorahName(String sorahName) {
        this.sorahName = sorahName;
    }

    public String getAyatNumber() {
        return ayatNumber;
    }

    public void setAyatNumber(String ayatNumber) {
        this.ayatNumber = ayatNumber;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
