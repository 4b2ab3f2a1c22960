// Stand-in for the ads SDK's string helper: joins two strings.
package f4;

public class i0_2 {

    private i0_2() {
    }

    public static String c(String a, String b) {
        return a + b;
    }
}
