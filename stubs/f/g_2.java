// Stand-in for AppCompat's activity base class.
package f;

public class g_2 extends android.app.Activity {}
