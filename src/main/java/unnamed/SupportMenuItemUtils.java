/*
 * Sets a menu item's content description or tooltip text through the SupportMenuItem's _2 setters
 * and returns whatever MenuItem those setters return.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class SupportMenuItemUtils {
    public static MenuItem setContentDescription(SupportMenuItem menuItem, CharSequence charSequence) {
        return menuItem.setContentDescription_2(charSequence);
    }

    public static MenuItem setTooltipText(SupportMenuItem menuItem, CharSequence charSequence) {
        return menuItem.setTooltipText_2(charSequence);
    }
}
