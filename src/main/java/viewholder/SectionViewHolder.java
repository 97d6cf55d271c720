/*
 * Registers itself as its view's click listener when constructed, so listener must be set before
 * the first tap.
 */
package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ExpandableAdapter;

/**
 * Holder of a section header: a tap toggles its section in the adapter set as listener.
 */
public class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ExpandableAdapter listener;

    public SectionViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Sends the holder's current position in the adapter rather than the position it was bound
        // at, so a header moved by an earlier expansion still toggles its own section.
        listener.toggleSection(getAdapterPosition());
    }
}
