package t2;

/** Stand-in for the AdMob ad request: ads.AdRequest; a_2 is its builder, a() builds. */
public class d_2 extends ads.AdRequest {
    public static class a_2 extends ads.AdRequest.Builder {
        public final Settings a = settings;

        public d_2 a() {
            return new d_2();
        }
    }
}
