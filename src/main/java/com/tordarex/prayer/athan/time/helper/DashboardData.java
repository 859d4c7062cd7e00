package com.tordarex.prayer.athan.time.helper;

/**
 * One dashboard entry: the image DashBoardAdapter shows.
 */
public class DashboardData {
    private final int image;

    public DashboardData(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
