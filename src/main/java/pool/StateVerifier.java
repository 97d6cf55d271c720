/*
 * Holds one flag per pooled object.
 */
package pool;

/**
 * The pool state of a Poolable object.
 */
public abstract class StateVerifier {

    /**
     * isReleased is true while the object sits released in its pool, false once acquired.
     */
    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * volatile so a change made on one thread is seen at once by another.
         */
        public volatile boolean isReleased;
    }
}
