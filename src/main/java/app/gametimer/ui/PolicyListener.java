/*
 * Handles the privacy button in a dialog. It opens dialog type 5 through the activity's showDialog
 * and then closes the dialog the tap came from.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class PolicyListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) {
		// Opens the privacy policy; the current dialog is dismissed after the next one is shown.
		MainActivity.showDialog(controller.activity,5);
		controller.dismissDialog();
	}
	public PolicyListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
