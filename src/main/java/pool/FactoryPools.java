package pool;

import android.util.Log;

import util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools
{
    public static final Resetter<Object> noopResetter = new Resetter<Object>() {

        @Override
        public void reset(Object obj)
        {
            // Nothing to reset
        }
    };


    /**
     * The unchecked cast is harmless because noopResetter never reads its argument, so one shared
     * instance serves every element type.
     */
    public static <T extends Poolable> e0.b_2<T> createPool(int i, Factory<T> factory)
    {
        return wrapPool(new e0.d_2(i), factory, (Resetter<T>) (Resetter) noopResetter);
    }
    public static <T> e0.b_2<List<T>> createListPool() {
        // Lists are cleared as they are released, so a list taken from this pool always starts
        // empty.
        return wrapPool(new e0.d_2(20), new Factory<List<T>>() {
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


    public static <T> e0.b_2<T> wrapPool(e0.b_2<T> pool, Factory<T> factory, Resetter<T> resetter)
    {
        return new FactoryPool<>(pool, factory, resetter);
    }
    public static interface Factory<T>
    {
        public abstract T create();

    }

    public static interface Poolable
    {
        public abstract h2.d_2 getPoolState();
    }

    public static interface Resetter<T>
    {
        public abstract void reset(T t);
    }

    public static final class FactoryPool<T> implements e0.b_2<T>
    {
        public final e0.b_2<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        @Override
        public T a()
        {
            Object obj = pool.a();
            // A null from the backing pool means no stored instance was handed out, so the factory
            // builds a new one.
            if(obj == null)
            {
                obj = factory.create();
                // Level 2 is Log.VERBOSE; the message is only built when verbose logging is
                // enabled for the "FactoryPools" tag.
                if(Log.isLoggable("FactoryPools", 2))
                {
                    StringBuilder message = ViewUtils.newBuilder("Created new ");
                    Class type = obj.getClass();
                    message.append(type);
                    Log.v("FactoryPools", message.toString());
                }
            }
            if(obj instanceof Poolable)
            {
                // Mark the instance as acquired
                h2.d_2.b_2 state = (h2.d_2.b_2) ((Poolable) obj).getPoolState();
                // Set false on acquire and true on release; the cast throws ClassCastException if
                // a Poolable returns any other state type.
                state.a = false;
            }
            return (T) obj;
        }

        @Override
        public boolean a(T t)
        {
            if(t instanceof Poolable)
            {
                // Mark the instance as released
                h2.d_2.b_2 state = (h2.d_2.b_2) ((Poolable) t).getPoolState();
                state.a = true;
            }
            // Reset runs before the object is offered back, so no pooled object keeps old
            // contents; the backing pool's result is passed through.
            resetter.reset(t);
            return pool.a(t);
        }

        public FactoryPool(e0.b_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }
}
