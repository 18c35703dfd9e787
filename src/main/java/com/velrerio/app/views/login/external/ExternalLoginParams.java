/*
 * Holds what the external login screen needs, the authorize URL, the form parameters posted to it
 * and the callback URLs that end the flow, and carries them as a Parcelable. Writing and reading
 * go through the same three fields in the same order.
 */
package com.velrerio.app.views.login.external;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Keep
public final class ExternalLoginParams implements Parcelable {
    private final String authorizeUrl;
    private final Map<String, String> params;
    private final List<String> callbackUrls;

    /**
     * Parcelable requires this public static CREATOR; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final ParamsCreator CREATOR = new ParamsCreator(null);

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    public ExternalLoginParams(String authorizeUrl, Map<String, String> params, List<String> callbackUrls) {
        this.authorizeUrl = authorizeUrl;
        this.params = params;
        this.callbackUrls = callbackUrls;
    }

    public final String getAuthorizeUrl() {
        return this.authorizeUrl;
    }

    public final List<String> getCallbackUrls() {
        return this.callbackUrls;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order string, map, string list must stay in step with the Parcel constructor, which
        // reads back in this order.
        parcel.writeString(this.authorizeUrl);
        parcel.writeMap(this.params);
        parcel.writeStringList(this.callbackUrls);
    }

    public ExternalLoginParams(Parcel parcel) {
        String readString = parcel.readString();
        // A null authorize URL written to the parcel makes this throw NullPointerException when
        // read back.
        Objects.requireNonNull(readString);
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The map is read into a LinkedHashMap, keeping the written entry order, using the class
        // loader of ParamsCreator.
        parcel.readMap(linkedHashMap, CREATOR.getClass().getClassLoader());
        ArrayList<String> arrayList = new ArrayList<>();
        parcel.readStringList(arrayList);
        this.authorizeUrl = readString;
        this.params = linkedHashMap;
        this.callbackUrls = arrayList;
    }

    public static final class ParamsCreator implements Parcelable.Creator {

        public ParamsCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object[] newArray(int i) {
            return new ExternalLoginParams[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ExternalLoginParams(parcel);
        }
    }
}
