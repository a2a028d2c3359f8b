package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class ToggleModeListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) {
		// Dialog type 9 opens dialog 2 and any other type opens dialog 12; the current dialog is
		// dismissed after the next one is shown.
		MainActivity.showDialog(controller.activity,controller.activity.dialogType == 9 ? 2 : 12);
		controller.dismissDialog();
	}
	public ToggleModeListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
