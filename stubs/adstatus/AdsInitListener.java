package adstatus;

/** Stand-in for AdMob's OnInitializationCompleteListener. */
public interface AdsInitListener {
    void onInitComplete(AdsInitStatus status);
}
