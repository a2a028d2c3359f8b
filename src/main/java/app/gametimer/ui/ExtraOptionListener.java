/*
 * Reveals the hidden text-size setting. showExtraOption is set before settings dialog 4 is
 * reopened, so the flag is already in place when that dialog is built.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class ExtraOptionListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) {
		controller.activity.showExtraOption = true;
		// Reopens the settings with the text-size row shown; the current dialog is dismissed after the
		// next one is shown.
		MainActivity.showDialog(controller.activity,4);
		controller.dismissDialog();
	}
	public ExtraOptionListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
