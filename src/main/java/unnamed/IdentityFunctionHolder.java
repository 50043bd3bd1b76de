/*
 * Supplies a NullableFunction that returns its input unchanged, null included.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.NullableFunction;

public abstract class IdentityFunctionHolder {

    public static NullableFunction identityFunction() {
        return value -> {
            return value;
        };
    }
}
