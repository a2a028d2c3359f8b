/*
 * Tests the dice page under Robolectric, reached through lay2. Rolls must stay within each die's
 * faces and play the dice sound, and the add dialog must refuse bad faces. It also checks that
 * edit saves in place, up and down stop at the list ends, and delete needs confirmation. Restarts
 * check what was saved.
 */
package com.obrolia.gametimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class DicePageTest extends UserSteps {
    private void openDicePage() {
        launch();
        tap(R.id.lay2);
    }

    /**
     * Opens result dialog 7 from a row's dice button, then checks 50 rolls, the first from the
     * dialog and the rest from Retry, against the inclusive range before closing.
     */
    private void assertRollsWithin(int position, int lowest, int highest) {
        tapInRow(position, R.id.imageButton);
        assertEquals(7, activity.dialogType);
        for (int i = 0; i < 50; i++) {
            int rolled = Integer.parseInt(text(dialogView(R.id.tex2)));
            assertTrue(rolled + " in " + lowest + ".." + highest, rolled >= lowest && rolled <= highest);
            tapInDialog(R.id.retry);
        }
        tapInDialog(R.id.close);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void diceButtonRollsWithinTheFacesWithSound() {
        openDicePage();
        TextView layoutLabel = View.inflate(activity, R.layout.list_item1, null).findViewById(R.id.label);
        assertEquals(layoutLabel.getTextSize() * 100 / 280, ((TextView) row(0).findViewById(R.id.label)).getTextSize(), 0.01f);
        assertEquals("Six-sided die", text(row(0).findViewById(R.id.label)));
        // late shows the highest face and late2 the lowest, matching DiceEntry's first and second.
        assertEquals("6", text(row(0).findViewById(R.id.late)));
        assertEquals("1", text(row(0).findViewById(R.id.late2)));
        assertRollsWithin(0, 1, 6);
        // The sound check runs on the activity's SoundPool after all rolls, and Close must have
        // dismissed the dialog.
        assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.dicesound));
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void addRefusesEmptyAndUnorderedFaces() {
        openDicePage();
        tap(R.id.add);
        tapInDialog(R.id.yes);
        assertEquals(activity.getString(R.string.diceError2), ShadowToast.getTextOfLatestToast());
        // Faces too long for an int and a lowest face above the highest both toast diceError1.
        type(R.id.editMax, "99999999999");
        type(R.id.editMin, "1");
        tapInDialog(R.id.yes);
        assertEquals(activity.getString(R.string.diceError1), ShadowToast.getTextOfLatestToast());
        type(R.id.editMax, "5");
        type(R.id.editMin, "20");
        tapInDialog(R.id.yes);
        assertEquals(activity.getString(R.string.diceError1), ShadowToast.getTextOfLatestToast());
        // None of the refused attempts added an entry.
        assertEquals(2, activity.diceList.size());
        type(R.id.editMax, "20");
        type(R.id.editMin, "5");
        type(R.id.editLabel, "d20");
        tapInDialog(R.id.yes);
        assertEquals("d20", text(row(2).findViewById(R.id.label)));
        assertRollsWithin(2, 5, 20);
        restart();
        assertEquals("d20", activity.diceList.get(2).label);
    }

    @Test
    public void editShowsTheEntryAndSavesInPlace() {
        openDicePage();
        tapInRow(1, R.id.imageView);
        tapInDialog(R.id.menuEdit);
        // The second starting die has faces 2 to 12; editing only its highest face keeps the list
        // at two entries.
        assertEquals("12", text(dialogView(R.id.editMax)));
        assertEquals("2", text(dialogView(R.id.editMin)));
        assertEquals("Twelve-sided die", text(dialogView(R.id.editLabel)));
        type(R.id.editMax, "10");
        tapInDialog(R.id.yes);
        assertEquals(2, activity.diceList.size());
        assertEquals("10", text(row(1).findViewById(R.id.late)));
        restart();
        assertEquals(10, activity.diceList.get(1).first);
    }

    @Test
    public void upAndDownMoveAndStopAtTheEnds() {
        openDicePage();
        // Up on the first row and Down on the last both leave the order unchanged, yet each still
        // closes the menu.
        tapInRow(0, R.id.imageView);
        tapInDialog(R.id.menuUp);
        tapInRow(1, R.id.imageView);
        tapInDialog(R.id.menuDown);
        assertFalse(activity.dialog.isShowing());
        assertEquals("Six-sided die", text(row(0).findViewById(R.id.label)));
        // Down on the first row swaps the two dice, and the new order survives a restart.
        tapInRow(0, R.id.imageView);
        tapInDialog(R.id.menuDown);
        assertEquals("Twelve-sided die", text(row(0).findViewById(R.id.label)));
        restart();
        assertEquals("Twelve-sided die", text(row(0).findViewById(R.id.label)));
        // Up from row 1 moves the six-sided die back to the top.
        tapInRow(1, R.id.imageView);
        tapInDialog(R.id.menuUp);
        assertEquals("Six-sided die", text(row(0).findViewById(R.id.label)));
    }

    @Test
    public void deleteAsksWithTheLabelAndOnlyOkRemoves() {
        openDicePage();
        tapInRow(0, R.id.imageView);
        tapInDialog(R.id.menuGomi);
        assertEquals(2, activity.dialogType);
        assertEquals("Six-sided die", text(dialogView(R.id.title)));
        // No closes the confirmation without removing anything.
        tapInDialog(R.id.no);
        assertEquals(2, activity.diceList.size());
        tapInRow(0, R.id.imageView);
        tapInDialog(R.id.menuGomi);
        tapInDialog(R.id.yes);
        assertEquals("Twelve-sided die", text(row(0).findViewById(R.id.label)));
        restart();
        assertEquals(1, activity.diceList.size());
    }
}
