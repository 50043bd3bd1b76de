/*
 * Mutable container for a discover response: a list of CategoryModel entries and a list of
 * HeroShotModel entries, each with a getter and setter. With no declared constructor both lists
 * start null, so readers need a null check before iterating.
 */
package com.fenradex.model.network.inits;

import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.HeroShotModel;

import java.io.Serializable;
import java.util.ArrayList;

public class DiscoverRespModel implements Serializable {
    public ArrayList<CategoryModel> categories;
    public ArrayList<HeroShotModel> heroShot;

    public ArrayList<CategoryModel> getCategories() {
        return categories;
    }

    public ArrayList<HeroShotModel> getHeroShot() {
        return heroShot;
    }

    public void setCategories(ArrayList<CategoryModel> categories) {
        this.categories = categories;
    }

    public void setHeroShot(ArrayList<HeroShotModel> heroShot) {
        this.heroShot = heroShot;
    }
}
