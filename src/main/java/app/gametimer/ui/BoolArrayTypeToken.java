/*
 * Subclassing TypeToken captures boolean[] as the exact type Gson reads the saved switches into.
 */
package app.gametimer.ui;

import com.google.gson.reflect.TypeToken;
import com.obrolia.gametimer.MainActivity;

/**
 * Gson type of the saved settings switches; the activity is not used.
 */
public class BoolArrayTypeToken extends TypeToken<boolean[]> {
	public BoolArrayTypeToken(final MainActivity activity) {}
}
