/*
 * A plain value built by SectionList.positionAt and read back by flatPosition; for a header,
 * childIndex is -1.
 */
package section;

/**
 * A flat adapter position resolved to its section: viewType 2 is the header, 1 a child row.
 */
public class SectionPosition {
    public int viewType;
    public int sectionIndex;
    public int childIndex;

    public SectionPosition(int viewType, int sectionIndex, int childIndex) {
        this.viewType = viewType;
        this.sectionIndex = sectionIndex;
        this.childIndex = childIndex;
    }
}
