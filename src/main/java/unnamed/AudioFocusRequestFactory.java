/*
 * Wraps the AudioFocusRequest.Builder constructor so callers pass the requested focus type as an
 * int.
 */
package unnamed;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestFactory {
   public static AudioFocusRequest.Builder newFocusRequestBuilder(int focusRequest) {
      return new AudioFocusRequest.Builder(focusRequest);
   }
}
