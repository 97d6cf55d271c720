package y2;

/** Stand-in for AdMob's InitializationStatus: initialization.InitializationStatus. */
public class b_2 extends initialization.InitializationStatus {
}
