/*
 * Stand-in for a TableView library class whose name dl.Result only uses as a log tag.
 */
package rows;

public class ResultRow {
}
