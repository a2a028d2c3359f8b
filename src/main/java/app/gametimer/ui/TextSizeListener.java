/*
 * Handles the text-size row of the settings dialog. It moves to dialog type 6 through showDialog
 * and then dismisses the settings dialog.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class TextSizeListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) {
		// Opens the text-size dialog; the current dialog is dismissed after the next one is shown.
		MainActivity.showDialog(controller.activity,6);
		controller.dismissDialog();
	}
	public TextSizeListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
