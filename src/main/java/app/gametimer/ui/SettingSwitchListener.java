/*
 * Change listener for one settings switch. The index given at construction picks its slot in set,
 * and every change is saved at once, so a toggle from ToggleSwitchListener is also stored through
 * this path.
 */
package app.gametimer.ui;

import android.widget.CompoundButton;

import com.obrolia.gametimer.MainActivity;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
	public final MainActivity.MainDialogFragment controller; public final int index;
	/**
	 * Stores the switch in set[index] (0 vibration, 1 sound, 2 and 3 the other switches) and
	 * saves it.
	 */
	@Override public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
		controller.activity.set[index] = isChecked;
		controller.activity.saveData();
	}
	public SettingSwitchListener(final MainActivity.MainDialogFragment controller, final int index) { this.controller = controller; this.index = index; }
}
