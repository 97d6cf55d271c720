/*
 * Stand-in for the TableView library's column weight model, written from its caller dl.Result: the number
 * of columns and each column's width weight.
 */
package de.codecrafters.tableview.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Only stores the weights, whereas the library's model also turns them into column widths for the
 * table.
 */
public class TableColumnWeightModel {
    public final int columnCount;
    public final Map<Integer, Integer> columnWeights = new HashMap<>();

    public TableColumnWeightModel(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setColumnWeight(int columnIndex, int columnWeight) {
        columnWeights.put(columnIndex, columnWeight);
    }
}
