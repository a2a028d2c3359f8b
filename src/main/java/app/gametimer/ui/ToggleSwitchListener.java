/*
 * Click listener for a whole settings row. switches holds every row's switch and index picks this
 * row's, so a tap anywhere on the row acts as a tap on its switch.
 */
package app.gametimer.ui;

import android.view.View;
import android.widget.Switch;

public final class ToggleSwitchListener implements View.OnClickListener {
	public final Switch[] switches; public final int index;
	/**
	 * A tap on a settings row flips its switch, whose own listener then stores the change.
	 */
	@Override public final void onClick(final View v) { switches[index].toggle(); }
	public ToggleSwitchListener(final Switch[] switches, final int index) { this.switches = switches; this.index = index; }
}
