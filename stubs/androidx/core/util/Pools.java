package e0;

/**
 * A pool that keeps at most a fixed number of released instances.
 */
public class d_2<T> implements b_2<T> {
    public final Object[] instances;
    public int size;

    public d_2(int maxSize) {
        this.instances = new Object[maxSize];
    }

    @Override
    public T a() {
        if (this.size == 0) {
            return null;
        }
        T instance = (T) this.instances[--this.size];
        this.instances[this.size] = null;
        return instance;
    }

    @Override
    public boolean a(T instance) {
        if (this.size == this.instances.length) {
            return false;
        }
        this.instances[this.size++] = instance;
        return true;
    }
}
