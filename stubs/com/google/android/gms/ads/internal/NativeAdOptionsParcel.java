// Stand-in for the ads SDK's native ad options: keeps the ten values it is given.
package com.google.android.gms.ads.internal;

public class NativeAdOptionsParcel {

    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final VideoOptionsParcel videoOptions;
    public final boolean g;
    public final int h;
    public final int i;
    public final boolean j;

    public NativeAdOptionsParcel(int a, boolean b, int c, boolean d, int e, VideoOptionsParcel videoOptions, boolean g, int h, int i, boolean j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.videoOptions = videoOptions;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
