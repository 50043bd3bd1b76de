/*
 * Turns the explore page's JSON response into an ExploreDataModel. initialize stores the root
 * object in rootJson. parseSections then walks the sections array and hands each entry to
 * parseSection, which fills the title, height, type and show-all link and passes carousel items
 * and tabs to their own parsers. Tabs in turn nest category explorer items, category lists and
 * subcategory lists. Enum-valued strings go through parseLandingType and
 * parseCategoryExplorerType, which map unknown text to null. A JSONException thrown in
 * parseSections or anything it calls is not caught there; it propagates up to initialize, which
 * logs it and returns the partly filled model.
 */
package com.fenradex.model.explorePage;

import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.model.catalogPage.CatalogPagePreSelectedCatalogDataParser;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExploreDataParser {

    /**
     * Both fields are replaced on every initialize call; parseSections reads rootJson and writes
     * dataModel, so it needs both to be set first.
     */
    public JSONObject rootJson;
    public ExploreDataModel dataModel;

    /**
     * A fresh model is created before the try, so the caller gets a non-null model even when
     * parsing fails. Sections are parsed before the suggestion delay, so a JSONException in any
     * section also skips the delay. setSections is only reached after the whole array has parsed,
     * so a failure leaves the model's sections unset.
     */
    public ExploreDataModel initialize(JSONObject json) {
        dataModel = new ExploreDataModel();
        try {
            this.rootJson = json;
            parseSections();

            // The key is optional; when it is absent the model's delay field is left untouched.
            if(this.rootJson.has("searchSuggestionDelayForNextRequest")){
                dataModel.searchSuggestionDelayForNextRequest = this.rootJson.getInt("searchSuggestionDelayForNextRequest");
            }

        } catch (JSONException e) {
            // The failing JSON is attached to the log entry so the response that broke parsing can
            // be inspected; the exception is not rethrown.
            FenradexLogger.INSTANCE.capture(e, Collections.singletonMap("causedJson", json), Collections.emptyMap());
        }

        return this.dataModel;
    }

    public void parseSections() throws JSONException {

        // An absent sections key yields an empty list rather than null.
        ArrayList<ExploreDataModel.Section> sections = new ArrayList<>();
        if(this.rootJson.has("sections")) {
            JSONArray jsonArray = this.rootJson.getJSONArray("sections");
            for(int index = 0; index < jsonArray.length(); ++index) {
                // Sections keep the order of the JSON array; a non-object entry makes
                // getJSONObject throw, which aborts the whole parse.
                ExploreDataModel.Section section = parseSection(jsonArray, index);
                sections.add(section);
            }
        }

        this.dataModel.setSections(sections);
    }

    public ExploreDataModel.Section parseSection(JSONArray jsonArray, int index) throws JSONException {

        ExploreDataModel.Section sectionDataModel = new ExploreDataModel.Section();
        JSONObject section = jsonArray.getJSONObject(index);

        if (section.has("title")) {
            sectionDataModel.setTitle(section.getString("title"));
        }
        if (section.has("height")) {
            sectionDataModel.setHeight(section.getInt("height"));
        }
        if (section.has("type")) {
            // Type matching is exact and case-sensitive against the enum names: "TABS" gives TABS,
            // "CAROUSEL" gives CAROUSEL, and anything else, such as "tabs" or "GRID", gives null.
            ExploreDataModel.SectionTypes sectionType = section.getString("type").equals(ExploreDataModel.SectionTypes.CAROUSEL.name()) ? ExploreDataModel.SectionTypes.CAROUSEL : null;
            sectionDataModel.setType(section.getString("type").equals(ExploreDataModel.SectionTypes.TABS.name()) ? ExploreDataModel.SectionTypes.TABS : sectionType);
        }
        // A ShowAll object is only created when the key exists; its opens value uses the same
        // landing-type mapping as carousel items.
        if (section.has("showAll")) {
            JSONObject showAllObject = section.getJSONObject("showAll");
            ExploreDataModel.Section.ShowAll showAll = new ExploreDataModel.Section.ShowAll();
            if (showAllObject.has("title")) {
                showAll.setTitle(showAllObject.getString("title"));
            }
            if (showAllObject.has("opens")) {
                showAll.setOpens(parseLandingType(showAllObject.getString("opens")));
            }
            sectionDataModel.setShowAll(showAll);
        }

        // Carousel items and tabs are both parsed for every section, whatever its type. A missing
        // carouselItems key sets null, while a missing tabs key sets an empty list.
        sectionDataModel.setCarouselItems(parseCarouselItems(section));
        sectionDataModel.setTabs(parseTabs(section));

        return sectionDataModel;
    }

    /**
     * Returns an empty list, never null, when tabs is absent; fields missing from a tab object are
     * simply not set.
     */
    public ArrayList parseTabs(JSONObject section) throws JSONException {

        ArrayList<ExploreDataModel.Section.Tab> tabList = new ArrayList<>();
        if (section.has("tabs")) {
            ExploreDataModel.Section.Tab tab;
            JSONArray tabArray = section.getJSONArray("tabs");
            for (int i = 0; i < tabArray.length(); ++i) {
                JSONObject tabObject = tabArray.getJSONObject(i);
                tab = new ExploreDataModel.Section.Tab();
                if (tabObject.has("id")) {
                    tab.setId(tabObject.getString("id"));
                }
                if (tabObject.has("title")) {
                    tab.setTitle(tabObject.getString("title"));
                }
                if (tabObject.has("isDisabled")) {
                    // Only the exact text "true" marks the tab disabled; any other value leaves it
                    // enabled.
                    tab.setDisabled(tabObject.getString("isDisabled").equals("true"));
                }
                if (tabObject.has("categoryExplorerItems")) {
                    // parseCategoryExplorerItems checks the same key again, so it also returns an
                    // empty list when called directly on an object without it.
                    tab.setCategoryExplorerItems(parseCategoryExplorerItems(tabObject));
                }
                tabList.add(tab);
            }
        }

        return tabList;
    }

    /**
     * Builds three levels: category explorer items, each with an optional catList of CatListItem,
     * each with an optional subCatList of SubCatItem. catId and subCatId are read with getInt, so
     * a value that cannot be read as an int throws and aborts the whole explore parse.
     */
    public ArrayList parseCategoryExplorerItems(JSONObject sectionTabObject) throws JSONException {

        ArrayList<ExploreDataModel.Section.Tab.CategoryExplorerItem> categoryExplorerItemList = new ArrayList<>();
        if (sectionTabObject.has("categoryExplorerItems")) {
            ExploreDataModel.Section.Tab.CategoryExplorerItem categoryExplorerItem;
            JSONArray categoryExplorerItemArray = sectionTabObject.getJSONArray("categoryExplorerItems");
            for (int i = 0; i < categoryExplorerItemArray.length(); ++i) {
                JSONObject categoryExplorerItemObject = categoryExplorerItemArray.getJSONObject(i);
                categoryExplorerItem = new ExploreDataModel.Section.Tab.CategoryExplorerItem();

                if (categoryExplorerItemObject.has("catGroupId")) {
                    categoryExplorerItem.setCatGroupId(categoryExplorerItemObject.getString("catGroupId"));
                }
                if (categoryExplorerItemObject.has("title")) {
                    categoryExplorerItem.setTitle(categoryExplorerItemObject.getString("title"));
                }
                if (categoryExplorerItemObject.has("iconUrl")) {
                    categoryExplorerItem.setIconUrl(categoryExplorerItemObject.getString("iconUrl"));
                }
                if (categoryExplorerItemObject.has("opens")) {
                    // Maps through parseCategoryExplorerType; unknown values become null.
                    categoryExplorerItem.setOpens(parseCategoryExplorerType(categoryExplorerItemObject.getString("opens")));
                }

                if (categoryExplorerItemObject.has("catList")) {
                    JSONArray catList = categoryExplorerItemObject.getJSONArray("catList");
                    ArrayList catItems = new ArrayList();

                    for (int z = 0; z < catList.length(); ++z) {
                        JSONObject catItem = catList.getJSONObject(z);
                        ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem catListItem = new ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem();
                        if (catItem.has("title")) {
                            catListItem.setTitle(catItem.getString("title"));
                        }
                        if (catItem.has("catId")) {
                            catListItem.setCatId(catItem.getInt("catId"));
                        }
                        if (catItem.has("icon")) {
                            catListItem.setIconUrl(catItem.getString("icon"));
                        }

                        // An explicit JSON null for subCatList is treated like an absent key. The
                        // item's subcategory list stays unset instead of getJSONArray throwing.
                        if (catItem.has("subCatList") && !catItem.isNull("subCatList")) {
                            JSONArray subCatList = catItem.getJSONArray("subCatList");
                            ArrayList subCatItems = new ArrayList();

                            for (int x = 0; x < subCatList.length(); ++x) {
                                JSONObject subCatItem = subCatList.getJSONObject(x);
                                ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem subCatListItem = new ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem();
                                if (subCatItem.has("title")) {
                                    subCatListItem.setTitle(subCatItem.getString("title"));
                                }
                                if (subCatItem.has("subCatId")) {
                                    subCatListItem.setSubCatId(subCatItem.getInt("subCatId"));
                                }
                                subCatItems.add(subCatListItem);
                            }
                            catListItem.setSubCatList(subCatItems);
                        }

                        catItems.add(catListItem);
                    }
                    categoryExplorerItem.setCatList(catItems);
                }

                categoryExplorerItemList.add(categoryExplorerItem);
            }
        }

        return categoryExplorerItemList;
    }

    /**
     * Returns null, not an empty list, when carouselItems is absent, so a parsed section can hold
     * null carousel items.
     */
    public ArrayList parseCarouselItems(JSONObject section) throws JSONException {

        if (section.has("carouselItems")) {
            ArrayList<ExploreDataModel.Section.CarouselItem> list = new ArrayList<>();
            ExploreDataModel.Section.CarouselItem carouselItem;
            JSONArray carouselItemArray = section.getJSONArray("carouselItems");
            for (int i = 0; i < carouselItemArray.length(); ++i) {
                JSONObject carouselItemObject = carouselItemArray.getJSONObject(i);
                carouselItem = new ExploreDataModel.Section.CarouselItem();
                if (carouselItemObject.has("title")) {
                    carouselItem.setTitle(carouselItemObject.getString("title"));
                }
                if (carouselItemObject.has("imageUrl")) {
                    carouselItem.setImageUrl(carouselItemObject.getString("imageUrl"));
                }
                if (carouselItemObject.has("profileUid")) {
                    carouselItem.setProfileUid(carouselItemObject.getInt("profileUid"));
                }
                if (carouselItemObject.has("width")) {
                    carouselItem.setWidth(carouselItemObject.getInt("width"));
                }
                if (carouselItemObject.has("useOverlay")) {
                    carouselItem.setUseOverlay(carouselItemObject.getBoolean("useOverlay"));
                }
                // titleMultipleLines is the only carousel flag given an explicit default: when the
                // key is absent it is false.
                if (carouselItemObject.has("titleMultipleLines")) {
                    carouselItem.setTitleMultipleLines(carouselItemObject.getBoolean("titleMultipleLines"));
                }
                else{
                    carouselItem.setTitleMultipleLines(false);
                }
                if (carouselItemObject.has("opens")) {
                    carouselItem.setOpens(parseLandingType(carouselItemObject.getString("opens")));
                }
                if (carouselItemObject.has("campaignId")) {
                    carouselItem.setCampaignId(carouselItemObject.getInt("campaignId"));
                }
                if (carouselItemObject.has("desc")) {
                    carouselItem.setDesc(carouselItemObject.getString("desc"));
                }
                if (carouselItemObject.has("brandId")) {
                    carouselItem.setBrandId(carouselItemObject.getInt("brandId"));
                }
                if (carouselItemObject.has("preSelectedCatalogData")) {
                    // Nested pre-selected catalog data goes to a new
                    // CatalogPagePreSelectedCatalogDataParser instance for each item.
                    carouselItem.preSelectedCatalogData = new CatalogPagePreSelectedCatalogDataParser()
                            .initialize(carouselItemObject.getJSONObject("preSelectedCatalogData"));
                }

                list.add(carouselItem);
            }
            return list;
        } else {
            return null;
        }
    }

    /**
     * Each check compares the whole string case-sensitively with one enum name, so at most one
     * matches and the order of checks does not matter. Text that matches none, for example
     * "PROFILES" or "profile", returns null.
     */
    public ExploreDataModel.LandingTypes parseLandingType(String type) {
        ExploreDataModel.LandingTypes landingType = null;
        if (type.equals(ExploreDataModel.LandingTypes.PROFILE.name())) {
            landingType = ExploreDataModel.LandingTypes.PROFILE;
        }
        if (type.equals(ExploreDataModel.LandingTypes.CAMPAIGNS.name())) {
            landingType = ExploreDataModel.LandingTypes.CAMPAIGNS;
        }
        if (type.equals(ExploreDataModel.LandingTypes.CELEBRITY_LIST.name())) {
            landingType = ExploreDataModel.LandingTypes.CELEBRITY_LIST;
        }
        if (type.equals(ExploreDataModel.LandingTypes.CAMPAIGN_SCREEN.name())) {
            landingType = ExploreDataModel.LandingTypes.CAMPAIGN_SCREEN;
        }
        if (type.equals(ExploreDataModel.LandingTypes.BRANDS_LIST.name())) {
            landingType = ExploreDataModel.LandingTypes.BRANDS_LIST;
        }
        if (type.equals(ExploreDataModel.LandingTypes.BRAND_CATEGORY.name())) {
            landingType = ExploreDataModel.LandingTypes.BRAND_CATEGORY;
        }
        return landingType;
    }

    /**
     * Same exact, case-sensitive matching as parseLandingType: "CAT_LIST" gives CAT_LIST, and any
     * unlisted text gives null.
     */
    public ExploreDataModel.CategoryExplorerTypes parseCategoryExplorerType(String type) {
        ExploreDataModel.CategoryExplorerTypes categoryExplorerType = null;
        if (type.equals(ExploreDataModel.CategoryExplorerTypes.CATEGORIES.name())) {
            categoryExplorerType = ExploreDataModel.CategoryExplorerTypes.CATEGORIES;
        }
        if (type.equals(ExploreDataModel.CategoryExplorerTypes.CAT_LIST.name())) {
            categoryExplorerType = ExploreDataModel.CategoryExplorerTypes.CAT_LIST;
        }
        if (type.equals(ExploreDataModel.CategoryExplorerTypes.SUB_CAT_LIST.name())) {
            categoryExplorerType = ExploreDataModel.CategoryExplorerTypes.SUB_CAT_LIST;
        }
        return categoryExplorerType;
    }

}
