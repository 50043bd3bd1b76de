/*
 * Builds a NoSuchFileException from the file, the other file and the reason, in that order.
 */
package unnamed;

import java.nio.file.NoSuchFileException;

public abstract class NoSuchFileExceptionFactory {
   public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
      return new NoSuchFileException(file, other, reason);
   }
}
