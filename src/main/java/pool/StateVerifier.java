package h2;

/**
 * The pool state of a Poolable object.
 */
public abstract class d_2 {

    /**
     * a is true while the object sits released in its pool, false once acquired.
     */
    public static class b_2 extends d_2 {
        public volatile boolean a;
    }
}
