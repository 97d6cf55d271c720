package initialization;

/** Stand-in for AdMob's OnInitializationCompleteListener: InitializationListener as a lambda. */
public interface OnInitializationCompleteListener extends InitializationListener {
    @Override
    void onInitializationComplete(InitializationStatus status);
}
