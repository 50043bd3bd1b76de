package unnamed;

import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment;

import kotlin.Pair;

/**
 * Maps a NewProductRemakeDialogFragment.DialogType to a kotlin Pair at three levels. Each resolve
 * method returns exactly what its matching base method returns.
 */
public abstract class DialogPairFactory {
   public static Pair primaryDialogPair(NewProductRemakeDialogFragment.DialogType dialogType) {
      // Returns null for every dialog type, so callers of this method and of
      // resolvePrimaryDialogPair must handle a null Pair.
      return null;
   }

   public static Pair secondaryDialogPair(NewProductRemakeDialogFragment.DialogType dialogType) {
      return null;
   }

   public static Pair tertiaryDialogPair(NewProductRemakeDialogFragment.DialogType dialogType) {
      return null;
   }

   public static Pair resolvePrimaryDialogPair(NewProductRemakeDialogFragment.DialogType dialogType) {
      return primaryDialogPair(dialogType);
   }

   public static Pair resolveSecondaryDialogPair(NewProductRemakeDialogFragment.DialogType dialogType) {
      return secondaryDialogPair(dialogType);
   }

   public static Pair resolveTertiaryDialogPair(NewProductRemakeDialogFragment.DialogType dialogType) {
      return tertiaryDialogPair(dialogType);
   }
}
