package callback;

/**
 * Told of the rows a section toggle inserts or removes (ExpandableAdapter).
 */
public interface SectionChangeListener {
}
