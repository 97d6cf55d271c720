/*
 * Three animation choices: none, animate, or animate only once.
 */
package generics;

public enum AnimateMode {
    NO_ANIMATE,
    ANIMATE,
    ANIMATE_ONCE;

}
