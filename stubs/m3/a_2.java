// Stand-in for Glide's version signature key: keeps a number and another key.
package m3;

public class a_2 implements s2.f_2 {

    public final int value;
    public final s2.f_2 key;

    public a_2(int value, s2.f_2 key) {
        this.value = value;
        this.key = key;
    }
}
