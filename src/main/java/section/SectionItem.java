/*
 * Pairs a title with its list; childCount reads the list size live, so items must be non-null and
 * later changes show at once.
 */
package section;

import java.util.List;

/**
 * A group with a title and its child items (a state and its cities).
 */
public class SectionItem<T> {
    public String title;
    public List<T> items;

    public SectionItem(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public int childCount() {
        return items.size();
    }
}
