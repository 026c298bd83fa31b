// Stand-in for the Rx observer (shrunk name f.a.a.g.a): g = next, f = error, b = complete.
package f.a.a.g;

public abstract class a<T> {

    public abstract void g(T value);

    public abstract void f(Throwable e);

    public abstract void b();
}
