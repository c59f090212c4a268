package com.google.android.gms.ads;

/** Stand-in for AdMob's ad sizes: e a 300x250 rectangle, g a full-width (-1, as MATCH_PARENT) banner 50 high. */
public class d_2 {
    public static final d_2 e = new d_2(300, 250);
    public static final d_2 g = new d_2(-1, 50);

    public final int width;
    public final int height;

    d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
