/*
 * limit keeps the initial value, which ResetEntryListener copies back into count.
 */
package app.gametimer.ui;

/**
 * Data for one counter row; count is shown in the row and label is its title.
 */
public class CounterItem {
	public int count;
	public int limit;
	public String label;
}
