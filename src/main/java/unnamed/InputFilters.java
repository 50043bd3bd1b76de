/*
 * Builds an AllCaps input filter that uppercases text using the given locale's rules.
 */
package unnamed;

import android.text.InputFilter;

import java.util.Locale;

public abstract class InputFilters {
    public static InputFilter.AllCaps allCaps(Locale locale) {
        return new InputFilter.AllCaps(locale);
    }
}
