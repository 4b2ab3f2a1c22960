// Stand-in for AppCompat's hint interface (a view that has a hint).
package androidx.appcompat.widget;

public interface WithHint {
    CharSequence getHint();
}
