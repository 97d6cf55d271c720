package t2;

/**
 * Stand-in for the AdMob AdListener: a() closed, a(int) failed to load with that code, c() left
 * the application, d() and e() the other events. Subclasses override what they need.
 */
public abstract class b_2 {
    public void a() {}

    public void a(int code) {}

    public void c() {}

    public void d() {}

    public void e() {}
}
