/*
 * Holds the parsed explore-page data: a list of sections plus the
 * searchSuggestionDelayForNextRequest value. A Section is tagged by SectionTypes as a carousel or
 * as tabs, but both field groups sit on the same class and nothing here ties them to the tag. Tabs
 * hold CategoryExplorerItem tiles, which nest categories (CatListItem) and subcategories
 * (SubCatItem). ExploreCategoriesAdapter reads these tiles, and its click routing depends on the
 * opens value and on the sizes of these nested lists. Every field is public, and the getters and
 * setters read and write the fields directly without copying or checks.
 */
package com.fenradex.model.explorePage;

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;

import java.util.ArrayList;

public class ExploreDataModel {

    /**
     * Null until set; the getter hands out this same list, so changes through it affect the model.
     */
    public ArrayList<Section> sections;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int searchSuggestionDelayForNextRequest;

    public int getSearchSuggestionDelayForNextRequest() {
        return searchSuggestionDelayForNextRequest;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    public void setSearchSuggestionDelayForNextRequest(int searchSuggestionDelayForNextRequest) {
        this.searchSuggestionDelayForNextRequest = searchSuggestionDelayForNextRequest;
    }

    public void setSections(ArrayList<Section> sections) {
        this.sections = sections;
    }

    /**
     * Carries both carousel fields (height, carouselItems) and tab fields (tabs); which group
     * applies is shown only by type.
     */
    public static class Section {

        public SectionTypes type;
        public String title;
        public ShowAll showAll;

        /**
         * Carousel
         **/
        public int height;
        /**
         * Null unless filled; height, being an int, reads 0 when absent.
         */
        public ArrayList<CarouselItem> carouselItems;

        /**
         * Tabs
         **/
        public ArrayList<Tab> tabs;

        public ArrayList<CarouselItem> getCarouselItems() {
            return carouselItems;
        }

        public int getHeight() {
            return height;
        }

        public ShowAll getShowAll() {
            return showAll;
        }

        public ArrayList<Tab> getTabs() {
            return tabs;
        }

        public String getTitle() {
            return title;
        }

        public SectionTypes getType() {
            return type;
        }

        public void setCarouselItems(ArrayList<CarouselItem> carouselItems) {
            this.carouselItems = carouselItems;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setShowAll(ShowAll showAll) {
            this.showAll = showAll;
        }

        public void setTabs(ArrayList<Tab> tabs) {
            this.tabs = tabs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(SectionTypes type) {
            this.type = type;
        }

        /**
         * Holds a title and the LandingTypes value naming where it leads; opens is null when never
         * set.
         */
        public static class ShowAll {

            public LandingTypes opens;
            public String title;

            public LandingTypes getOpens() {
                return opens;
            }

            public String getTitle() {
                return title;
            }

            public void setOpens(LandingTypes opens) {
                this.opens = opens;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * A tab with an id, a title and the tiles it shows.
         */
        public static class Tab {

            public String id, title;

            public ArrayList<CategoryExplorerItem> categoryExplorerItems;

            /**
             * Has a setter but no getter, so readers access the field directly; it is false unless
             * setDisabled is called.
             */
            public boolean isDisabled = false;

            public ArrayList<CategoryExplorerItem> getCategoryExplorerItems() {
                return categoryExplorerItems;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setCategoryExplorerItems(ArrayList<CategoryExplorerItem> categoryExplorerItems) {
                this.categoryExplorerItems = categoryExplorerItems;
            }

            public void setDisabled(boolean disabled) {
                isDisabled = disabled;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * The adapter routes a tap by opens: CAT_LIST and SUB_CAT_LIST also check catList
             * sizes, while CATEGORIES ignores catList.
             */
            public static class CategoryExplorerItem {

                /**
                 * catGroupId goes into the "preSelectedCatGroup" extra unchanged, as a string.
                 */
                public String title, iconUrl, catGroupId;

                // decides what will be open in next window:
                // CAT_LIST (category list window), SUB_CAT_LIST (sub category window)
                // or CATEGORIES (catalog page)
                public CategoryExplorerTypes opens;

                /**
                 * For SUB_CAT_LIST the adapter reads only element 0, so that entry must exist and
                 * carry a non-null subCatList.
                 */
                public ArrayList<CatListItem> catList;

                public String getCatGroupId() {
                    return catGroupId;
                }

                public ArrayList<CatListItem> getCatList() {
                    return catList;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public CategoryExplorerTypes getOpens() {
                    return opens;
                }

                public String getTitle() {
                    return title;
                }

                public void setCatGroupId(String catGroupId) {
                    this.catGroupId = catGroupId;
                }

                public void setCatList(ArrayList<CatListItem> catList) {
                    this.catList = catList;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public void setOpens(CategoryExplorerTypes opens) {
                    this.opens = opens;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public static class CatListItem {

                    /**
                     * Stored as an int but sent to other screens as its decimal string, e.g. 15
                     * becomes "15".
                     */
                    public int catId;
                    public String title, iconUrl;
                    /**
                     * A size of exactly 1 sets the ignored subcategory ID in toCatsGroupModel and
                     * enables the direct jump to CatalogPage.
                     */
                    public ArrayList<SubCatItem> subCatList;

                    public int getCatId() {
                        return catId;
                    }

                    public String getIconUrl() {
                        return iconUrl;
                    }

                    public ArrayList<SubCatItem> getSubCatList() {
                        return subCatList;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setCatId(int catId) {
                        this.catId = catId;
                    }

                    public void setIconUrl(String iconUrl) {
                        this.iconUrl = iconUrl;
                    }

                    public void setSubCatList(ArrayList<SubCatItem> subCatList) {
                        this.subCatList = subCatList;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public static class SubCatItem {

                        /**
                         * Turned into a string when sent in Intents or set as the ignored
                         * subcategory ID.
                         */
                        public int subCatId;
                        public String title;

                        public int getSubCatId() {
                            return subCatId;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public void setSubCatId(int subCatId) {
                            this.subCatId = subCatId;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }
                    }

                }

            }
        }

        /**
         * One carousel tile; opens names its target, and the ID fields give that target its
         * subject.
         */
        public static class CarouselItem {

            /**
             * Primitive ints read 0 when absent, so a missing ID cannot be told apart from an ID
             * of 0.
             */
            public int width, profileUid, campaignId, brandId;
            public String title, desc, imageUrl;
            public ExploreRemakeSearchSelectedFilters preSelectedCatalogData;
            // Boolean because its default must be null
            // decides if we open overlay or not
            public Boolean useOverlay;
            /**
             * Boxed like useOverlay, so null means unset; unboxing a null into a boolean throws
             * NullPointerException.
             */
            public Boolean titleMultipleLines;

            public LandingTypes opens;

            public int getBrandId() {
                return brandId;
            }

            public int getCampaignId() {
                return campaignId;
            }

            public String getDesc() {
                return desc;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public LandingTypes getOpens() {
                return opens;
            }

            public ExploreRemakeSearchSelectedFilters getPreSelectedCatalogData() {
                return preSelectedCatalogData;
            }

            public int getProfileUid() {
                return profileUid;
            }

            public String getTitle() {
                return title;
            }

            /**
             * May return null; callers must check before unboxing.
             */
            public Boolean getTitleMultipleLines() {
                return titleMultipleLines;
            }

            public Boolean getUseOverlay() {
                return useOverlay;
            }

            public int getWidth() {
                return width;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setCampaignId(int campaignId) {
                this.campaignId = campaignId;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setOpens(LandingTypes opens) {
                this.opens = opens;
            }

            public void setPreSelectedCatalogData(ExploreRemakeSearchSelectedFilters preSelectedCatalogData) {
                this.preSelectedCatalogData = preSelectedCatalogData;
            }

            public void setProfileUid(int profileUid) {
                this.profileUid = profileUid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleMultipleLines(Boolean titleMultipleLines) {
                this.titleMultipleLines = titleMultipleLines;
            }

            public void setUseOverlay(Boolean useOverlay) {
                this.useOverlay = useOverlay;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

    }

    /**
     * Tags which field group of a Section applies: carousel fields or tabs.
     */
    public enum SectionTypes {
        CAROUSEL,
        TABS
    }

    /**
     * Shared by ShowAll.opens and CarouselItem.opens to name the screen a tap leads to.
     */
    public enum LandingTypes {
        PROFILE,
        CAMPAIGNS,
        CELEBRITY_LIST,
        CAMPAIGN_SCREEN,
        BRANDS_LIST,
        BRAND_CATEGORY
    }

    /**
     * The adapter's handling: CAT_LIST leads to FilterForehandActivity, or to CatalogPage with one
     * category. SUB_CAT_LIST leads to FilterSubCategoriesActivity, or to CatalogPage with one
     * subcategory. CATEGORIES leads to CatalogPage with only the root category.
     */
    public enum CategoryExplorerTypes {
        CAT_LIST,
        SUB_CAT_LIST,
        CATEGORIES
    }
}
