/*
 * Every step ends by running the main looper, so posted work has run before a test reads a view,
 * and time moves only in pass(). controller and activity always hold the latest launch, and the
 * dialog steps read whatever activity.dialog is at that moment.
 */
package com.obrolia.gametimer;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** What a user does: launch, tap on the page or in the open dialog, type, wait, restart. */
@RunWith(RobolectricTestRunner.class)
public abstract class UserSteps {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        pass(0);
    }

    protected void restart() {
        // Destroyed first, so what the activity saves while going away is what the next launch
        // reads.
        controller.pause().stop().destroy();
        launch();
    }

    protected void pass(long ms) {
        // Advances the looper's clock by ms, running every task due by then.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    protected void tap(View view) {
        view.performClick();
        pass(0);
    }

    protected void tap(int id) {
        tap(activity.findViewById(id));
    }

    protected <T extends View> T dialogView(int id) {
        return activity.dialog.findViewById(id);
    }

    protected void tapInDialog(int id) {
        tap(dialogView(id));
    }

    protected void type(int id, String text) {
        ((EditText) dialogView(id)).setText(text);
    }

    protected View row(int position) {
        // getChildAt counts only rows laid out on screen, so position counts from the first
        // visible row.
        return ((ListView) activity.findViewById(R.id.list)).getChildAt(position);
    }

    protected void tapInRow(int position, int id) {
        tap(row(position).findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected String shown(int id) {
        return text(activity.findViewById(id));
    }
}
