/*
 * Package-private Parcelable.Creator exposed through DaFirmMainBean.CREATOR; it calls the
 * package-private Parcel constructor, so both classes must stay in this package.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

class DaFirmMainBeanCreator implements Parcelable.Creator<DaFirmMainBean> {
    @Override
    public DaFirmMainBean[] newArray(int size) {
        return new DaFirmMainBean[size];
    }

    @Override
    public DaFirmMainBean createFromParcel(Parcel source) {
        return new DaFirmMainBean(source);
    }
}
