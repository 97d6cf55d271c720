package f;

/** Same as compat.BaseCompatActivity. */
public class l_2 extends BaseActivity {
}
