/*
 * Static shortcut that asks an HttpDataSource.Factory for a DataSource through createDataSource_2
 * and returns it unchanged.
 */
package unnamed;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

public abstract class HttpDataSourceFactoryHelper {

    public static DataSource createHttpDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource_2();
    }
}
