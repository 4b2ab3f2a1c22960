// Stand-in for the PDF viewer's load-error listener.
package s3;

public interface c_2 {
    void a(Throwable t);
}
