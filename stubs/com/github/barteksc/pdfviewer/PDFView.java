// Stand-in for the PDF viewer view: loads the file with PDFBox and keeps its page count; it draws no pages (a renderer is not rebuilt).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PDFView extends View {

    public boolean nightMode;
    public int pageCount;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        setBackgroundColor(nightMode ? Color.rgb(32, 32, 32) : Color.WHITE);
    }

    /** The configurator: settings for one load of one document source. */
    public class a_2 {

        private final h5.t61 source;

        public boolean c;
        public boolean h;
        public boolean j;
        public boolean k;
        public boolean l;
        public s3.c_2 d;
        public u3.a_2 f;
        public w3.a_2 i;

        public a_2(h5.t61 source) {
            this.source = source;
        }

        /** Loads the document; any failure goes to the error listener d, if set. */
        public void a() {
            try (PDDocument doc = Loader.loadPDF(source.file)) {
                PDFView.this.pageCount = doc.getNumberOfPages();
            } catch (Exception e) {
                if (d != null) {
                    d.a(e);
                }
            }
        }
    }
}
