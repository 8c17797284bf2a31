// Stand-in for the ads SDK's empty AdLoader.
package p3;

public final class n2 {
}
