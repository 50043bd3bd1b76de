/*
 * Defines a fixed catalogue of menu entries, each a parcelable singleton implementing
 * FenradexMenuItem.Item with a hard-coded Turkish title and a drawable resource for its icon.
 * Other code can pass these objects wherever a FenradexMenuItem.Item is expected and match on them
 * by identity, since each entry exists exactly once.
 */
package com.fenradex.library.menuBottomSheet

import com.fenradex.R
import kotlinx.parcelize.Parcelize

/**
 * Groups the entries only as a namespace; the object holds no state and no list of its members, so
 * code that needs a set of entries must name them one by one.
 */
object FenradexMenuItems {

    /**
     * Parcelize on a data object writes no fields, so unparceling yields this same singleton and
     * identity or when-checks on it keep working.
     */
    @Parcelize
    data object Report : FenradexMenuItem.Item {
        /**
         * A getter with no backing field returns the same literal on every read.
         */
        override val title: String
            get() = "Şikayet et"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_report
    }

    @Parcelize
    data object Share : FenradexMenuItem.Item {
        override val title: String
            get() = "Paylaş"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_share
    }

    @Parcelize
    data object NavigateToProduct : FenradexMenuItem.Item {
        override val title: String
            get() = "Paylaşıma git"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_navigate_to_product
    }

    @Parcelize
    data object NavigateToProfile : FenradexMenuItem.Item {
        override val title: String
            get() = "Fenradex’una git"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_navigate_to_profile
    }

    @Parcelize
    data object EditProfile : FenradexMenuItem.Item {
        override val title: String
            get() = "Profili düzenle"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_edit
    }

    @Parcelize
    data object Block : FenradexMenuItem.Item {
        override val title: String
            get() = "Engelle"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_block
    }

    @Parcelize
    data object Unblock : FenradexMenuItem.Item {
        override val title: String
            get() = "Engellemeyi kaldır"

        /**
         * Shares the drawable used by Block, so Block and Unblock differ on screen only by title.
         */
        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_block
    }

    @Parcelize
    data object PickImageFromGallery : FenradexMenuItem.Item {
        override val title: String
            get() = "Galeriden seç"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_gallery
    }

    @Parcelize
    data object TakePicture : FenradexMenuItem.Item {
        override val title: String
            get() = "Fotoğraf çek"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_photo
    }

    @Parcelize
    data object DeleteConversation : FenradexMenuItem.Item {
        override val title: String
            get() = "Konuşmayı sil"

        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_delete_conversation
    }

    @Parcelize
    data object RemoveFollower : FenradexMenuItem.Item {
        override val title: String
            get() = "Takipçiyi kaldır"

        /**
         * The last entry follows the same pattern as the rest: a fixed title plus one drawable.
         */
        override val iconRes: Int
            get() = R.drawable.ic_fenradex_menu_remove
    }
}
