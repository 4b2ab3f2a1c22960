// Stand-in for the ads SDK's native ad options: keeps the ten values it is given.
package h5;

public class an {

    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final f4.t3_2 f;
    public final boolean g;
    public final int h;
    public final int i;
    public final boolean j;

    public an(int a, boolean b, int c, boolean d, int e, f4.t3_2 f, boolean g, int h, int i, boolean j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
