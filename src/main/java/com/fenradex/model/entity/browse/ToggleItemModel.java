package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class ToggleItemModel implements Serializable {
    public String name;
    public int subCatId;

    // filtreleme işlemi sırasında alt kategoriye seçim ve bırakma belirtmek için kullanılacak değişken
    public boolean isSelectedForFilter = false;

    /**
     * Each new item starts unselected, and the flag is public and not transient, so serialization
     * keeps it.
     */
    public ToggleItemModel(String name, int subCatId) {
        this.name = name;
        this.subCatId = subCatId;
        this.isSelectedForFilter = false;
    }
}
