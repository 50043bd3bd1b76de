/*
 * Six static media-source event hooks: load start, completion, cancellation and error, plus
 * upstream discard and downstream format change. Every body is empty, so the listener is never
 * called and the window index, period id, load info and data are dropped.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public abstract class MediaSourceEventUtil {
   public static void onDownstreamFormatChanged(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId periodId, MediaLoadData loadData) {
   }

   /**
    * retryCount is accepted but goes nowhere.
    */
   public static void onLoadCanceled(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData, int retryCount) {
   }

   public static void onLoadCompleted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData) {
   }

   /**
    * The IOException is neither rethrown nor logged, and wasCanceled is ignored as well.
    */
   public static void onLoadError(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
   }

   public static void onLoadStarted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData) {
   }

   public static void onUpstreamDiscarded(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId periodId, MediaLoadData loadData) {
   }
}
