package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX GridLayoutManager: RecyclerView lays items out in rows of spanCount. */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // A spanCount below 1 is accepted here; AndroidX throws IllegalArgumentException.
        this.spanCount = spanCount;
    }
}
