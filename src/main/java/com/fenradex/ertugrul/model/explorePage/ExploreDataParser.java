/*
 * Turns the explore page's JSON into an ExploreDataModel. initialize is the entry point: it stores
 * the source object in sourceJson, then parseSections walks the "sections" array. For each entry,
 * parseSection fills a Section and hands off to parseCarouselItems, parseTabs and
 * parseCategoryExplorerItems for nested arrays. Text values are turned into enum constants by
 * parseLandingType and parseCategoryExplorerType. Keys that are missing are skipped, so their
 * fields keep the model's defaults. The model and sourceJson fields are shared by these methods
 * and are replaced on every initialize call.
 */
package com.fenradex.ertugrul.model.explorePage;

import com.fenradex.ertugrul.model.catalogPage.CatalogPagePreSelectedCatalogDataParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExploreDataParser {

    /**
     * Created fresh by initialize; parseSections writes its section list into it, so that method
     * needs initialize to have run first.
     */
    public ExploreDataModel model;
    /**
     * Read by parseSections, so it must be assigned before that method is called, as initialize
     * does.
     */
    public JSONObject sourceJson;

    /**
     * Builds one Section from the object at index in the array. A missing optional key leaves its
     * field unset. An element that is not an object, or a key whose value has the wrong JSON type,
     * throws JSONException, which ends the whole parse.
     */
    public ExploreDataModel.Section parseSection(JSONArray sectionsApiArray,int index) throws JSONException {
        ExploreDataModel.Section section=new ExploreDataModel.Section();

        JSONObject sectionApiObject=sectionsApiArray.getJSONObject(index);

        if(sectionApiObject.has("title")) {
            section.setTitle(sectionApiObject.getString("title"));
        }
        if(sectionApiObject.has("height")) {
            section.setHeight(sectionApiObject.getInt("height"));
        }
        // The type text must exactly match an enum constant name, case included. Any other text,
        // for example "carousel" or "GRID", still leads to setType(null), because the key is
        // present.
        if(sectionApiObject.has("type")) {
            ExploreDataModel.SectionTypes type=null;
            if(sectionApiObject.getString("type").equals(ExploreDataModel.SectionTypes.CAROUSEL.name())) {
                type= ExploreDataModel.SectionTypes.CAROUSEL;
            }
            if(sectionApiObject.getString("type").equals(ExploreDataModel.SectionTypes.TABS.name())) {
                type= ExploreDataModel.SectionTypes.TABS;
            }
            section.setType(type);
        }

        // A ShowAll object is created only when the key exists, so sections without "showAll" keep
        // whatever the model's default is.
        if(sectionApiObject.has("showAll")) {
            JSONObject showAllJsonObject=sectionApiObject.getJSONObject("showAll");
            ExploreDataModel.Section.ShowAll showAll=new ExploreDataModel.Section.ShowAll();
            if(showAllJsonObject.has("title")) {
                showAll.setTitle(showAllJsonObject.getString("title"));
            }
            if(showAllJsonObject.has("opens")) {
                showAll.setOpens(parseLandingType(showAllJsonObject.getString("opens")));
            }
            section.setShowAll(showAll);
        }

        // Gives null when "carouselItems" is absent, while parseTabs below gives an empty list
        // when "tabs" is absent.
        section.setCarouselItems(parseCarouselItems(sectionApiObject));

        section.setTabs(parseTabs(sectionApiObject));

        return section;
    }

    /**
     * Keeps the order of the JSON array. A missing "sections" key still stores an empty list. If
     * any section throws, setSections is never reached and the model keeps its default.
     */
    public void parseSections() throws JSONException {
        ArrayList<ExploreDataModel.Section> sections=new ArrayList<>();
        if(sourceJson.has("sections")) {
            JSONArray sectionsApiArray=sourceJson.getJSONArray("sections");
            for (int i=0; i<sectionsApiArray.length(); i++) {
                sections.add(parseSection(sectionsApiArray,i));
            }
        }
        model.setSections(sections);
    }

    /**
     * Exact, case-sensitive match against the three listed constant names; any other text gives
     * null. A null value throws NullPointerException.
     */
    public ExploreDataModel.CategoryExplorerTypes parseCategoryExplorerType(String value) {
        ExploreDataModel.CategoryExplorerTypes type=null;
        if(value.equals(ExploreDataModel.CategoryExplorerTypes.CATEGORIES.name())) {
            type= ExploreDataModel.CategoryExplorerTypes.CATEGORIES;
        }
        if(value.equals(ExploreDataModel.CategoryExplorerTypes.CAT_LIST.name())) {
            type= ExploreDataModel.CategoryExplorerTypes.CAT_LIST;
        }
        if(value.equals(ExploreDataModel.CategoryExplorerTypes.SUB_CAT_LIST.name())) {
            type= ExploreDataModel.CategoryExplorerTypes.SUB_CAT_LIST;
        }
        return type;
    }

    /**
     * Same matching as parseCategoryExplorerType, over six landing types. For example, "PROFILE"
     * gives PROFILE, while "profile" or "HOME" gives null.
     */
    public ExploreDataModel.LandingTypes parseLandingType(String value) {
        ExploreDataModel.LandingTypes type=null;
        if(value.equals(ExploreDataModel.LandingTypes.PROFILE.name())) {
            type= ExploreDataModel.LandingTypes.PROFILE;
        }
        if(value.equals(ExploreDataModel.LandingTypes.CAMPAIGNS.name())) {
            type= ExploreDataModel.LandingTypes.CAMPAIGNS;
        }
        if(value.equals(ExploreDataModel.LandingTypes.CELEBRITY_LIST.name())) {
            type= ExploreDataModel.LandingTypes.CELEBRITY_LIST;
        }
        if(value.equals(ExploreDataModel.LandingTypes.CAMPAIGN_SCREEN.name())) {
            type= ExploreDataModel.LandingTypes.CAMPAIGN_SCREEN;
        }
        if(value.equals(ExploreDataModel.LandingTypes.BRANDS_LIST.name())) {
            type= ExploreDataModel.LandingTypes.BRANDS_LIST;
        }
        if(value.equals(ExploreDataModel.LandingTypes.BRAND_CATEGORY.name())) {
            type= ExploreDataModel.LandingTypes.BRAND_CATEGORY;
        }
        return type;
    }

    /**
     * Reads every entry of "carouselItems" into a CarouselItem, in array order. Returns null, not
     * an empty list, when the key is missing.
     */
    public ArrayList<ExploreDataModel.Section.CarouselItem> parseCarouselItems(JSONObject sectionApiObject) throws JSONException {

        ArrayList<ExploreDataModel.Section.CarouselItem> carouselItems=null;

        if(sectionApiObject.has("carouselItems")) {

            carouselItems=new ArrayList<>();

            JSONArray carouselItemsApiArray=sectionApiObject.getJSONArray("carouselItems");
            for(int i = 0; i<carouselItemsApiArray.length(); i++) {
                JSONObject carouselItemObject=carouselItemsApiArray.getJSONObject(i);
                ExploreDataModel.Section.CarouselItem carouselItem=new ExploreDataModel.Section.CarouselItem();
                if(carouselItemObject.has("title")) {
                    carouselItem.setTitle(carouselItemObject.getString("title"));
                }
                if(carouselItemObject.has("imageUrl")) {
                    carouselItem.setImageUrl(carouselItemObject.getString("imageUrl"));
                }
                if(carouselItemObject.has("profileUid")) {
                    carouselItem.setProfileUid(carouselItemObject.getInt("profileUid"));
                }
                if(carouselItemObject.has("width")) {
                    carouselItem.setWidth(carouselItemObject.getInt("width"));
                }
                if(carouselItemObject.has("useOverlay")) {
                    carouselItem.setUseOverlay(carouselItemObject.getBoolean("useOverlay"));
                }
                // Unlike the other fields, this flag is always written and defaults to false when
                // the key is absent.
                if(carouselItemObject.has("titleMultipleLines")) {
                    carouselItem.setTitleMultipleLines(carouselItemObject.getBoolean("titleMultipleLines"));
                } else {
                    carouselItem.setTitleMultipleLines(false);
                }
                if(carouselItemObject.has("opens")) {
                    carouselItem.setOpens(parseLandingType(carouselItemObject.getString("opens")));
                }
                if(carouselItemObject.has("campaignId")) {
                    carouselItem.setCampaignId(carouselItemObject.getInt("campaignId"));
                }
                if(carouselItemObject.has("desc")) {
                    carouselItem.setDesc(carouselItemObject.getString("desc"));
                }
                if(carouselItemObject.has("brandId")) {
                    carouselItem.setBrandId(carouselItemObject.getInt("brandId"));
                }

                // The nested object is handed to a separate catalog parser, and its result is
                // stored directly in the item's public field.
                if(carouselItemObject.has("preSelectedCatalogData")) {
                    carouselItem.catalogPreSelection=new CatalogPagePreSelectedCatalogDataParser().initialize(
                            carouselItemObject.getJSONObject("preSelectedCatalogData")
                    );
                }
                carouselItems.add(carouselItem);
            }
        }
        return carouselItems;
    }

    /**
     * Parses three levels: explorer items, then each item's "catList", then each cat's
     * "subCatList". Returns an empty list when "categoryExplorerItems" is missing.
     */
    public ArrayList<ExploreDataModel.Section.Tab.CategoryExplorerItem> parseCategoryExplorerItems(JSONObject tabApiObject) throws JSONException {
        ArrayList<ExploreDataModel.Section.Tab.CategoryExplorerItem> items=new ArrayList<>();

        if (tabApiObject.has("categoryExplorerItems")) {
            JSONArray itemsApiArray=tabApiObject.getJSONArray("categoryExplorerItems");
            for (int i = 0; i < itemsApiArray.length(); i++) {
                JSONObject categoryExplorerItemApiObject=itemsApiArray.getJSONObject(i);
                ExploreDataModel.Section.Tab.CategoryExplorerItem item=new ExploreDataModel.Section.Tab.CategoryExplorerItem();
                if(categoryExplorerItemApiObject.has("catGroupId")) {
                    item.setCatGroupId(categoryExplorerItemApiObject.getString("catGroupId"));
                }
                if(categoryExplorerItemApiObject.has("title")) {
                    item.setTitle(categoryExplorerItemApiObject.getString("title"));
                }
                if(categoryExplorerItemApiObject.has("iconUrl")) {
                    item.setIconUrl(categoryExplorerItemApiObject.getString("iconUrl"));
                }
                if(categoryExplorerItemApiObject.has("opens")) {
                    item.setOpens(parseCategoryExplorerType(categoryExplorerItemApiObject.getString("opens")));
                }
                if(categoryExplorerItemApiObject.has("catList")) {
                    ArrayList<ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem> catListItems=new ArrayList<>();
                    JSONArray catListItemsApiArray=categoryExplorerItemApiObject.getJSONArray("catList");
                    for (int j = 0; j < catListItemsApiArray.length(); j++) {
                        JSONObject catListItemApiObject=catListItemsApiArray.getJSONObject(j);
                        ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem catListItem=new ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem();

                        if(catListItemApiObject.has("title")) {
                            catListItem.setTitle(catListItemApiObject.getString("title"));
                        }
                        if(catListItemApiObject.has("catId")) {
                            catListItem.setCatId(catListItemApiObject.getInt("catId"));
                        }
                        // The JSON key here is "icon", but it is stored through setIconUrl.
                        if(catListItemApiObject.has("icon")) {
                            catListItem.setIconUrl(catListItemApiObject.getString("icon"));
                        }

                        // An explicit JSON null for "subCatList" is tolerated and leaves the list
                        // unset. A null "catList" one level up would instead make getJSONArray
                        // throw.
                        if(catListItemApiObject.has("subCatList")) {
                            if (!catListItemApiObject.isNull("subCatList")) {
                                JSONArray subCatItemsApiArray=catListItemApiObject.getJSONArray("subCatList");
                                ArrayList<ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem> subCatItems=new ArrayList<>();
                                for(int k = 0; k<subCatItemsApiArray.length(); k++) {
                                    JSONObject subCatItemApiObject=subCatItemsApiArray.getJSONObject(k);

                                    ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem subCatItem=new ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem();

                                    if(subCatItemApiObject.has("title")) {
                                        subCatItem.setTitle(subCatItemApiObject.getString("title"));
                                    }
                                    if(subCatItemApiObject.has("subCatId")) {
                                        subCatItem.setSubCatId(subCatItemApiObject.getInt("subCatId"));
                                    }
                                    subCatItems.add(subCatItem);
                                }
                                catListItem.setSubCatList(subCatItems);
                            }
                        }
                        catListItems.add(catListItem);
                    }
                    item.setCatList(catListItems);
                }

                items.add(item);
            }
        }

        return items;
    }

    /**
     * Builds tabs in array order and returns an empty list when "tabs" is absent.
     */
    public ArrayList<ExploreDataModel.Section.Tab> parseTabs(JSONObject sectionApiObject) throws JSONException {
        ArrayList<ExploreDataModel.Section.Tab> tabs=new ArrayList<>();

        if(sectionApiObject.has("tabs")) {
            JSONArray tabsApiArray=sectionApiObject.getJSONArray("tabs");
            for(int i=0; i<tabsApiArray.length(); i++) {
                JSONObject tabApiObject=tabsApiArray.getJSONObject(i);

                ExploreDataModel.Section.Tab tab=new ExploreDataModel.Section.Tab();
                if(tabApiObject.has("id")) {
                    tab.setId(tabApiObject.getString("id"));
                }
                if(tabApiObject.has("title")) {
                    tab.setTitle(tabApiObject.getString("title"));
                }
                if(tabApiObject.has("isDisabled")) {
                    // The value is read as text and compared with "true". Only that exact,
                    // lowercase text marks the tab disabled; "TRUE" or "yes" leave it enabled.
                    tab.setDisabled(tabApiObject.getString("isDisabled").equals("true"));
                }
                if(tabApiObject.has("categoryExplorerItems")) {
                    tab.setCategoryExplorerItems(parseCategoryExplorerItems(tabApiObject));
                }

                tabs.add(tab);
            }
        }

        return tabs;
    }

    /**
     * Always returns a model, even after a parse error. A JSONException is only printed, so the
     * caller gets whatever was filled before the failure. If the sections fail, the search delay
     * is not read either. A null argument raises NullPointerException, which this handler does not
     * catch.
     */
    public ExploreDataModel initialize(JSONObject jsonObject) {
        model=new ExploreDataModel();
        try {
            sourceJson=jsonObject;

            parseSections();

            // Read after the sections, so it is skipped whenever section parsing throws.
            if(sourceJson.has("searchSuggestionDelayForNextRequest")) {
                model.searchSuggestionDelay=sourceJson.getInt("searchSuggestionDelayForNextRequest");
            }
        } catch(JSONException e) {
            e.printStackTrace();
        }
        return model;
    }



}
