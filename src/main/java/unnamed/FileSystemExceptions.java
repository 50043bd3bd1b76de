/*
 * Builds a FileSystemException from a file path, an optional other path and a reason, without
 * throwing it.
 */
package unnamed;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptions {
    public static FileSystemException create(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
