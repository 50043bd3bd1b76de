/*
 * Forwards sample bytes to a Media3 TrackOutput as the main sample part, either read from a
 * DataReader or taken from a ParsableByteArray; seek has an empty body.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public abstract class TrackOutputHelper {

    public static void seek(TrackOutput trackOutput, long position) {

    }

    public static int readSampleData(TrackOutput trackOutput, DataReader dataReader, int size, boolean allowEndOfInput) {
        try {
            // Whatever sampleData throws, IOException included, leaves through rethrow unchanged,
            // so this method needs no throws clause.
            return trackOutput.sampleData(dataReader, size, allowEndOfInput, TrackOutput.SAMPLE_DATA_PART_MAIN);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static void writeSampleData(TrackOutput trackOutput, ParsableByteArray dataOut, int length) {
        trackOutput.sampleData(dataOut, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrownException) throws T {
        throw (T) thrownException;
    }
}
