// Stand-in for the ads SDK's video options: keeps whether the video starts muted.
package y3;

public class q_2 {

    public final boolean a;

    public q_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
