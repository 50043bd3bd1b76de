/*
 * Lists four package stages; declaration order fixes each constant's ordinal.
 */
package com.fenradex.model.premiumPanel.main

enum class PackageItemStatus(){
    PACKAGE_RECEIVED,PENDING_FOR_PROCESS,ON_PROCESS,ON_LISTING
}
