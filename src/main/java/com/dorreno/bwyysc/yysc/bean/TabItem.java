/*
 * Holds a tab's drawable id, a required title and an optional notification text, with equals,
 * hashCode and toString built on all three fields. Every path that sets title, both constructors
 * and setTitle, rejects null with a NullPointerException.
 */
package com.dorreno.bwyysc.yysc.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabItem {
    private int drawableId;
    @NonNull
    private String title;
    @Nullable
    private String notification;

    /**
     * The null check runs before any field is assigned, so a failed call leaves no half-built
     * object.
     */
    public TabItem(int drawableId, @NonNull String title, @Nullable String notification) {
        if (title == null) {
            throw new NullPointerException("title is marked non-null but is null");
        }
        this.drawableId = drawableId;
        this.title = title;
        this.notification = notification;
    }

    /**
     * Leaves drawableId at 0 and notification at null.
     */
    public TabItem(@NonNull String title) {
        if (title == null) {
            throw new NullPointerException("title is marked non-null but is null");
        }
        this.title = title;
    }

    /**
     * equals calls this on the other object, so a subclass that narrows it can refuse equality and
     * keep the relation symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof TabItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TabItem)) {
            return false;
        }
        TabItem other = (TabItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getDrawableId() != other.getDrawableId()) {
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        // The constructor and setter checks keep title from being null, but this comparison still
        // handles null on either side.
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            return false;
        }
        String thisNotification = getNotification();
        String otherNotification = other.getNotification();
        return thisNotification == null ? otherNotification == null : thisNotification.equals(otherNotification);
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals; for drawableId 1, a title hash t and a null
        // notification, (1+59)*59 + t = 3540 + t, then (3540 + t)*59 + 43.
        int result = getDrawableId() + 59;
        String thisTitle = getTitle();
        result = result * 59 + (thisTitle == null ? 43 : thisTitle.hashCode());
        String thisNotification = getNotification();
        return result * 59 + (thisNotification == null ? 43 : thisNotification.hashCode());
    }

    @Override
    public String toString() {
        return "TabItem(drawableId=" + getDrawableId() + ", title=" + getTitle() + ", notification=" + getNotification()
                + ")";
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        if (title == null) {
            throw new NullPointerException("title is marked non-null but is null");
        }
        this.title = title;
    }

    @Nullable
    public String getNotification() {
        return notification;
    }

    public void setNotification(@Nullable String notification) {
        this.notification = notification;
    }
}
