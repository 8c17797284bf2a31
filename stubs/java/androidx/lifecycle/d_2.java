// Stand-in for AndroidX's DefaultLifecycleObserver; h is called when the app comes to the foreground.
package androidx.lifecycle;

public interface d_2 {
    void a(t_2 owner);

    void b(t_2 owner);

    void c(t_2 owner);

    void f(t_2 owner);

    void g(t_2 owner);

    void h(t_2 owner);
}
