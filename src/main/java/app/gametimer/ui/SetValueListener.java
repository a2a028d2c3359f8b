/*
 * Applies a fixed textScale value set when the listener was built, rebuilds the page selected by
 * page (0 timer, 1 dice, anything else counter) and closes the dialog.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class SetValueListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller; public final int value;
	@Override public final void onClick(final View v) {
		controller.activity.textScale = value;
		if(controller.activity.page == 0) controller.activity.setupTimerPage();
		else if(controller.activity.page == 1) controller.activity.setupDicePage();
		else controller.activity.setupCounterPage();
		controller.dismissDialog();
	}
	public SetValueListener(final MainActivity.MainDialogFragment controller, final int value) { this.controller = controller; this.value = value; }
}
