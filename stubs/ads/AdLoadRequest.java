package ads;

/** Stand-in for the AdMob ad request: ads.AdRequest. */
public class AdLoadRequest extends AdRequest {
    public static class Builder extends AdRequest.Builder {
        @Override
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }

    public static class AdRequestBuilder extends Builder {
        public final Settings params = settings;
    }
}
