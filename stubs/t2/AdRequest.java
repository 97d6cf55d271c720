package t2;

/** Stand-in for the AdMob ad request: ads.AdRequest. */
public class AdRequest extends ads.AdRequest {
    public static class Builder extends ads.AdRequest.Builder {
        public final Settings a = settings;

        @Override
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
