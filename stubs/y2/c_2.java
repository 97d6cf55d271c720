package y2;

/** Stand-in for AdMob's OnInitializationCompleteListener: a(status) on completion. */
public interface c_2 {
    void a(b_2 status);
}
