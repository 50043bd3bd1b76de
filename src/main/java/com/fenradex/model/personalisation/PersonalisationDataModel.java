/*
 * Holds the size options for three root categories, each as a list of size groups, and lets groups
 * and their sizes travel through an Android Parcel. SizeGroup writes its Size list with
 * writeTypedList and reads it back with Size.CREATOR, so the field order in each class's Parcel
 * constructor and writeToParcel must stay in step. Nullable Integer and Boolean fields are written
 * behind a marker byte so that null survives the round trip. SelectedSizes wraps a plain list of
 * sizes in the same typed-list form.
 */
package com.fenradex.model.personalisation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PersonalisationDataModel {
    /**
     * The three category holders are created here, so they are non-null after construction, but
     * the sizeGroups list inside each stays null until the parser assigns it.
     */
    public WomenSizes womenSizes = new WomenSizes();
    public MenSizes menSizes = new MenSizes();
    public KidSizes kidSizes = new KidSizes();

    public PersonalisationDataModel() {
    }

    public static class KidSizes {
        public ArrayList<SizeGroup> sizeGroups;
    }

    public static class MenSizes {
        public ArrayList<SizeGroup> sizeGroups;
    }

    public static class WomenSizes {
        public ArrayList<SizeGroup> sizeGroups;
    }

    public static class SizeGroup implements Parcelable {
        public String title;
        /**
         * Package-private, so only code in this package, such as the parser, sets it.
         */
        Integer gridSize;
        public ArrayList<Size> sizes;

        public SizeGroup() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: title, presence byte, optional int,
         * then the typed list of sizes.
         */
        public SizeGroup(Parcel in) {
            title = in.readString();
            // Byte 0 means gridSize was null; any other value means an int follows. For example, a
            // gridSize of 4 is written as byte 1 followed by int 4.
            if (in.readByte() == 0) {
                gridSize = null;
            } else {
                gridSize = in.readInt();
            }
            sizes = in.createTypedArrayList(Size.CREATOR);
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            if (gridSize == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(gridSize);
            }
            dest.writeTypedList(sizes);
        }
    }

    public static class Size implements Parcelable {
        public Integer id;
        String name;
        public Boolean selected;

        public Size() {
        }

        /**
         * Must mirror writeToParcel: id presence byte and optional int, then name, then the
         * three-state selected byte.
         */
        public Size(Parcel in) {
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            name = in.readString();
            // 0 = null, 1 = true, 2 = false
            byte tmpSelected = in.readByte();
            // Any byte other than 0 or 1 also reads as false.
            selected = tmpSelected == 0 ? null : tmpSelected == 1;
        }

        public static final Creator<Size> CREATOR = new Creator<Size>() {
            @Override
            public Size createFromParcel(Parcel in) {
                return new Size(in);
            }

            @Override
            public Size[] newArray(int size) {
                return new Size[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }
            dest.writeString(name);
            // The nested ternary writes 0 for null, 1 for true and 2 for false, matching the
            // reader in the Parcel constructor.
            dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
        }
    }

    /**
     * Parcels only its list, in the same typed-list form used for SizeGroup.sizes.
     */
    public static class SelectedSizes implements Parcelable {
        public ArrayList<Size> list;

        public SelectedSizes() {
        }

        public SelectedSizes(Parcel in) {
            list = in.createTypedArrayList(Size.CREATOR);
        }

        public static final Creator<SelectedSizes> CREATOR = new Creator<SelectedSizes>() {
            @Override
            public SelectedSizes createFromParcel(Parcel in) {
                return new SelectedSizes(in);
            }

            @Override
            public SelectedSizes[] newArray(int size) {
                return new SelectedSizes[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(list);
        }
    }
}
