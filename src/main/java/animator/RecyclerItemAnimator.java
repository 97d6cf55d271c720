package animator;

import x0.DefaultItemAnimator;

/** Same as x0.DefaultItemAnimator. */
public class RecyclerItemAnimator extends DefaultItemAnimator {
}
