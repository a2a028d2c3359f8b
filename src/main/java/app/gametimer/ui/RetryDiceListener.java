/*
 * Handles the Retry button of the dice result dialog. It holds the dialog's Random, the rolled
 * entry and the result label, and writes a fresh roll into that label on each tap.
 */
package app.gametimer.ui;

import android.view.View;
import android.widget.TextView;

import com.obrolia.gametimer.MainActivity;

import java.util.Random;

public final class RetryDiceListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller; public final Random random; public final DiceEntry entry; public final TextView label;
	/**
	 * Rolls again by the dice dialog's rule, from second to first inclusive, and plays the dice sound.
	 */
	@Override public final void onClick(final View v) {
		// nextInt(first-second+1) gives 0 to first-second, which is then shifted up by second. For
		// example, faces 1 and 6 give nextInt(6)+1, a value from 1 to 6.
		label.setText(String.valueOf(random.nextInt(entry.first-entry.second+1)+entry.second));
		MainActivity.playSound(controller.activity,0);
	}
	public RetryDiceListener(final MainActivity.MainDialogFragment controller, final Random random, final DiceEntry entry, final TextView label) { this.controller = controller; this.random = random; this.entry = entry; this.label = label; }
}
