// Stand-in for AndroidX Core's Pools (androidx.core.util.Pools): the Pool interface and SimplePool.
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    /**
     * A pool of instances: acquire() takes one (null when empty), release(T) gives one back.
     */
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    /**
     * A pool that keeps at most a fixed number of released instances.
     */
    public static class SimplePool<T> implements Pool<T> {
        private final Object[] instances;
        private int size;

        public SimplePool(int maxSize) {
            this.instances = new Object[maxSize];
        }

        @Override
        public T acquire() {
            if (this.size == 0) {
                return null;
            }
            T instance = (T) this.instances[--this.size];
            this.instances[this.size] = null;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            if (this.size == this.instances.length) {
                return false;
            }
            // An instance that is already pooled is stored again here; AndroidX's SimplePool
            // throws IllegalStateException instead.
            this.instances[this.size++] = instance;
            return true;
        }
    }
}
