package initialization;

/** Stand-in for AdMob's initialization listener, under both method names its callers override. */
public interface InitializationListener {
    default void onInitialized(InitializationStatus status) {}

    default void onInitializationComplete(InitializationStatus status) {}
}
