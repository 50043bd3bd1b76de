/*
 * Holds an array of chips, each a plain id and name pair with getters and setters.
 */
package com.fenradex.ertugrul.model.catalogPage;

public  class CatalogPageChipsModel {


    /**
     * An inner, non-static class, so each Chip needs an enclosing CatalogPageChipsModel instance
     * to be created.
     */
    public class Chip{


        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public Chip[] chips;

    public Chip[] getChips() {
        return chips;
    }

    public void setChips(Chip[] chips) {
        this.chips = chips;
    }
}
