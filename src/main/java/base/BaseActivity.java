package base;

import compat.BaseCompatActivity;

/** Same as compat.BaseCompatActivity. */
public class BaseActivity extends BaseCompatActivity {
}
