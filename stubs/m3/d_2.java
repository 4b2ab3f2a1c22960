// Stand-in for Glide's object key: keeps the object it is given.
package m3;

public class d_2 implements s2.f_2 {

    public final Object object;

    public d_2(Object object) {
        this.object = object;
    }
}
