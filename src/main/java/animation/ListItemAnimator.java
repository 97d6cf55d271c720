package animation;

import x0.DefaultItemAnimator;

/** Same as x0.DefaultItemAnimator. */
public class ListItemAnimator extends DefaultItemAnimator {
}
