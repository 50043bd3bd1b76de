package com.fenradex.model.messages.messagesHelpers;

import android.content.Context;
import android.content.Intent;

import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;

/**
 * Opens the profile, product and edit-product screens from the messaging screens. The ids come
 * from the chat payloads as strings and must parse as Int; a non-numeric id throws
 * NumberFormatException before anything opens.
 */
public class MessagesRedirectionHelper {

    public static void pushToProfileScreen(Context context, String uid) {
        Intent intent = new Intent(context, ProfileRemakeActivity.class);
        intent.putExtra("profileId", Integer.parseInt(uid));
        context.startActivity(intent);
    }

    public static void pushToProductScreen(Context context, String puid, String pid) {
        Intent intent = new Intent(context, ProductPage.class);
        intent.putExtra("productId", Integer.parseInt(pid));
        intent.putExtra("productUId", Integer.parseInt(puid));
        context.startActivity(intent);
    }

    /**
     * Picks the editor the same way ProductPage does: the remake screen when the listing remake
     * flag is on, NewProduct in update mode otherwise.
     */
    public static void pushToEditProductScreen(Context context, String puid, String pid) {
        Intent intent;
        if (FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
            intent = new Intent(context, NewProductRemakeActivity.class);
            intent.putExtra("screenType", new NewProductRemakeScreenType.Update(Integer.parseInt(pid)));
        } else {
            intent = new Intent(context, NewProduct.class);
            intent.putExtra("pid", Integer.parseInt(pid));
            intent.putExtra("puid", Integer.parseInt(puid));
            intent.putExtra("isUpdate", true);
        }
        context.startActivity(intent);
    }
}
