/*
 * Handles the menu's Edit button by replacing the entry menu with the edit dialog for the same
 * list, which shows the selected entry's values. Nothing is changed here.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class EditEntryListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) {
		// The dice menu (type 9) opens the dice edit dialog 11 and the counter menu opens 15; the
		// current dialog is dismissed after the next one is shown.
		MainActivity.showDialog(controller.activity,controller.activity.dialogType == 9 ? 11 : 15);
		controller.dismissDialog();
	}
	public EditEntryListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
