/*
 * Adds a Google Mobile Ads banner to a given container: the constructor keeps the context, and
 * loadBannerAd creates the view, takes the ad unit id from string resources, attaches the view and
 * only then requests an ad.
 */
package com.tordarex.prayer.athan.time.AdsControlClass;

import android.content.Context;
import android.view.ViewGroup;

import com.tordarex.prayer.athan.time.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts the banner ad into a screen's ad container.
 */
public class AdsControlClass {
    private final Context context;

    public AdsControlClass(Context context) {
        this.context = context;
    }

    public void loadBannerAd(ViewGroup container) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.adaptive_banner_ad_unit_id));
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
