// Stand-in for the PDF viewer's scroll handle: keeps the context.
package u3;

import android.content.Context;

public class a_2 {

    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
