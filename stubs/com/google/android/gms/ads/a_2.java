package com.google.android.gms.ads;

/** Stand-in for AdMob's ad listener: a() loaded, a(int) failed with an error code, b(), c(), d() the ad's other events. */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
