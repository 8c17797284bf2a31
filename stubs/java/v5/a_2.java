// Stand-in for Play Core's ReviewInfo.
package v5;

public abstract class a_2 {
}
