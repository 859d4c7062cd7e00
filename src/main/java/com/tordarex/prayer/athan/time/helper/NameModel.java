package com.tordarex.prayer.athan.time.helper;

/**
 * One of the names of Allah: the Arabic text, two further texts (blank in the list) and the
 * English transliteration.
 */
public class NameModel {
    public final String arabic;
    public final String second;
    public final String third;
    public final String english;

    public NameModel(String arabic, String second, String third, String english) {
        this.arabic = arabic;
        this.second = second;
        this.third = third;
        this.english = english;
    }
}
