/*
 * Holds one dua as an Arabic text, a Russian text and a check string. All three are set by the
 * constructor and can be changed through the setters.
 */
package com.tordarex.prayer.athan.time.manager;

public class Duas {
     /**
      * The fields are package-private, so classes in this package can read them directly as well
      * as through the getters.
      */
     String dua_arabic;
    String dua_russian;
    String check;

    public Duas(String dua_arabic, String dua_russian, String check) {
        this.dua_arabic = dua_arabic;
        this.dua_russian = dua_russian;
        this.check = check;
    }

    public String getDua_arabic() {
        return dua_arabic;
    }

    public void setDua_arabic(String dua_arabic) {
        this.dua_arabic = dua_arabic;
    }

    public String getDua_russian() {
        return dua_russian;
    }

    public void setDua_russian(String dua_russian) {
        this.dua_russian = dua_russian;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }
}
