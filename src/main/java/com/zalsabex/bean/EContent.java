/*
 * Carries one content block of a rich-text activity as plain fields across Parcel boundaries.
 * writeToParcel writes the eight fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.zalsabex.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;

/**
 * One block of a rich-text activity: text ("txt"), image ("img"), project ("obj") or QR code
 * ("qrcode"). Passed to the text editor and back in an Intent.
 */
public class EContent implements Parcelable {

    private String contentType;
    private String html;
    private String text;
    private String content;
    private String imageUrl;
    private Uri imageUri;
    private String objType;
    private ActivityProjectBean project;

    /**
     * An empty block, for code that fills the fields through the setters.
     */
    public EContent() {
    }

    /**
     * The read order must match writeToParcel field for field. A new field has to be added at the
     * same place on both sides, or every later field is read from the wrong bytes.
     */
    protected EContent(Parcel in) {
        contentType = in.readString();
        html = in.readString();
        text = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        // Parcelable fields are read with their class's loader so the stored type can be rebuilt;
        // a null written by writeParcelable comes back as null.
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        objType = in.readString();
        project = in.readParcelable(ActivityProjectBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentType);
        dest.writeString(html);
        dest.writeString(text);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeParcelable(imageUri, flags);
        dest.writeString(objType);
        dest.writeParcelable(project, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are needed.
        return 0;
    }

    /**
     * Android rebuilds an EContent from a Parcel through this static CREATOR field, which the
     * Parcelable contract requires.
     */
    public static final Creator<EContent> CREATOR = new Creator<EContent>() {
        @Override
        public EContent createFromParcel(Parcel in) {
            return new EContent(in);
        }

        @Override
        public EContent[] newArray(int size) {
            return new EContent[size];
        }
    };

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public ActivityProjectBean getProject() {
        return project;
    }

    public void setProject(ActivityProjectBean project) {
        this.project = project;
    }
}
