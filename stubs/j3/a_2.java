// Stand-in for Glide's request options: keeps a theme and a signature key.
package j3;

import android.content.res.Resources;

public class a_2 {

    public Resources.Theme theme;
    public s2.f_2 signature;

    public a_2 n(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public a_2 l(s2.f_2 signature) {
        this.signature = signature;
        return this;
    }
}
