package f7;

import java.util.List;

import section.SectionItem;

/**
 * Expandable group of caption and items; section.SectionItem does the work.
 */
public class a_2<T> extends SectionItem<T> {
    public a_2(String caption, List<T> items) {
        super(caption, items);
    }
}
