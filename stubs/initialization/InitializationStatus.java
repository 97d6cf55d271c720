package initialization;

/** Stand-in for AdMob's InitializationStatus; adstatus.AdsInitStatus and y2.b_2 extend it. */
public class InitializationStatus {
}
