/*
 * Handles the menu's Reset button for counters. It copies limit back into count for the entry at
 * selectedIndex, then redraws and saves, so the reset shows at once and after a restart.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class ResetEntryListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	/**
	 * Sets the selected counter back to the value it starts from.
	 */
	@Override public final void onClick(final View v) {
		final CounterItem item = controller.activity.counterList.get(controller.activity.selectedIndex);
		item.count = item.limit;
		controller.activity.listAdapter.notifyDataSetChanged();
		controller.activity.saveData();
		controller.dismissDialog();
	}
	public ResetEntryListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
