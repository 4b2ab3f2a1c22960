// Stand-in for the PDF viewer's scroll handle: keeps the context.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * Not a view here, unlike the library's scroll handle.
 */
public class DefaultScrollHandle {

    public final Context context;

    public DefaultScrollHandle(Context context) {
        this.context = context;
    }
}
