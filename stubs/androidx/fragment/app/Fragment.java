// Stand-in for the androidx Fragment.
package androidx.fragment.app;

/**
 * Extends the platform Fragment here; the androidx Fragment does not.
 */
public class Fragment extends android.app.Fragment {}
