/*
 * Shows a list of sections as one flat RecyclerView list. SectionList maps each flat position to a
 * section index, a child index and a view type: 2 for a header row and 1 for a child row.
 * SectionList also holds one expanded flag per section, and ExpansionHelper pairs that same list
 * with this adapter as the receiver of change notifications. toggleSection first forwards to any
 * chained childListener, then flips the section's flag and reports the child rows as inserted or
 * removed. Binding casts holders, the adapter and the section to StateActivity and TopicList
 * types, so the bind path only works for that subclass.
 */
package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.rtovehicalinfo.activity.StateActivity;

import callback.ChildSelectionListener;
import callback.SectionChangeListener;

import section.SectionItem;
import section.SectionList;
import section.SectionPosition;

import viewholder.ItemViewHolder;
import viewholder.SectionViewHolder;

import java.util.List;

import ui.StateCityClickListener;
import ui.TopicList;
import ui.ValuePair;

/**
 * GVH and CVH are the header and child holder types that subclasses build in the two factory
 * methods, while the base class handles them as plain RecyclerView.ViewHolder.
 */
public abstract class ExpandableAdapter<GVH extends SectionViewHolder, CVH extends ItemViewHolder>
        extends RecyclerView.Adapter implements SectionChangeListener, ChildSelectionListener
{

    /**
     * Built in the constructor around the same SectionList object as sections, so a flag changed
     * through helper.sections shows up in getItemCount and positionAt here.
     */
    public ExpansionHelper helper;
    public SectionList sections;
    // Toggled along with this adapter whenever a section is toggled here
    public ChildSelectionListener childListener;

    /**
     * The helper's listener is this adapter, so toggleSection ends up notifying this adapter's own
     * RecyclerView of the changed rows.
     */
    public ExpandableAdapter(List<? extends SectionItem> sectionItems){
        sections = new SectionList(sectionItems);
        helper = new ExpansionHelper(sections, this );
    }

    @Override
    public int getItemCount() {
        // Returns a sum of the sizes of all the sections.
        int count = 0;
        // An empty section list yields a count of 0, and each section adds whatever sectionSize
        // reports for it.
        for(int k=0; k < sections.sectionItems.size(); k++){
            count += sections.sectionSize(k);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type must be 1 or 2, since onCreateViewHolder throws for any other value.
        SectionPosition sectionPosition = sections.positionAt(position);
        return sectionPosition.viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){

        RecyclerView.ViewHolder viewHolder;

        // 2 is a section header, 1 is a child row
        switch (viewType) {
            case 2:
                // Only header holders get this adapter as their listener, and child holders are
                // returned without one.
                viewHolder = this.onCreateGroupViewHolder(viewGroup);
                ((SectionViewHolder) viewHolder).listener = this;
                break;
            case 1:
                viewHolder = this.onCreateChildViewHolder(viewGroup);
                break;
            default:
                throw new IllegalArgumentException("viewType is not valid");
        }
        return viewHolder;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent);
    public abstract CVH onCreateChildViewHolder(ViewGroup parent);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // Uses the same mapping as getItemViewType, so the holder passed in matches the view type
        // chosen for this position.
        SectionPosition sectionPosition = sections.positionAt(position);
        SectionItem sectionItem = sections.sectionItems.get(sectionPosition.sectionIndex);

        switch (sectionPosition.viewType) {
            // The holder must be a StateViewHolder and is given the section title; any other
            // holder class fails with ClassCastException.
            case 2:
                ((StateActivity.StateViewHolder) holder).stateName.setText(sectionItem.title);
                break;
            case 1:
                // This path requires the adapter to be a StateAdapter, the holder a CityViewHolder
                // and the section a TopicList, and childIndex picks the ValuePair shown in the
                // row.
                StateActivity.StateAdapter stateAdapter = (StateActivity.StateAdapter) this;
                StateActivity.CityViewHolder cityHolder = (StateActivity.CityViewHolder) holder;
                ValuePair city = ((TopicList) sectionItem).items.get(sectionPosition.childIndex);
                // The click listener is replaced on every bind because a recycled holder would
                // otherwise keep the listener for the city it showed before.
                cityHolder.cityName.setOnClickListener(new StateCityClickListener(stateAdapter, city));
                cityHolder.cityName.setText(city.first);
                break;
        }
    }

    /**
     * Toggles the state of the sections expansion if true will Collapse the section if false will expand it.
     * The child listener, if any, is toggled first.
     * 
     * @param position The adapter position of the section to toggle
     * @return true if it was expanded, false if it was collapsed
     */
    public boolean toggleSection(int position){
        // A non-null childListener must be an ExpandableAdapter, and it receives the same flat
        // position, so it toggles whichever section that position maps to in its own list.
        ChildSelectionListener childListener = this.childListener;
        if (childListener != null) {
            ((ExpandableAdapter) childListener).toggleSection(position);
        }
        ExpansionHelper helper = this.helper;
        // The position is mapped before the flag flips, so the flat position computed below is
        // measured in the layout as it was before the toggle.
        SectionPosition sectionPosition = helper.sections.positionAt(position);
        SectionList list = helper.sections;
        boolean[] expanded = list.expanded;
        int sectionIndex = sectionPosition.sectionIndex;
        boolean wasExpanded = expanded[sectionIndex];
        if (wasExpanded) {
            // The flag is cleared before notifying, so the adapter's counts already match the
            // removal when RecyclerView queries them.
            expanded[sectionIndex] = false;
            SectionChangeListener listener = helper.listener;
            if (listener != null) {
                // Example: an entry at flat position 4 whose section has 3 children gives start 5
                // and count 3, meaning rows 5 to 7 are reported.
                int start = list.flatPosition(sectionPosition) + 1;
                int count = helper.sections.sectionItems.get(sectionPosition.sectionIndex).childCount();
                ((ExpandableAdapter) listener).dispatchRangeRemoved(start, count);
            }
        } else {
            // The flag is set before notifying, so the inserted rows already exist when
            // RecyclerView asks to bind them.
            expanded[sectionIndex] = true;
            SectionChangeListener listener = helper.listener;
            if (listener != null) {
                // The same start and count as in the collapse case, here reported as inserted.
                int start = list.flatPosition(sectionPosition) + 1;
                int count = helper.sections.sectionItems.get(sectionPosition.sectionIndex).childCount();
                ((ExpandableAdapter) listener).dispatchRangeInserted(start, count);
            }
        }
        return wasExpanded;
    }

    public void dispatchRangeRemoved(int positionStart, int itemCount) {
        // A section with no children gives a count of 0, and a zero or negative count sends no
        // notification.
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public void dispatchRangeInserted(int positionStart, int itemCount) {
        if(itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }
}
