/*
 * Holds the section list and the listener that toggleSection notifies, both as public fields that
 * callers read directly.
 */
package adapter;

import callback.SectionChangeListener;
import section.SectionList;

public class ExpansionHelper
{
    public SectionList sections;
    public SectionChangeListener listener;

    public ExpansionHelper(SectionList sections, SectionChangeListener listener) {
        this.sections = sections;
        this.listener = listener;
    }

}
