/*
 * Swaps the selected entry with the one above it, in diceList for dialog type 9 and in counterList
 * otherwise, then saves, refreshes the list and closes the dialog.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class MoveEntryUpListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) {
		// At index 0 nothing moves, but the dialog still closes. For example, index 2 swaps
		// entries 1 and 2, and selectedIndex is left pointing at the entry that moved down.
		if(controller.activity.selectedIndex > 0) {
			if(controller.activity.dialogType == 9) {
				final DiceEntry above = controller.activity.diceList.get(controller.activity.selectedIndex-1);
				controller.activity.diceList.set(controller.activity.selectedIndex-1,controller.activity.diceList.get(controller.activity.selectedIndex));
				controller.activity.diceList.set(controller.activity.selectedIndex,above);
			} else {
				final CounterItem above = controller.activity.counterList.get(controller.activity.selectedIndex-1);
				controller.activity.counterList.set(controller.activity.selectedIndex-1,controller.activity.counterList.get(controller.activity.selectedIndex));
				controller.activity.counterList.set(controller.activity.selectedIndex,above);
			}
			controller.activity.saveData();
			controller.activity.listAdapter.notifyDataSetChanged();
		}
		controller.dismissDialog();
	}
	public MoveEntryUpListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
