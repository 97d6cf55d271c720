package adstatus;

/** Stand-in for AdMob's InitializationStatus: initialization.InitializationStatus. */
public class AdsInitStatus extends initialization.InitializationStatus {
}
