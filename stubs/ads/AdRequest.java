// Stand-in for the ads SDK's ad request: carries nothing, every request asks for a blank ad.
package ads;

public class AdRequest {

    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {

        public AdRequestBuilder() {
        }
    }
}
