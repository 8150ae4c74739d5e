/*
 * Carries a target string and a string-to-string map of extras, and can be flattened into a Parcel
 * wherever Android expects a Parcelable. CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the fields back in the same order writeToParcel wrote them.
 */
package com.ixsabex.sames.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class CommonJumpData implements Parcelable {

    public static final Parcelable.Creator<CommonJumpData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new CommonJumpData(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CommonJumpData[i];
        }
    };
    public HashMap<String, String> extras;
    public final String jumpTarget;

    /**
     * Leaves both jumpTarget and extras null; because jumpTarget is final, such an instance can
     * never gain a target.
     */
    public CommonJumpData() {
        this.jumpTarget = null;
    }

    public CommonJumpData(Parcel parcel) {
        this.jumpTarget = parcel.readString();
        this.extras = parcel.readHashMap(HashMap.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.jumpTarget);
        parcel.writeMap(this.extras);
    }
}
