/*
 * Runs work for an h9 task in a fixed order. It first calls task.k().a(task) and removes any
 * existing file returned by task.j(). It then calls task.k().a with that file, task.c().value(), 5
 * and 5. fileExists only checks task.j().exists().
 */
package unnamed;

import com.ironsource.e8;
import com.ironsource.h9;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class FileDownloadHelper {
    public static boolean fileExists(h9 task) {
        return task.j().exists();
    }

    public static void downloadFile(h9 task) {
        task.k().a(task);
        // The existing file is deleted before the second call, so that call never finds an earlier
        // file at the same path.
        if (task.j().exists()) {
            IronSourceStorageUtils.deleteFile(task.j());
        }
        try {
            task.k().a(
                    task.j(),
                    task.c().value(),
                    5,
                    5
            );
        } catch (Exception e) {
            // Any Exception is reported through e8.d().a and then passed to task.i() as a failed
            // kotlin Result; nothing is rethrown.
            e8.d().a(e);
            task.i().invoke(
                    Result.box_impl(
                            Result.constructor_impl(
                                    ResultKt.createFailure(
                                            e
                                    )
                            )
                    )
            );
        }
    }
}
