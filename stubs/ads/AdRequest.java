package ads;

/**
 * Stand-in for the AdMob ad request and its builder. ads.AdLoadRequest, admob.AdRequest,
 * t2.AdRequest and t2.d_2 extend it; their builders' inner objects are all one Settings.
 */
public class AdRequest {
    /** The request as the interstitial loaders take it. */
    public final AdRequest request = this, internalRequest = this, data = this;

    /** Test devices matter only to a real ad server; nothing here loads an ad. */
    public static class Settings {
        public void addTestDevice(String deviceId) {}

        public void a(String deviceId) {
            addTestDevice(deviceId);
        }
    }

    public static class Builder {
        public final Settings settings = new Settings();

        public AdRequest build() {
            return new AdRequest();
        }
    }

    public static class AdRequestBuilder extends Builder {
        public final Settings delegate = settings, innerBuilder = settings;
    }
}
