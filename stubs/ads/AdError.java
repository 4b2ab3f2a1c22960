// Stand-in for the ads SDK's load error: a domain, a code and a message.
package ads;

public class AdError {

    public final String domain;
    public final int code;
    public final String message;

    public AdError(String domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
