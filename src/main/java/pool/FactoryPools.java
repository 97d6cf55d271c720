/*
 * Builds object pools that create instances on demand and reset them on return. wrapPool puts a
 * FactoryPool around any Pools.Pool: acquire takes a pooled instance or, when the pool is empty,
 * asks the Factory for a new one, and release runs the Resetter before giving the instance back.
 * Poolable instances also have their released flag cleared on acquire and set on release.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools
{
    /**
     * Shared resetter that never touches its argument, which is why createPool can cast it to any
     * element type.
     */
    public static final Resetter<Object> noopResetter = new Resetter<Object>() {

        @Override
        public void reset(Object obj)
        {
            // Nothing to reset
        }
    };


    public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory)
    {
        return wrapPool(new Pools.SimplePool<>(size), factory, (Resetter<T>) (Resetter) noopResetter);
    }
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Holds at most 20 lists; each list is cleared on release, so an acquired list always
        // starts empty.
        return wrapPool(new Pools.SimplePool<>(20), new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<T>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> list) {
                list.clear();
            }
        });
    }


    public static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter)
    {
        return new FactoryPool<>(pool, factory, resetter);
    }
    public static interface Factory<T>
    {
        public abstract T create();

    }

    public static interface Poolable
    {
        public abstract StateVerifier getPoolState();
    }

    public static interface Resetter<T>
    {
        public abstract void reset(T object);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T>
    {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        @Override
        public T acquire()
        {
            // SimplePool returns null when empty, the only case in which the factory runs.
            T obj = pool.acquire();
            if(obj == null)
            {
                obj = factory.create();
                // The message is only built when verbose logging is enabled for the "FactoryPools"
                // tag.
                if(Log.isLoggable("FactoryPools", Log.VERBOSE))
                {
                    StringBuilder message = new StringBuilder("Created new ");
                    message.append(obj.getClass());
                    Log.v("FactoryPools", message.toString());
                }
            }
            if(obj instanceof Poolable)
            {
                // Mark the instance as acquired
                StateVerifier.DefaultStateVerifier state = (StateVerifier.DefaultStateVerifier) ((Poolable) obj).getPoolState();
                state.isReleased = false;
            }
            return obj;
        }

        @Override
        public boolean release(T instance)
        {
            if(instance instanceof Poolable)
            {
                // Mark the instance as released
                StateVerifier.DefaultStateVerifier state = (StateVerifier.DefaultStateVerifier) ((Poolable) instance).getPoolState();
                state.isReleased = true;
            }
            // The reset runs before the pool takes the instance, so later acquires get a reset
            // object; it also runs when the pool turns the instance away.
            resetter.reset(instance);
            // SimplePool returns false when already full, and the instance is then not kept.
            return pool.release(instance);
        }

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }
}
