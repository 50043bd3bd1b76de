/*
 * Both MenuProvider hooks have empty bodies, so neither the provider nor the menu is touched.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderCallbacks {
    public static void onPrepareMenu(MenuProvider provider, Menu menu) {
    }

    public static void onMenuClosed(MenuProvider provider, Menu menu) {
    }
}
