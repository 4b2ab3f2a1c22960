// Stand-in for the PDF viewer's file document source: keeps the file and the number.
package com.github.barteksc.pdfviewer.source;

import java.io.File;

public class FileSource {

    public final File file;
    public final int value;

    public FileSource(File file, int value) {
        this.file = file;
        this.value = value;
    }
}
