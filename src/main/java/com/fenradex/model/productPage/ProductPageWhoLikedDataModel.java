/*
 * Carries the members who liked a product, each with a user name, avatar link and profile id.
 */
package com.fenradex.model.productPage;

public class ProductPageWhoLikedDataModel {

    /**
     * A single member slot kept apart from the array; the parser in this package fills only
     * likedMembers.
     */
    private LikedMember likedMember;
    /**
     * Filled by the parser with one entry per JSON element, in order; an empty response gives a
     * zero-length array.
     */
    private LikedMember[] likedMembers;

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

    public static class LikedMember{

        public String userName,avatarLink,profileId;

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
