/*
 * Public, mutable holder of four string fields, each null until assigned.
 */
package com.tordarex.prayer.athan.time.manager;

public class Country {
    public String id = null;
    public String name = null;
    public String shortName = null;
    public String longName = null;
}
