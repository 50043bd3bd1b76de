/*
 * Both methods return null for any validator, defaultResult by way of noResult, so callers must
 * handle a null result.
 */
package unnamed;

import com.fenradex.util.validation.ValidationResult;
import com.fenradex.util.validation.Validator;

public abstract class ValidationResults {
    public static ValidationResult noResult(Validator validator) {
        return null;
    }

    public static ValidationResult defaultResult(Validator validator) {
        return noResult(validator);
    }
}
