// Stand-in for AndroidX's LifecycleOwner; h() is its lifecycle.
package androidx.lifecycle;

public interface t_2 {
    h0_2.Registry h();
}
