/*
 * Stand-in for the TableView library's column model, written from its caller dl.Result: the number
 * of columns and each column's width weight.
 */
package columns;

import java.util.HashMap;
import java.util.Map;

public class TableColumnModel {
    public final int columnCount;
    public final Map<Integer, Integer> columnWeights = new HashMap<>();

    public TableColumnModel(int columnCount) {
        this.columnCount = columnCount;
    }
}
