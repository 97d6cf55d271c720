package e0;

/**
 * A pool of instances: a() acquires one (null when empty), a(T) releases one back.
 */
public interface b_2<T> {
    T a();

    boolean a(T instance);
}
