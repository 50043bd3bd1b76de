/*
 * Static wrappers that forward to a SetMultimap's suffixed entry, lookup, removal and replacement
 * methods and return each resulting Collection unchanged; keys and values pass through without
 * checks.
 */
package unnamed;

import com.google.common.collect.SetMultimap;

import java.util.Collection;

public abstract class SetMultimapViews {

    public static Collection entriesOf(SetMultimap setMultimap) {
        return setMultimap.entries_2();
    }

    public static Collection valuesFor(SetMultimap setMultimap, Object key) {
        return setMultimap.get_2(key);
    }

    public static Collection removeAllValues(SetMultimap setMultimap, Object key) {
        return setMultimap.removeAll_2(key);
    }

    public static Collection replaceAllValues(SetMultimap setMultimap, Object key, Iterable values) {
        return setMultimap.replaceValues_2(key, values);
    }

}
