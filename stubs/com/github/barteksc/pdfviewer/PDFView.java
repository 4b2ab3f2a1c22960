// Stand-in for the PDF viewer view: loads the file with PDFBox and keeps its page count; it draws no pages (a renderer is not rebuilt).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;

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
        // Only the background changes here, whereas the library inverts the page colors.
        setBackgroundColor(nightMode ? Color.rgb(32, 32, 32) : Color.WHITE);
    }

    /** The configurator: settings for one load of one document source. */
    public class Configurator {

        private final FileSource source;

        public boolean c;
        public boolean h;
        public boolean j;
        public boolean k;
        public boolean l;
        public OnErrorListener onErrorListener;
        public DefaultScrollHandle scrollHandle;
        public FitPolicy pageFitPolicy;

        public Configurator(FileSource source) {
            this.source = source;
        }

        /** Loads the document; any failure goes to the error listener, if set. */
        public void load() {
            // Loads synchronously with PDFBox and renders nothing, whereas the library decodes in
            // the background. Without a listener the error is silently dropped, whereas the
            // library logs it.
            try (PDDocument doc = Loader.loadPDF(source.file)) {
                PDFView.this.pageCount = doc.getNumberOfPages();
            } catch (Exception e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
            }
        }
    }
}
