/*
 * Handles the menu's Down button for either list. It picks the list by dialogType, swaps the
 * selected entry with its successor, then saves and redraws the rows.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

import java.util.Collections;
import java.util.List;

public final class MoveEntryDownListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	/**
	 * Swaps the selected entry with the one below it and saves; the dialog closes whether or not
	 * anything moved.
	 */
	@Override public final void onClick(final View v) {
		// Dialog type 9 works on the dice list; every other type works on the counter list.
		final List<?> list = controller.activity.dialogType == 9 ? controller.activity.diceList : controller.activity.counterList;
		// The last entry is already at the bottom, so nothing is swapped or saved.
		if(controller.activity.selectedIndex < list.size()-1) {
			// Collections.swap accepts List<?>, so one branch serves both element types. For
			// example, with three entries and selectedIndex 1, positions 1 and 2 trade places, and
			// selectedIndex itself stays 1.
			Collections.swap(list,controller.activity.selectedIndex,controller.activity.selectedIndex+1);
			controller.activity.saveData();
			controller.activity.listAdapter.notifyDataSetChanged();
		}
		controller.dismissDialog();
	}
	public MoveEntryDownListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
