package admob;

/** Stand-in for the AdMob ad request: ads.AdRequest. */
public class AdRequest extends ads.AdRequest {
    public static class AdRequestBuilder extends ads.AdRequest.Builder {
        public final Settings config = settings;

        @Override
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
