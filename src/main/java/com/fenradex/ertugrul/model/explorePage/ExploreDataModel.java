/*
 * Holds the explore page data as a tree of plain objects with public fields plus getters and
 * setters. The top level carries a list of sections and a suggestion delay. Each section has a
 * type, title, height, carousel items, tabs and an optional show-all link. Tabs hold category
 * explorer items, which nest categories and then subcategories. ExploreCategoriesAdapter reads the
 * category explorer items, and their opens value and list sizes decide where a tap leads.
 */
package com.fenradex.ertugrul.model.explorePage;

import com.fenradex.ertugrul.model.catalogPage.CatalogPagePreSelectedCatalogDataModel;

import java.util.ArrayList;

public class ExploreDataModel {
    public ArrayList<Section> sections;
    /**
     * Its accessors are named getSearchSuggestionDelayForNextRequest and
     * setSearchSuggestionDelayForNextRequest rather than after the field. No unit is stated
     * anywhere here.
     */
    public int searchSuggestionDelay;

    /**
     * Returns the field as stored; an unset value reads as 0.
     */
    public int getSearchSuggestionDelayForNextRequest() {
        return searchSuggestionDelay;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    public void setSearchSuggestionDelayForNextRequest(int searchSuggestionDelay) {
        this.searchSuggestionDelay = searchSuggestionDelay;
    }

    public void setSections(ArrayList<Section> sections) {
        this.sections = sections;
    }

    /**
     * Holds both a carousel list and a tab list, and nothing in this class links either one to the
     * type value. Either list may be null when it was never set.
     */
    public static class Section {
        public SectionTypes type;
        public String title;
        /**
         * A plain int, 0 when unset; no unit is given here.
         */
        public int height;
        public ArrayList<CarouselItem> carouselItems;
        public ArrayList<Tab> tabs;
        public ShowAll showAll;

        /**
         * Pairs a label with a LandingTypes target for the section's show-all action.
         */
        public static class ShowAll {
            public String title;
            public LandingTypes opens;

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
         * The ids default to 0 when unset. titleMultipleLines and useOverlay are boxed Booleans
         * that may be null, and unboxing a null one as a boolean throws NullPointerException.
         */
        public static class CarouselItem {
            public int width;
            public String imageUrl;
            public LandingTypes opens;
            public int brandId;
            public int profileUid;
            public int campaignId;
            public String title;
            public Boolean titleMultipleLines;
            public String desc;
            public Boolean useOverlay;
            /**
             * Has no getter or setter, so readers use the public field.
             */
            public CatalogPagePreSelectedCatalogDataModel catalogPreSelection;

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

            public int getProfileUid() {
                return profileUid;
            }

            public String getTitle() {
                return title;
            }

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

        /**
         * isDisabled starts false and has a setter but no getter, so it is read through the public
         * field.
         */
        public static class Tab {
            public boolean isDisabled=false;
            public String id;
            public String title;
            public ArrayList<CategoryExplorerItem> categoryExplorerItems;

            /**
             * catGroupId is a String while the nested category and subcategory ids are ints, which
             * the adapter converts with String.valueOf. The adapter calls size() on catList for
             * CAT_LIST and SUB_CAT_LIST items, so the list must be non-null there.
             */
            public static class CategoryExplorerItem {
                public CategoryExplorerTypes opens;
                public String iconUrl;
                public String title;
                public String catGroupId;
                public ArrayList<CatListItem> catList;

                /**
                 * The adapter reads subCatList through size() for SUB_CAT_LIST routing and in both
                 * model conversions, so it must be non-null for those uses.
                 */
                public static class CatListItem {
                    public int catId;
                    public String iconUrl;
                    public String title;
                    public ArrayList<SubCatItem> subCatList;

                    /**
                     * Becomes a ToggleItemModel built from its title and subCatId when converted
                     * by the adapter.
                     */
                    public static class SubCatItem {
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
                }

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
            }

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

            /**
             * This is the only method that changes isDisabled.
             */
            public void setDisabled(boolean disabled) {
                isDisabled = disabled;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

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
    }

    /**
     * Lists the destinations that carousel items and show-all links can name through their opens
     * fields.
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
     * In the adapter, CATEGORIES opens the catalog directly. CAT_LIST opens the group filter
     * screen, except when there is exactly one category. SUB_CAT_LIST opens the subcategory
     * filter, except when the first category has exactly one subcategory.
     */
    public enum CategoryExplorerTypes{
        CAT_LIST,
        SUB_CAT_LIST,
        CATEGORIES
    }
    /**
     * Used as the value of Section.type.
     */
    public enum SectionTypes {
        CAROUSEL,
        TABS
    }
}
