/*
 * Stand-in for the TableView library's table view (de.codecrafters.tableview), written from its
 * caller dl.Result: one row per data item, each cell from the adapter's getCellView, column widths
 * by the column model's weights (1 where none is set).
 */
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.codecrafters.tableview.model.TableColumnWeightModel;

public class TableView extends LinearLayout {
    public TableDataAdapter<?> dataAdapter;
    public TableColumnWeightModel columnModel = new TableColumnWeightModel(1);
    public boolean headerVisible = true;

    public TableView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOrientation(VERTICAL);
    }

    public void setDataAdapter(TableDataAdapter<?> dataAdapter) {
        this.dataAdapter = dataAdapter;
        showRows();
    }

    /** There is no header adapter, so no header row is shown either way. */
    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public void setColumnModel(TableColumnWeightModel columnModel) {
        this.columnModel = columnModel;
        showRows();
    }

    public void showRows() {
        removeAllViews();
        if (dataAdapter == null) return;
        for (int row = 0; row < dataAdapter.getCount(); row++) {
            LinearLayout rowView = new LinearLayout(getContext());
            for (int column = 0; column < columnModel.columnCount; column++) {
                rowView.addView(dataAdapter.getCellView(row, column, rowView),
                        new LayoutParams(0, LayoutParams.WRAP_CONTENT, columnModel.columnWeights.getOrDefault(column, 1)));
            }
            addView(rowView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }
}
