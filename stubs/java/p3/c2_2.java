// Stand-in for the ads SDK's request data.
package p3;

public final class c2_2 {
}
