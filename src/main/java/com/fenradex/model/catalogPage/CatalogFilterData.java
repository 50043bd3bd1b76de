/*
 * Holds the parsed catalog filter: a count string and arrays of category tabs, categories, brands,
 * locations, size groups and colors, with a nested type for each kind of entry. Every type is
 * Parcelable, so the whole tree can be written to and rebuilt from a Parcel. Each Parcel
 * constructor reads fields in exactly the order its writeToParcel writes them. Nested arrays and
 * lists go through the element type's CREATOR. Fields are public, and most also have getters and
 * setters; the parser fills them and the colors adapter reads colors.
 */
package com.fenradex.model.catalogPage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CatalogFilterData implements Parcelable {
    /**
     * Kept as the string the JSON gave, not as a number.
     */
    public String count;
    /**
     * Has no getter or setter; the parser assigns it directly.
     */
    public CategoryTabItem categoryTabs[];
    public CategoryOption categories[];
    public Option brands[];
    public Option locations[];
    public SizeGroup sizes[];
    /**
     * Read by CatalogFilterColorsAdapter, which needs it to be non-null.
     */
    public Option colors[];

    public CatalogFilterData() {

    }

    /**
     * Reads in the same order that writeToParcel writes; reordering only one side would misread
     * every later field. createTypedArray returns null where a null array was written, so null
     * arrays survive the round trip.
     */
    public CatalogFilterData(Parcel in) {
        count = in.readString();
        categoryTabs = in.createTypedArray(CategoryTabItem.CREATOR);
        categories = in.createTypedArray(CategoryOption.CREATOR);
        brands = in.createTypedArray(Option.CREATOR);
        locations = in.createTypedArray(Option.CREATOR);
        sizes = in.createTypedArray(SizeGroup.CREATOR);
        colors = in.createTypedArray(Option.CREATOR);
    }

    /**
     * writeTypedArray writes the length and then each element through its own writeToParcel,
     * passing along the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(count);
        dest.writeTypedArray(categoryTabs, flags);
        dest.writeTypedArray(categories, flags);
        dest.writeTypedArray(brands, flags);
        dest.writeTypedArray(locations, flags);
        dest.writeTypedArray(sizes, flags);
        dest.writeTypedArray(colors, flags);
    }

    /**
     * 0 means none of the contents are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and createTypedArray find this through the public static final field named CREATOR;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<CatalogFilterData> CREATOR = new Creator<CatalogFilterData>() {
        @Override
        public CatalogFilterData createFromParcel(Parcel in) {
            return new CatalogFilterData(in);
        }

        @Override
        public CatalogFilterData[] newArray(int size) {
            return new CatalogFilterData[size];
        }
    };

    public Option[] getBrands() {
        return brands;
    }

    public CategoryOption[] getCategories() {
        return categories;
    }

    public Option[] getColors() {
        return colors;
    }

    public String getCount() {
        return count;
    }

    public Option[] getLocations() {
        return locations;
    }

    public SizeGroup[] getSizes() {
        return sizes;
    }

    public void setBrands(Option[] brands) {
        this.brands = brands;
    }

    public void setCategories(CategoryOption[] categories) {
        this.categories = categories;
    }

    public void setColors(Option[] colors) {
        this.colors = colors;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLocations(Option[] locations) {
        this.locations = locations;
    }

    public void setSizes(SizeGroup[] sizes) {
        this.sizes = sizes;
    }

    /**
     * A generic entry used for brands, locations and colors. Every field is a string, including
     * isExists, which the parser copies unchanged.
     */
    public static class Option implements Parcelable {
        public String id;
        public String name;
        public String isExists;
        public String type;

        public Option() {

        }

        /**
         * Reads four strings in the fixed order id, name, isExists, type; writeToParcel must keep
         * that order.
         */
        public Option(Parcel in) {
            id = in.readString();
            name = in.readString();
            isExists = in.readString();
            type = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(isExists);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * newArray lets createTypedArray allocate an Option[] of the written length before filling
         * it element by element.
         */
        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getIsExists() {
            return isExists;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsExists(String isExists) {
            this.isExists = isExists;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A named group of sizes; the parser takes id and name from the JSON keys typeId and typeName.
     */
    public static class SizeGroup implements Parcelable {
        String id;
        String name;
        /**
         * The parser always sets a list here, and it is empty when the group has no items.
         */
        ArrayList<SizeItem> sizes;

        public SizeGroup() {

        }

        /**
         * createTypedArrayList pairs with writeTypedList and gives an ArrayList rather than an
         * array; a null list that was written comes back null.
         */
        public SizeGroup(Parcel in) {
            id = in.readString();
            name = in.readString();
            sizes = in.createTypedArrayList(SizeItem.CREATOR);
        }

        public static final Creator<SizeGroup> CREATOR = new Creator<SizeGroup>() {
            @Override
            public SizeGroup createFromParcel(Parcel in) {
                return new SizeGroup(in);
            }

            @Override
            public SizeGroup[] newArray(int size) {
                return new SizeGroup[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<SizeItem> getSizes() {
            return sizes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSizes(ArrayList<SizeItem> sizes) {
            this.sizes = sizes;
        }

        /**
         * The order id, name, sizes must match the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeTypedList(sizes);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A single size. id and name can be null when the JSON item lacks them, and writeString
         * and readString carry null through unchanged.
         */
        public static class SizeItem implements Parcelable {
            String id;
            String name;

            public SizeItem() {

            }

            public SizeItem(Parcel in) {
                id = in.readString();
                name = in.readString();
            }

            public static final Creator<SizeItem> CREATOR = new Creator<SizeItem>() {
                @Override
                public SizeItem createFromParcel(Parcel in) {
                    return new SizeItem(in);
                }

                @Override
                public SizeItem[] newArray(int size) {
                    return new SizeItem[size];
                }
            };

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
            }
        }
    }

    /**
     * A category entry. ignoreSubCatListWithSubCatID and isSelected are optional in the JSON and
     * stay null when absent.
     */
    public static class CategoryOption implements Parcelable {
        public String id;
        public String name;
        public String isExists;
        public String type;
        public String ignoreSubCatListWithSubCatID;
        /**
         * A Boolean rather than a primitive, so null can mean the JSON had no isSelected.
         */
        public Boolean isSelected;

        public CategoryOption() {

        }

        public String getId() {
            return id;
        }

        public String getIgnoreSubCatListWithSubCatID() {
            return ignoreSubCatListWithSubCatID;
        }

        public String getIsExists() {
            return isExists;
        }

        public String getName() {
            return name;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIgnoreSubCatListWithSubCatID(String ignoreSubCatListWithSubCatID) {
            this.ignoreSubCatListWithSubCatID = ignoreSubCatListWithSubCatID;
        }

        public void setIsExists(String isExists) {
            this.isExists = isExists;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * isSelected is read as an int, where 1 gives true and anything else gives false. A null
         * or false value is written as 0 and reads back as false, so only true comes back
         * unchanged, and null becomes false.
         */
        public CategoryOption(Parcel in) {
            id = in.readString();
            name = in.readString();
            isExists = in.readString();
            type = in.readString();
            ignoreSubCatListWithSubCatID = in.readString();
            isSelected = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(isExists);
            dest.writeString(type);
            dest.writeString(ignoreSubCatListWithSubCatID);
            // The null check comes first so that a null Boolean is never unboxed, which would
            // throw a NullPointerException.
            dest.writeInt(this.isSelected != null && this.isSelected ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CategoryOption> CREATOR = new Creator<CategoryOption>() {
            @Override
            public CategoryOption createFromParcel(Parcel in) {
                return new CategoryOption(in);
            }

            @Override
            public CategoryOption[] newArray(int size) {
                return new CategoryOption[size];
            }
        };
    }

    /**
     * A category tab with a name, an id and two Boolean flags. Unlike CategoryOption, its flags
     * keep null through a Parcel by using a three-value byte.
     */
    public static class CategoryTabItem implements Parcelable {
        public String name;
        public String id;
        public Boolean isSelected;
        public Boolean isDisabled;

        public CategoryTabItem() {

        }

        public CategoryTabItem(Parcel in) {
            name = in.readString();
            id = in.readString();
            // Reverses the byte code: 0 gives null, 1 gives true, and any other value (written as
            // 2) gives false.
            byte tmpIsSelected = in.readByte();
            isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
            byte tmpIsDisabled = in.readByte();
            isDisabled = tmpIsDisabled == 0 ? null : tmpIsDisabled == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
            // 0 = null, 1 = true, 2 = false
            dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
            dest.writeByte((byte) (isDisabled == null ? 0 : isDisabled ? 1 : 2));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CategoryTabItem> CREATOR = new Creator<CategoryTabItem>() {
            @Override
            public CategoryTabItem createFromParcel(Parcel in) {
                return new CategoryTabItem(in);
            }

            @Override
            public CategoryTabItem[] newArray(int size) {
                return new CategoryTabItem[size];
            }
        };
    }
}
