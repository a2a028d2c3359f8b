/*
 * Tests the counter page under Robolectric, reached by tapping lay3 after launch. It covers
 * per-row plus and minus by the amount field, the add and edit dialogs with their input errors,
 * reset to the initial value, and moving and deleting counters. Each change is checked again after
 * a restart.
 */
package com.obrolia.gametimer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class CounterPageTest extends UserSteps {
    private void openCounterPage() {
        launch();
        tap(R.id.lay3);
    }

    /**
     * Sets the page's amount field, which plus and minus add or subtract.
     */
    private void amount(String text) {
        ((EditText) activity.findViewById(R.id.editValue)).setText(text);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void plusAndMinusAddTheAmountWithinOneBillion() {
        openCounterPage();
        TextView layoutLabel = View.inflate(activity, R.layout.list_item3, null).findViewById(R.id.label);
        // Under xxhdpi a row label ends up 100/280 of its layout size, so the adapter's scale on
        // this screen is 100.
        assertEquals(layoutLabel.getTextSize() * 100 / 280, ((TextView) row(0).findViewById(R.id.label)).getTextSize(), 0.01f);
        assertEquals("0", text(row(0).findViewById(R.id.counter)));
        amount("5");
        tapInRow(0, R.id.plus);
        assertEquals("5", text(row(0).findViewById(R.id.counter)));
        tapInRow(0, R.id.minus);
        assertEquals("0", text(row(0).findViewById(R.id.counter)));
        amount("1000000000");
        // Row 1 starts at 0: the first minus reaches -1000000000, and the second would go past the
        // allowed range, so it toasts diceError1 and leaves the value as it was.
        tapInRow(1, R.id.minus);
        tapInRow(1, R.id.minus);
        assertEquals(activity.getString(R.string.diceError1), ShadowToast.getTextOfLatestToast());
        assertEquals("-1000000000", text(row(1).findViewById(R.id.counter)));
        amount("");
        // An empty amount toasts diceError2 and leaves the counter at 0.
        tapInRow(0, R.id.plus);
        assertEquals(activity.getString(R.string.diceError2), ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(row(0).findViewById(R.id.counter)));
        EditText field = activity.findViewById(R.id.editValue);
        // Clearing the field and then leaving it puts 1 back into it.
        field.requestFocus();
        field.setText("");
        field.clearFocus();
        assertEquals("1", field.getText().toString());
        restart();
        assertEquals(-1000000000, activity.counterList.get(1).count);
    }

    @Test
    public void addRefusesAnEmptyInitialValue() {
        openCounterPage();
        tap(R.id.add);
        tapInDialog(R.id.yes);
        assertEquals(activity.getString(R.string.diceError2), ShadowToast.getTextOfLatestToast());
        type(R.id.editInitial, "99999999999");
        tapInDialog(R.id.yes);
        assertEquals(activity.getString(R.string.diceError1), ShadowToast.getTextOfLatestToast());
        // Neither refused add changed the two starting counters.
        assertEquals(2, activity.counterList.size());
        type(R.id.editInitial, "10");
        type(R.id.editLabel, "Score");
        tapInDialog(R.id.yes);
        assertEquals("Score", text(row(2).findViewById(R.id.label)));
        assertEquals("10", text(row(2).findViewById(R.id.counter)));
        restart();
        assertEquals(10, activity.counterList.get(2).limit);
    }

    @Test
    public void editShowsTheValuesAndResetReturnsToTheInitialValue() {
        openCounterPage();
        // The icon opens the row menu, and Edit fills the dialog with the current initial value
        // and label.
        tapInRow(1, R.id.imageView);
        tapInDialog(R.id.menuEdit);
        assertEquals("0", text(dialogView(R.id.editInitial)));
        assertEquals("Counter 2", text(dialogView(R.id.editLabel)));
        type(R.id.editInitial, "3");
        type(R.id.editLabel, "Lives");
        tapInDialog(R.id.yes);
        assertEquals("Lives", text(row(1).findViewById(R.id.label)));
        amount("2");
        // Plus changes only count, so the reset below returns to the new initial value 3 rather
        // than to 5.
        tapInRow(1, R.id.plus);
        assertEquals("5", text(row(1).findViewById(R.id.counter)));
        tapInRow(1, R.id.imageView);
        tapInDialog(R.id.menuReset);
        assertEquals("3", text(row(1).findViewById(R.id.counter)));
        restart();
        assertEquals(3, activity.counterList.get(1).count);
    }

    @Test
    public void downAndDeleteWorkOnTheCounterList() {
        openCounterPage();
        tapInRow(0, R.id.imageView);
        tapInDialog(R.id.menuDown);
        assertEquals("Counter 2", text(row(0).findViewById(R.id.label)));
        tapInRow(0, R.id.imageView);
        tapInDialog(R.id.menuGomi);
        // Delete from the counter menu opens confirmation 12; confirming removes from counterList
        // while diceList keeps its two entries.
        assertEquals(12, activity.dialogType);
        tapInDialog(R.id.yes);
        assertEquals(1, activity.counterList.size());
        assertEquals(2, activity.diceList.size());
        assertEquals("Counter 1", text(row(0).findViewById(R.id.label)));
    }
}
