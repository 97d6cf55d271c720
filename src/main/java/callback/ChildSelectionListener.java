package callback;

/**
 * An adapter toggled along with another one (ExpandableAdapter.childListener).
 */
public interface ChildSelectionListener {
}
