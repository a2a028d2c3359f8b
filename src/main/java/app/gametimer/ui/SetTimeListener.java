/*
 * Handles the OK button of the set-time dialog. It turns four digit pickers into milliseconds,
 * caps the result at one hour, and puts the timer back to idle at that time.
 */
package app.gametimer.ui;

import android.view.View;
import android.widget.NumberPicker;

import com.obrolia.gametimer.MainActivity;

public final class SetTimeListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller; public final NumberPicker[] pickers;
	/**
	 * Reads the pickers as minute tens, minute units, second tens and second units; 00:00 makes the
	 * timer a stopwatch (setTime 0). The timer goes back to idle showing the new time.
	 */
	@Override public final void onClick(final View v) {
		final MainActivity activity = controller.activity;
		// For example, pickers 1, 5, 3, 0 give 15*60000 + 30*1000 = 930000 ms, which is 15:30.
		final long time = (pickers[0].getValue()*10+pickers[1].getValue())*60000L+(pickers[2].getValue()*10+pickers[3].getValue())*1000L;
		// The pickers reach 69:59, but neither they nor the display show more than 60:00.
		activity.setTime = Math.min(time,3600000L);
		// The ticker is stopped and mode set to 0 before the display and start button are redrawn
		// from setTime.
		activity.stopTicker(); activity.mode = 0;
		activity.updateTimerDisplay(activity.setTime); activity.updateStartButton();
		activity.saveData();
		controller.dismissDialog();
	}
	public SetTimeListener(final MainActivity.MainDialogFragment controller, final NumberPicker[] pickers) { this.controller = controller; this.pickers = pickers; }
}
