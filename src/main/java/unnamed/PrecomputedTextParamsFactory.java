/*
 * Starts a PrecomputedText.Params.Builder whose text measurement settings come from the given
 * TextPaint.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextParamsFactory {
   public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
      return new PrecomputedText.Params.Builder(textPaint);
   }
}
