/*
 * RetryDiceListener rolls from these fields, and DiceListTypeToken lets Gson save them as a list.
 */
package app.gametimer.ui;

/**
 * Data for one dice row; a roll falls between second (lowest face) and first (highest face), both
 * included, and label is its title.
 */
public class DiceEntry {
	public int first;
	public int second;
	public String label;
}
