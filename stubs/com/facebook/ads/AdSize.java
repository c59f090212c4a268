package com.facebook.ads;

/** Stand-in for Audience Network's banner sizes: a full-width (-1, as MATCH_PARENT) banner 50 high. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
