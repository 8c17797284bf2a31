// Stand-in for the ads SDK's AdRequest.
package ads;

public final class AdRequest {
    public final support.RequestBuilder builder;
    public final p3.c2_2 a = new p3.c2_2();

    public AdRequest(support.RequestBuilder builder) {
        this.builder = builder;
    }
}
