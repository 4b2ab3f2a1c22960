// Stand-in for the ads SDK's initialization-complete listener.
package d4;

public interface b_2 {
    void a();
}
