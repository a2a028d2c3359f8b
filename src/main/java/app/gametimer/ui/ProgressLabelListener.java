/*
 * Keeps a percent label and the activity's textScale in step with a seek bar, and rebuilds the
 * current page on each change.
 */
package app.gametimer.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import com.obrolia.gametimer.MainActivity;

import java.util.Locale;

public class ProgressLabelListener implements SeekBar.OnSeekBarChangeListener {
	public final MainActivity.MainDialogFragment controller; public final TextView label;
	/**
	 * fromUser is not checked, so programmatic changes also trigger a rebuild. For example,
	 * progress 150 shows "150 %", and any page other than 0 or 1 gets the counter page.
	 */
	@Override public void onProgressChanged(final SeekBar bar, final int progress, final boolean fromUser) {
		label.setText(String.format(Locale.US,"%d %%",progress));
		controller.activity.textScale = progress;
		if(controller.activity.page == 0) controller.activity.setupTimerPage();
		else if(controller.activity.page == 1) controller.activity.setupDicePage();
		else controller.activity.setupCounterPage();
	}
	@Override public void onStartTrackingTouch(SeekBar seekBar) {}
	@Override public void onStopTrackingTouch(SeekBar seekBar) {}
	public ProgressLabelListener(final MainActivity.MainDialogFragment controller, final TextView label) { this.controller = controller; this.label = label; }
}
