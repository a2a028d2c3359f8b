/*
 * Handles the OK button of the delete confirmation. It removes the entry at selectedIndex from the
 * dice or counter list, refreshes the shared list adapter, saves, and closes the dialog.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class ConfirmDeleteListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) {
		// Delete dialog type 2 comes from the dice menu; type 12 from the counter menu.
		if(controller.activity.dialogType == 2) controller.activity.diceList.remove(controller.activity.selectedIndex);
		else controller.activity.counterList.remove(controller.activity.selectedIndex);
		// The refresh comes after the removal so the rows redraw from the shorter list.
		controller.activity.listAdapter.notifyDataSetChanged();
		controller.activity.saveData();
		controller.dismissDialog();
	}
	public ConfirmDeleteListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
