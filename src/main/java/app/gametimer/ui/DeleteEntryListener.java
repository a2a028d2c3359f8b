/*
 * Handles the menu's Delete button by turning the entry menu into the matching confirmation
 * dialog, whose OK is handled by ConfirmDeleteListener. No list is changed here.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class DeleteEntryListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) {
		// The dice menu (type 9) opens the dice delete confirmation 2 and the counter menu opens 12;
		// the current dialog is dismissed after the next one is shown.
		MainActivity.showDialog(controller.activity,controller.activity.dialogType == 9 ? 2 : 12);
		controller.dismissDialog();
	}
	public DeleteEntryListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
