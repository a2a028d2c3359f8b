/*
 * Checks that a fresh launch shows the one-minute countdown with the start label, then starts it
 * and changes settings, text scale, dice, a counter and the page, and checks that these and the
 * start time all come back after a restart.
 */
package com.obrolia.gametimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartupTest extends UserSteps {
    @Test
    public void startsOnTheTimerThenRestoresThePageAndStateSavedLast() {
        launch();
        assertEquals("01:00.0", shown(R.id.timer));
        assertEquals(activity.getString(R.string.start), shown(R.id.start));
        tap(R.id.start);
        // Read right after start, so the restart must keep this time rather than begin the
        // countdown again.
        long deadline = activity.startTime;
        activity.set[1] = false;
        activity.textScale = 120;
        activity.diceList.remove(0);
        activity.counterList.get(1).count = 7;
        tap(R.id.lay3);
        restart();
        assertNotNull(activity.findViewById(R.id.editValue));
        assertEquals("7", text(row(1).findViewById(R.id.counter)));
        assertEquals("Twelve-sided die", activity.diceList.get(0).label);
        assertEquals(1, activity.diceList.size());
        assertFalse(activity.set[1]);
        assertEquals(120, activity.textScale);
        assertEquals(1, activity.mode);
        assertEquals(deadline, activity.startTime);
    }
}
