/*
 * Lays the sections out as one flat list in which each section is its header row, followed by its
 * children when expanded. positionAt and flatPosition walk the sections from the start on each
 * call and are inverses of each other; expanded starts all false, one flag per section.
 */
package section;

import java.util.List;

/**
 * Sections with their expanded flags, and the mapping between flat positions and sections.
 */
public class SectionList {
    public List<? extends SectionItem> sectionItems;
    public boolean[] expanded;

    public SectionList(List<? extends SectionItem> sectionItems) {
        this.sectionItems = sectionItems;
        expanded = new boolean[sectionItems.size()];
    }

    // The header row plus the children when expanded.
    public int sectionSize(int sectionIndex) {
        return 1 + (expanded[sectionIndex] ? sectionItems.get(sectionIndex).childCount() : 0);
    }

    public SectionPosition positionAt(int flatPosition) {
        int left = flatPosition;
        for (int k = 0; k < sectionItems.size(); k++) {
            int size = sectionSize(k);
            if (left == 0) {
                // A collapsed section has size 1, so only its header can match. With section 0
                // expanded with 3 children and section 1 collapsed, the sizes are 4 and 1: flat 2
                // is child 1 of section 0, flat 4 is the header of section 1, and flat 5 throws.
                return new SectionPosition(2, k, -1);
            }
            if (left < size) {
                return new SectionPosition(1, k, left - 1);
            }
            left -= size;
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }

    public int flatPosition(SectionPosition position) {
        int flat = 0;
        for (int k = 0; k < position.sectionIndex; k++) {
            flat += sectionSize(k);
        }
        // In that example the header (2, 1, -1) gives 4, and the child (1, 0, 1) gives 0 + 1 + 1 =
        // 2.
        return position.viewType == 2 ? flat : flat + 1 + position.childIndex;
    }
}
