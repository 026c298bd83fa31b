package com.welvotra.slobuxe.eguh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One template of a ModeResult list; cover may be missing.
 */
public class Mode implements Parcelable {

    private String id;
    private String title;
    private Cover cover;

    public Mode() {
    }

    protected Mode(Parcel in) {
        id = in.readString();
        title = in.readString();
        if (in.readByte() != 0) {
            cover = new Cover();
            cover.imgUrl = in.readString();
        }
    }

    public static final Creator<Mode> CREATOR = new Creator<Mode>() {
        @Override
        public Mode createFromParcel(Parcel in) {
            return new Mode(in);
        }

        @Override
        public Mode[] newArray(int size) {
            return new Mode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeByte((byte) (cover != null ? 1 : 0));
        if (cover != null) {
            dest.writeString(cover.imgUrl);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public static class Cover {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
