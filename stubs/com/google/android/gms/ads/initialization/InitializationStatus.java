// Stand-in for AdMob's InitializationStatus; nothing is asked of it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
