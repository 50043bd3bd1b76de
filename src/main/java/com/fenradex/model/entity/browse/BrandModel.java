/*
 * Serializable brand record with id, name and follow flag, exposed both as public fields and
 * through getters and setters, plus a separate flag that tracks whether the brand is picked in a
 * filter.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class BrandModel implements Serializable {
    public int id;
    public String name;
    public boolean isFollowing;

    // filtreleme işlemi sırasında marka için seçim ve bırakma belirtmek için kullanılacak değişken
    public boolean isSelectedForFilter = false;

    /**
     * The constructor does not touch isSelectedForFilter, so every new brand starts unselected
     * through the field's false default.
     */
    public BrandModel(int id, String name, boolean isFollowing) {
        this.id = id;
        this.name = name;
        this.isFollowing = isFollowing;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
