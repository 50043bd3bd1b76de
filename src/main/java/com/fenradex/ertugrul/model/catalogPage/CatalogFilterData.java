/*
 * Holds filter option data: a count string, category tabs, categories, brands, locations, size
 * groups and colours. It passes this data between Android components through Parcelable. Each type
 * writes its fields in writeToParcel and reads them back in its Parcel constructor in exactly the
 * same order, and the outer type hands each array to the CREATOR of its element type. The adapters
 * read categories and colors from it and compare the type and isExists strings it carries.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CatalogFilterData implements Parcelable {


    /**
     * Leaves every field null. Callers fill them through the public fields or setters.
     */
    public CatalogFilterData(){

    }

    /**
     * Reads fields in the same order writeToParcel writes them: count, categoryTabs, categories,
     * brands, locations, sizes, colors. Changing the order on one side only would hand the data to
     * the wrong CREATOR. A null array, which writeTypedArray records as a negative length, comes
     * back as null.
     */
    public CatalogFilterData(Parcel parcel){
        count = parcel.readString();
        categoryTabs = parcel.createTypedArray(CatalogFilterData.CategoryTabItem.CREATOR);
        categories = parcel.createTypedArray(CatalogFilterData.CategoryOption.CREATOR);
        brands = parcel.createTypedArray(CatalogFilterData.Option.CREATOR);
        locations = parcel.createTypedArray(CatalogFilterData.Option.CREATOR);
        sizes = parcel.createTypedArray(SizeGroup.CREATOR);
        colors = parcel.createTypedArray(CatalogFilterData.Option.CREATOR);
    }

    /**
     * Kept as a string and never parsed here.
     */
    public String count;
    /**
     * Unlike the other arrays it has no getter or setter. It is reached through the public field
     * and is still parcelled.
     */
    public CategoryTabItem categoryTabs[];
    public CategoryOption categories[];
    public Option brands[];
    public Option locations[];
    public SizeGroup sizes[];
    public Option colors[];




    /**
     * Getters return the stored arrays themselves, not copies, so changes to an element are seen
     * by every holder of this object.
     */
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



    /**
     * Setters store the given arrays without copying them.
     */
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
     * Returns 0 because no field here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(count);
        parcel.writeTypedArray(categoryTabs, i);
        parcel.writeTypedArray(categories, i);
        parcel.writeTypedArray(brands, i);
        parcel.writeTypedArray(locations, i);
        parcel.writeTypedArray(sizes, i);
        parcel.writeTypedArray(colors, i);
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild the object from a Parcel.
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<CatalogFilterData> CREATOR = new Parcelable.Creator<CatalogFilterData>() {
        @Override
        public CatalogFilterData createFromParcel(Parcel parcel) {
            return new CatalogFilterData(parcel);
        }

        @Override
        public CatalogFilterData[] newArray(int i) {
            return new CatalogFilterData[i];
        }
    };


    /**
     * A tab entry whose selected and disabled flags can each be true, false or null.
     */
    public static class CategoryTabItem implements Parcelable {


        public CategoryTabItem(){

        }

        public CategoryTabItem(Parcel parcel){
            name = parcel.readString();
            id = parcel.readString();
            byte selectedByte = parcel.readByte();
            // The bytes map back as 0 to null, 1 to true and any other value to false, so all
            // three Boolean states survive a round trip.
            isSelected = selectedByte == 0x00 ? null : selectedByte == 0x01;
            byte disabledByte = parcel.readByte();
            isDisabled = disabledByte == 0x00 ? null : disabledByte == 0x01;
        }

        public String name;
        public String id;
        public Boolean isSelected;
        public Boolean isDisabled;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(id);
            // Encodes each Boolean in three states: null as 0, true as 1 and false as 2. For
            // example, isSelected false writes 2, and the constructor reads 2 as neither 0 nor 1,
            // giving false.
            parcel.writeByte((byte) (isSelected == null ? 0x00 : isSelected ? 0x01 : 0x02));
            parcel.writeByte((byte) (isDisabled == null ? 0x00 : isDisabled ? 0x01 : 0x02));
        }

        public static final Parcelable.Creator<CategoryTabItem> CREATOR = new Parcelable.Creator<CategoryTabItem>() {
            @Override
            public CategoryTabItem createFromParcel(Parcel parcel) {
                return new CategoryTabItem(parcel);
            }

            @Override
            public CategoryTabItem[] newArray(int i) {
                return new CategoryTabItem[i];
            }
        };
    }

    /**
     * A category row. Its type decides how CatalogFilterCategoriesAdapter draws it, and an
     * isExists of "0" dims it. ignoreSubCatListWithSubCatID is only stored and parcelled here.
     */
    public static class CategoryOption implements Parcelable {

        public CategoryOption(){

        }
        public CategoryOption(Parcel parcel){
            id = parcel.readString();
            name = parcel.readString();
            isExists = parcel.readString();
            type = parcel.readString();
            ignoreSubCatListWithSubCatID = parcel.readString();
            // Any value other than 1 reads back as false, so a null isSelected becomes false after
            // parcelling.
            isSelected = parcel.readInt()==1;
        }

        public String id;
        public String name;
        public String isExists;
        public String type;
        public String ignoreSubCatListWithSubCatID;
        /**
         * A Boolean, so it can be null. The categories adapter treats null like false.
         */
        public Boolean isSelected;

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(isExists);
            parcel.writeString(type);
            parcel.writeString(ignoreSubCatListWithSubCatID);
            // Writes 1 only for a non-null true; null and false both write 0.
            parcel.writeInt(isSelected != null && isSelected ? 1: 0);
        }

        public static final Parcelable.Creator<CategoryOption> CREATOR = new Parcelable.Creator<CategoryOption>() {
            @Override
            public CategoryOption createFromParcel(Parcel parcel) {
                return new CategoryOption(parcel);
            }

            @Override
            public CategoryOption[] newArray(int i) {
                return new CategoryOption[i];
            }
        };
    }

    /**
     * A plain option with id, name, isExists and type strings, used for brands, locations and
     * colours. The colours adapter builds a drawable field name from the id.
     */
    public static class Option implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }


        public Option(){

        }

        /**
         * Reads in the same order writeToParcel writes: id, name, isExists, type.
         */
        public Option(Parcel parcel){
            id = parcel.readString();
            name = parcel.readString();
            isExists = parcel.readString();
            type = parcel.readString();
        }


        public String id;
        public String name;
        public String isExists;
        public String type;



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

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(isExists);
            parcel.writeString(type);
        }

        public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel parcel) {
                return new Option(parcel);
            }

            @Override
            public Option[] newArray(int i) {
                return new Option[i];
            }
        };
    }

    /**
     * A named group of size items. Unlike the other entries, it holds its children in an ArrayList
     * instead of an array.
     */
    public static class SizeGroup implements Parcelable {

        public SizeGroup(){

        }

        public SizeGroup(Parcel parcel){
            id = parcel.readString();
            name = parcel.readString();
            // createTypedArrayList pairs with writeTypedList in writeToParcel, and a null list
            // comes back as null.
            sizes = parcel.createTypedArrayList(CatalogFilterData.SizeGroup.SizeItem.CREATOR);
        }

        public String id;
        public String name;
        /**
         * getSizes and setSizes return and store this list without copying it.
         */
        public ArrayList<SizeItem> sizes;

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeTypedList(sizes);
        }

        public static final Parcelable.Creator<SizeGroup> CREATOR = new Parcelable.Creator<SizeGroup>() {
            @Override
            public CatalogFilterData.SizeGroup createFromParcel(Parcel parcel) {
                return new CatalogFilterData.SizeGroup(parcel);
            }

            @Override
            public CatalogFilterData.SizeGroup[] newArray(int i) {
                return new CatalogFilterData.SizeGroup[i];
            }
        };


        /**
         * A single size, whose id and name strings are written and read in that order.
         */
        public static class SizeItem implements Parcelable {

            public SizeItem(){}

            public SizeItem(Parcel parcel){
                id = parcel.readString();
                name = parcel.readString();
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(id);
                parcel.writeString(name);
            }

            public static final Parcelable.Creator<CatalogFilterData.SizeGroup.SizeItem> CREATOR = new Parcelable.Creator<CatalogFilterData.SizeGroup.SizeItem>() {
                @Override
                public CatalogFilterData.SizeGroup.SizeItem createFromParcel(Parcel parcel) {
                    return new CatalogFilterData.SizeGroup.SizeItem(parcel);
                }

                @Override
                public CatalogFilterData.SizeGroup.SizeItem[] newArray(int i) {
                    return new CatalogFilterData.SizeGroup.SizeItem[i];
                }
            };
        }
    }


}
