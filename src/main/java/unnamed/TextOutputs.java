/*
 * onCues has an empty body, so the cue list is never read.
 */
package unnamed;

import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public abstract class TextOutputs {
    public static void onCues(TextOutput textOutput, List list) {
    }
}
