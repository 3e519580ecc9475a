/*
 * Immutable value holding a video's title, display duration, file path and folder. It is
 * Parcelable so it can travel between screens as an intent extra such as "videoclass".
 */
package com.valritia.fullhdvideoplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of the media index: its title, its duration as shown, its file path and its folder.
 */
public class VideoDataModel_CM implements Parcelable {

    private final String title;
    private final String duration;
    private final String url;
    private final String folder;

    public VideoDataModel_CM(String title, String duration, String url, String folder) {
        this.title = title;
        this.duration = duration;
        this.url = url;
        this.folder = folder;
    }

    protected VideoDataModel_CM(Parcel in) {
        // Java evaluates arguments left to right, so the four strings are read in the order
        // writeToParcel wrote them; reordering either side would swap fields.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public String getFolder() {
        return folder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order title, duration, url, folder must match the read order in the Parcel
        // constructor.
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeString(url);
        dest.writeString(folder);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    public static final Creator<VideoDataModel_CM> CREATOR = new Creator<VideoDataModel_CM>() {
        @Override
        public VideoDataModel_CM createFromParcel(Parcel in) {
            return new VideoDataModel_CM(in);
        }

        @Override
        public VideoDataModel_CM[] newArray(int size) {
            return new VideoDataModel_CM[size];
        }
    };
}
