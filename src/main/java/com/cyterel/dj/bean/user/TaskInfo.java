/*
 * Holds a user's task figures (unfinished_task count, USER_ID, rank, SUM, points) so Android can
 * copy them between components through a Parcel. Every String getter turns null into "". Setters
 * and the Parcel keep null as is, so the masking happens only on read. writeToParcel and the
 * Parcel constructor must walk the fields in one shared order: one int, then four Strings.
 */
package com.cyterel.dj.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskInfo implements Parcelable {

    private int unfinished_task;
    private String USER_ID;
    private String rank;
    private String SUM;
    private String points;

    /**
     * Returns "" both when points was never set and when it was set to null or "", so callers
     * cannot tell these cases apart.
     */
    public String getPoints() {
        return points == null ? "" : points;
    }

    public String getRank() {
        return rank == null ? "" : rank;
    }

    public String getSUM() {
        return SUM == null ? "" : SUM;
    }

    public String getUSER_ID() {
        return USER_ID == null ? "" : USER_ID;
    }

    public int getUnfinished_task() {
        return unfinished_task;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSUM(String SUM) {
        this.SUM = SUM;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUnfinished_task(int unfinished_task) {
        this.unfinished_task = unfinished_task;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: unfinished_task=2, rank="5" goes out as int 2, then USER_ID, "5", SUM and
        // points. The constructor below reads them back in exactly these slots.
        dest.writeInt(this.unfinished_task);
        dest.writeString(this.USER_ID);
        dest.writeString(this.rank);
        dest.writeString(this.SUM);
        dest.writeString(this.points);
    }

    public TaskInfo() {
    }

    protected TaskInfo(Parcel in) {
        this.unfinished_task = in.readInt();
        this.USER_ID = in.readString();
        this.rank = in.readString();
        this.SUM = in.readString();
        this.points = in.readString();
    }

    public static final Parcelable.Creator<TaskInfo> CREATOR = new Parcelable.Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel source) {
            return new TaskInfo(source);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };
}
