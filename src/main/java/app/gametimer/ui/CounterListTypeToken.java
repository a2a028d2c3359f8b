/*
 * Subclassing TypeToken keeps the List<CounterItem> element type at runtime, which a plain
 * List.class would lose to erasure.
 */
package app.gametimer.ui;

import com.google.gson.reflect.TypeToken;
import com.obrolia.gametimer.MainActivity;

import java.util.List;

/**
 * Gson type of the saved counter list; the activity is not used.
 */
public class CounterListTypeToken extends TypeToken<List<CounterItem>> {
	public CounterListTypeToken(final MainActivity activity) {}
}
