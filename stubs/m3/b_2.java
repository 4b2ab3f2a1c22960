// Stand-in for Glide's app version signature cache: one key per package name.
package m3;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class b_2 {

    public static final ConcurrentMap<String, s2.f_2> a = new ConcurrentHashMap<>();
}
