/*
 * Stand-in for the TableView library's simple text adapter, whose name dl.Result only uses as a
 * log tag.
 */
package de.codecrafters.tableview.toolkit;

/**
 * Empty, unlike the library's adapter, which takes a context and rows of strings and fills the
 * table cells from them.
 */
public class SimpleTableDataAdapter {
}
