/*
 * Closes the dialog of the MainDialogFragment it holds whenever the view it is attached to is
 * clicked, and does nothing else.
 */
package app.gametimer.ui;

import android.view.View;

import com.obrolia.gametimer.MainActivity;

public final class ClosePanelListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller;
	@Override public final void onClick(final View v) { controller.dismissDialog(); }
	public ClosePanelListener(final MainActivity.MainDialogFragment controller) { this.controller = controller; }
}
