package com.google.android.gms.ads;

/** Stand-in for AdMob's ad sizes: a 300x250 rectangle, and a full-width (-1, as MATCH_PARENT) banner 50 high. */
public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    /**
     * Always 50 high here; AdMob's smart banner height varies with the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    public final int width;
    public final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
