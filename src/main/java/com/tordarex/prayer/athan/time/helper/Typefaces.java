/*
 * Caches Typeface objects per asset path in a static map, so each font is created from assets once
 * per process. get is synchronized, so concurrent lookups and inserts see one consistent map.
 */
package com.tordarex.prayer.athan.time.helper;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Fonts from assets, each loaded once.
 */
public class Typefaces {
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface get(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
