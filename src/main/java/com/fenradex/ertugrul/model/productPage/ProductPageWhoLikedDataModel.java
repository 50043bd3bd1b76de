/*
 * Plain holder for the people who liked a product: an array of LikedMember entries plus one
 * separate LikedMember slot, each entry carrying an avatar link, a profile id and a user name as
 * strings.
 */
package com.fenradex.ertugrul.model.productPage;

public class ProductPageWhoLikedDataModel {
    /**
     * Filled by ProductPageWhoLikedParser in the same order as the source JSON array, and null
     * until a setter runs.
     */
    public LikedMember[] likedMembers;
    public LikedMember likedMember;

    public LikedMember getLikedMember() {
        return likedMember;
    }

    public LikedMember[] getLikedMembers() {
        return likedMembers;
    }

    public void setLikedMember(LikedMember likedMember) {
        this.likedMember = likedMember;
    }

    public void setLikedMembers(LikedMember[] likedMembers) {
        this.likedMembers = likedMembers;
    }

    /**
     * Static nested class, so entries can be created without an enclosing model instance, as the
     * parser does.
     */
    public static class LikedMember {
        public String avatarLink, profileId, userName;

        public String getAvatarLink() {
            return avatarLink;
        }

        public String getProfileId() {
            return profileId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatarLink(String avatarLink) {
            this.avatarLink = avatarLink;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
