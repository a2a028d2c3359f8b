/*
 * On click, for dialog types 30, 31 and 37, clears and saves rewardTime, then builds a request
 * through the activity and hands its data and an AdLoadCallback to the service held by a new vb0.
 * For every dialog type, it then shows the progress bar and hides the buttonLay view.
 */
package app.gametimer.ui;

import android.os.RemoteException;
import android.view.View;
import android.widget.ProgressBar;

import c.b.b.a.e.a.gt;
import c.b.b.a.e.a.mb0;
import c.b.b.a.e.a.up;
import c.b.b.a.e.a.vb0;
import c.b.b.a.e.a.yb0;
import com.google.android.gms.common.internal.Preconditions;

import com.obrolia.gametimer.MainActivity;
import com.obrolia.gametimer.R;

public final class LoadAdListener implements View.OnClickListener {
	public final MainActivity.MainDialogFragment controller; public final ProgressBar progressBar; public final View container;
	@Override public final void onClick(final View v) {
		if(controller.activity.dialogType == 30 || controller.activity.dialogType == 31 || controller.activity.dialogType == 37) {
			controller.activity.rewardTime = 0; controller.activity.saveData();
			final MainActivity activity = controller.activity;
			String adUnitId;
			// An adVariant of 0 picks the first id string, and any other value picks the second.
			if(activity.adVariant == 0) adUnitId = "ca-app-pub-3940256099942544/5224354917"; else adUnitId = "ca-app-pub-0000000000000000/0000000000";
			final c.b.b.a.a.f request = activity.buildAdRequest();
			final AdLoadCallback callback = new AdLoadCallback(activity);
			Preconditions.checkNotNull(activity,"Context cannot be null.");
			Preconditions.checkNotNull(adUnitId,"AdUnitId cannot be null.");
			Preconditions.checkNotNull(request,"AdRequest cannot be null.");
			Preconditions.checkNotNull(callback,"LoadCallback cannot be null.");
			final vb0 rewardedAd = new vb0(activity,adUnitId);
			final gt requestData = request.a;
			try {
				final mb0 service = rewardedAd.a;
				// With no service, the call is skipped and only the progress UI changes.
				if(service != null) service.c1(up.a.a(rewardedAd.b_4,requestData),new yb0(callback,rewardedAd));
			} catch(final RemoteException e) {
				// A RemoteException is logged here and not rethrown, so the UI change below still
				// happens.
				b.v.a_2.y1("#007 Could not call remote method.",e);
			}
		}
		progressBar.setVisibility(View.VISIBLE);
		container.findViewById(R.id.buttonLay).setVisibility(View.GONE);
	}
	public LoadAdListener(final MainActivity.MainDialogFragment controller, final ProgressBar progressBar, final View container) { this.controller = controller; this.progressBar = progressBar; this.container = container; }
}
