// Stand-in for the ads SDK's wrapper around video options handed to native ad options.
package f4;

public class t3_2 {

    public final y3.q_2 a;

    public t3_2(y3.q_2 videoOptions) {
        this.a = videoOptions;
    }
}
