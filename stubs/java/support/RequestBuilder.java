// Stand-in for the ads SDK's AdRequest.Builder.
package support;

public final class RequestBuilder {
    public final int kind;
    public final int flags;

    public RequestBuilder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
