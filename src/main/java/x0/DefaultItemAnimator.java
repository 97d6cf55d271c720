package x0;

import androidx.recyclerview.widget.RecyclerView;

/** The lists' item animator; animator.RecyclerItemAnimator and animation.ListItemAnimator are the same. */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
