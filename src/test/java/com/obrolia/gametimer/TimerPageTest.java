/*
 * Drives the timer page as a user would: the four-picker time dialog, the one button's start, stop
 * and reset, the stopwatch a zero time gives, the feedback switches, the text-size slider and the
 * policy dialog. pass() moves the simulated clock, so minutes of play take no real time.
 */
package com.obrolia.gametimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;

public class TimerPageTest extends UserSteps {
    /**
     * Pickers 3 to 6 take minute tens, minutes, second tens and seconds, so (0, 0, 0, 5) gives
     * 00:05.0.
     */
    private void setTime(int minuteTens, int minutes, int secondTens, int seconds) {
        tap(R.id.timer);
        int[] values = {minuteTens, minutes, secondTens, seconds};
        int[] ids = {R.id.numberPicker3, R.id.numberPicker4, R.id.numberPicker5, R.id.numberPicker6};
        for (int i = 0; i < 4; i++) ((NumberPicker) dialogView(ids[i])).setValue(values[i]);
        tapInDialog(R.id.yes);
    }

    @Test
    public void setTimeShowsItHoldsAnHourAndZeroIsAStopwatch() {
        launch();
        setTime(0, 0, 0, 5);
        assertEquals("00:05.0", shown(R.id.timer));
        // 69:59 is capped at one hour: 60 x 60 x 1000 = 3600000 ms.
        setTime(6, 9, 5, 9);
        assertEquals("60:00.0", shown(R.id.timer));
        assertEquals(3600000L, activity.setTime);
        // Reopened, the pickers show the capped 6 and 0, and cancelling with no keeps the hour
        // even though a picker was moved.
        tap(R.id.timer);
        assertEquals(6, ((NumberPicker) dialogView(R.id.numberPicker3)).getValue());
        assertEquals(0, ((NumberPicker) dialogView(R.id.numberPicker4)).getValue());
        ((NumberPicker) dialogView(R.id.numberPicker3)).setValue(0);
        tapInDialog(R.id.no);
        assertEquals("60:00.0", shown(R.id.timer));

        // A zero time makes a stopwatch that counts nothing before start, even after more than an
        // hour idle and a page switch.
        setTime(0, 0, 0, 0);
        pass(3700000);
        tap(R.id.lay2);
        tap(R.id.lay1);
        assertEquals("00:00.0", shown(R.id.timer));
        tap(R.id.start);
        pass(2000);
        assertEquals("00:02.0", shown(R.id.timer));
        // The destroyed activity's view stays at 00:02.0, yet a new launch reads over 3 s, so the
        // run goes on across the restart.
        TextView left = activity.findViewById(R.id.timer);
        controller.pause().stop().destroy();
        pass(1000);
        assertEquals("00:02.0", text(left));
        launch();
        assertTrue(shown(R.id.timer).startsWith("00:03."));
        // Moving startTime an hour earlier passes 60 minutes: the display stops at 60:00.0 and the
        // button offers reset.
        activity.startTime -= 3600000L;
        pass(10);
        assertEquals("60:00.0", shown(R.id.timer));
        assertEquals(activity.getString(R.string.reset), shown(R.id.start));
    }

    @Test
    public void countdownStartsStopsGoesIdleAndRings() {
        launch();
        tap(R.id.start);
        assertEquals(activity.getString(R.string.stop), shown(R.id.start));
        // 60 - 1.5 = 58.5 s, shown here with three digits after the point.
        pass(1500);
        assertEquals("00:58.500", shown(R.id.timer));
        // A second tap stops the countdown and a third resets it to 01:00.0.
        tap(R.id.start);
        String stopped = shown(R.id.timer);
        pass(1000);
        assertEquals(stopped, shown(R.id.timer));
        assertEquals(activity.getString(R.string.reset), shown(R.id.start));
        tap(R.id.start);
        assertEquals("01:00.0", shown(R.id.timer));
        assertEquals(activity.getString(R.string.start), shown(R.id.start));

        tap(R.id.start);
        pass(30000);
        // The separate reset button at 30 s restarts the minute while it keeps running: 40 s later
        // 60 - 40 = 20 s remain.
        tap(R.id.reset);
        pass(40000);
        assertTrue(shown(R.id.timer).startsWith("00:20."));
        assertFalse(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.def));
        // 20.1 s more crosses zero: the display holds at 00:00.0 and def has played.
        pass(20100);
        assertEquals("00:00.0", shown(R.id.timer));
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.def));
    }

    @Test
    public void settingsSwitchesStopFeedbackAndSurviveARestart() {
        launch();
        tap(R.id.lay4);
        tapInDialog(R.id.lay1);
        tapInDialog(R.id.lay2);
        assertFalse(activity.set[0]);
        assertFalse(activity.set[1]);
        launch(); // as after the process is killed: no onDestroy save
        // Still off after a launch with no destroy, so the switches are stored when tapped.
        assertFalse(activity.set[0]);
        assertFalse(activity.set[1]);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        tap(R.id.start);
        pass(61000);
        assertFalse(shadowOf(vibrator).isVibrating());
        assertFalse(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.def));
    }

    @Test
    public void textSizeAppliesAtOnceCancelRestoresOkKeeps() {
        launch();
        float size = ((TextView) activity.findViewById(R.id.timer)).getTextSize();
        tap(R.id.lay4);
        assertEquals(View.GONE, dialogView(R.id.lay5).getVisibility());
        // lay5 stays hidden until lay3 in the dialog is tapped.
        tapInDialog(R.id.lay3);
        assertEquals(View.VISIBLE, dialogView(R.id.lay5).getVisibility());
        tapInDialog(R.id.lay5);
        ((SeekBar) dialogView(R.id.seekBar)).setProgress(150);
        assertEquals("150 %", text(dialogView(R.id.tex2)));
        // The slider applies before confirming; no then restores textScale 100 and the base size.
        assertEquals(size * 1.5f, ((TextView) activity.findViewById(R.id.timer)).getTextSize(), 0.01f);
        tapInDialog(R.id.no);
        assertEquals(100, activity.textScale);
        assertEquals(size, ((TextView) activity.findViewById(R.id.timer)).getTextSize(), 0.01f);

        tap(R.id.lay4);
        tapInDialog(R.id.lay3);
        tapInDialog(R.id.lay5);
        ((SeekBar) dialogView(R.id.seekBar)).setProgress(150);
        tapInDialog(R.id.yes);
        assertFalse(activity.dialog.isShowing());
        restart();
        assertEquals(150, activity.textScale);
    }

    @Test
    public void policyOpensFromTheTabAndFromSettings() {
        launch();
        tap(R.id.lay5);
        assertTrue(activity.dialog.isShowing());
        assertEquals(5, activity.dialogType);
        tapInDialog(R.id.yes);
        assertFalse(activity.dialog.isShowing());
        tap(R.id.lay4);
        // activity.dialog now holds the type 5 dialog, so dialogView reads tex2 from it.
        tapInDialog(R.id.lay6);
        assertEquals(5, activity.dialogType);
        assertTrue(dialogView(R.id.tex2).isShown());
    }
}
