/*
 * Gives seven static hooks for DownloadManager.Listener events, covering initialization and idling
 * through download changes, removals and requirement states. Each body is empty: no argument is
 * read and the listener is never called, so any call in any order has no effect.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

public abstract class DownloadManagerListeners {
    public static void requirementsStateChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int requirementFlags) {
    }

    public static void initialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void idle(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void downloadsPausedChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean downloadsPaused) {
    }

    /**
     * finalException is not read, so null and non-null values behave alike here.
     */
    public static void downloadChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception finalException) {
    }

    public static void downloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void waitingForRequirementsChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {
    }
}
