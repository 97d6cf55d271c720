package a1;

/** Stand-in for AdMob's MobileAds.initialize: adsinit.AdsInitializer. */
public class AdsInitializer extends adsinit.AdsInitializer {
}
