// Stand-in for the PDF viewer's file document source: keeps the file and the number.
package h5;

import java.io.File;

public class t61 {

    public final File file;
    public final int value;

    public t61(File file, int value) {
        this.file = file;
        this.value = value;
    }
}
