/*
 * Subclassing TypeToken keeps List<DiceEntry> as the full generic type Gson deserializes the saved
 * dice into.
 */
package app.gametimer.ui;

import com.google.gson.reflect.TypeToken;
import com.obrolia.gametimer.MainActivity;

import java.util.List;

/**
 * Gson type of the saved dice list; the activity is not used.
 */
public class DiceListTypeToken extends TypeToken<List<DiceEntry>> {
	public DiceListTypeToken(final MainActivity activity) {}
}
