/*
 * Handles the Yes button of the add and edit counter dialogs. It validates the typed initial
 * value, builds a new CounterItem with count and limit both set to that value, and then appends it
 * to counterList or replaces the selected entry. Finally it redraws the rows, closes the dialog
 * and saves.
 */
package app.gametimer.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obrolia.gametimer.MainActivity;
import com.obrolia.gametimer.R;

public final class SaveCounterListener implements View.OnClickListener {
	/**
	 * root is the dialog view searched for the inputs; ids comes from the code that built that
	 * dialog, so positions 2 and 6 must keep naming the same fields there.
	 */
	public final MainActivity.MainDialogFragment controller; public final View root; public final int[] ids;
	/**
	 * Reads the initial value from ids[2] and the label from ids[6] of root.
	 */
	@Override public final void onClick(final View v) {
		final EditText editInitial = root.findViewById(ids[2]), editLabel = root.findViewById(ids[6]);
		// An empty value shows diceError2 and returns before anything is changed.
		if(String.valueOf(editInitial.getText()).equals("")) { Toast.makeText(controller.getActivity(),controller.getString(R.string.diceError2),Toast.LENGTH_LONG).show(); return; }
		// A fresh item is built instead of editing the old one, so an edit takes effect only once
		// the value parses.
		final CounterItem item = new CounterItem(); item.label = String.valueOf(editLabel.getText());
		// A number too long for an int shows diceError1 and changes nothing.
		try { item.count = item.limit = Integer.parseInt(String.valueOf(editInitial.getText())); }
		catch (NumberFormatException e) { Toast.makeText(controller.getActivity(),controller.getString(R.string.diceError1),Toast.LENGTH_LONG).show(); return; }
		// Dialog type 14 appends a new counter; any other type replaces the one at selectedIndex.
		if(controller.activity.dialogType == 14) controller.activity.counterList.add(item); else controller.activity.counterList.set(controller.activity.selectedIndex,item);
		// For example, typing 10 and Score in the add dialog gives a new last row showing 10 with
		// limit 10, which CounterPageTest checks after a restart.
		controller.activity.listAdapter.notifyDataSetChanged();
		controller.dismissDialog();
		controller.activity.saveData();
	}
	public SaveCounterListener(final MainActivity.MainDialogFragment controller, final View root, final int[] ids) { this.controller = controller; this.root = root; this.ids = ids; }
}
