/*
 * Validates the two number fields of an entry dialog and builds a DiceEntry from them and the
 * label field. It appends the entry for dialog type 8 or replaces the one at selectedIndex, then
 * refreshes the list, closes the dialog and saves.
 */
package app.gametimer.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obrolia.gametimer.MainActivity;
import com.obrolia.gametimer.R;

public final class SaveEntryListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller; public final View root; public final int[] ids;
	@Override public final void onClick(final View v) {
		// ids holds view ids from the dialog layout, and only indexes 2, 4 and 8 are read here.
		final EditText editMax = root.findViewById(ids[2]), editMin = root.findViewById(ids[4]);
		int highest, lowest;
		// An empty field shows diceError2, and a number too long for an int diceError1; both return
		// before anything is changed.
		try {
			if(!String.valueOf(editMax.getText()).equals("")) highest = Integer.parseInt(String.valueOf(editMax.getText()));
			else { Toast.makeText(controller.getActivity(),controller.getString(R.string.diceError2),Toast.LENGTH_LONG).show(); return; }
			if(!String.valueOf(editMin.getText()).equals("")) lowest = Integer.parseInt(String.valueOf(editMin.getText()));
			else { Toast.makeText(controller.getActivity(),controller.getString(R.string.diceError2),Toast.LENGTH_LONG).show(); return; }
		} catch (NumberFormatException e) { Toast.makeText(controller.getActivity(),controller.getString(R.string.diceError1),Toast.LENGTH_LONG).show(); return; }
		// the first value has to be greater than the second one
		if(highest <= lowest) { Toast.makeText(controller.getActivity(),controller.getString(R.string.diceError1),Toast.LENGTH_LONG).show(); return; }
		// Reaching here means highest is greater than lowest: 6 and 1 pass, while 3 and 3 were
		// rejected. Negatives such as -2 parse and are allowed.
		final EditText editLabel = root.findViewById(ids[8]);
		// The label is not checked and may be empty.
		final DiceEntry entry = new DiceEntry(); entry.label = String.valueOf(editLabel.getText());
		entry.first = highest; entry.second = lowest;
		// Any dialog type other than 8 overwrites the entry at selectedIndex, which must be a
		// valid index.
		if(controller.activity.dialogType == 8) controller.activity.diceList.add(entry); else controller.activity.diceList.set(controller.activity.selectedIndex,entry);
		controller.activity.listAdapter.notifyDataSetChanged();
		controller.dismissDialog();
		controller.activity.saveData();
	}
	public SaveEntryListener(final MainActivity.MainDialogFragment controller, final View root, final int[] ids) { this.controller = controller; this.root = root; this.ids = ids; }
}
