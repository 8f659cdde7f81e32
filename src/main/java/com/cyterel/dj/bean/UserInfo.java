/*
 * Holds one user's profile values (names, contact and receipt strings, collection and upload
 * counts, VIP level, follow state and a nested TaskInfo) and carries them between Android
 * components as a Parcelable. Values are filled through setters after the no-argument constructor,
 * or rebuilt from a Parcel by CREATOR, which calls the protected constructor. writeToParcel and
 * that constructor must handle the fields in exactly the same order. Most String getters turn null
 * into an empty string, but getAGE, getGOLD, getVIP and getTaskInfo return the stored value
 * unchanged, so those can return null.
 */
package com.cyterel.dj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyterel.dj.bean.user.TaskInfo;

public class UserInfo implements Parcelable {

    //禁言截至时间
    private String ENDTIME;
    /**
     * Public with no getter or setter, so callers read and write it directly; it is still
     * parcelled, as the last int.
     */
    public int noViewNumber;//未读消息数量
    private String NICKNAME;
    private int UPLOAD_MUSIC;
    private int COLLECT_VIDEO;
    private String PHONE;
    private String USERNAME;
    private String HEADURL;
    private int COLLECT_MUSIC;
    private int COLLECT_MUSICAN;
    private String SIGN;
    private String INVITECODE;
    private String FOCUS;
    private String USER_ID;
    private String WEIXIN_RECEIPT_CODE;
    private String ALIPAY_RECEIPT_CODE;
    private String VIP;
    private String GOLD;
    private String CREDIS;
    private String DOWNLOADS;
    //年龄
    private String AGE;
    //星座
    private String CONSTELLATION;
    //地址
    private String ADDRESS;
    /**
     * GENDER is an int while AGE and BIRTHDAY are strings, so an unset gender reads as 0; the
     * parcel writes it with writeInt between ADDRESS and BIRTHDAY.
     */
    private int GENDER;
    private String BIRTHDAY;
    //QQ号码
    private String QQ;
    /**
     * Parcelled with writeParcelable, so TaskInfo must itself be Parcelable; a null value
     * round-trips as null.
     */
    private TaskInfo taskInfo;
    //背景图
    private String BACKGROUND;
    private String PERSENTAGE;
    private String GROUPNAME;
    //VIP会员等级
    private int VIPLEVEL;
    //vip名称
    private String VIPNAME;
    private int isFollow;// 0未关注 1已关注


    public String getADDRESS() {
        // Null becomes an empty string so callers can use the result without a null check; most
        // String getters here follow the same pattern.
        return ADDRESS == null ? "" : ADDRESS;
    }

    public String getAGE() {
        // Unlike most String getters here, this returns the field unchanged, so an unset age comes
        // back as null.
        return AGE;
    }

    public String getALIPAY_RECEIPT_CODE() {
        return ALIPAY_RECEIPT_CODE == null ? "" : ALIPAY_RECEIPT_CODE;
    }

    public String getBACKGROUND() {
        return BACKGROUND == null ? "" : BACKGROUND;
    }

    public String getBIRTHDAY() {
        return BIRTHDAY == null ? "" : BIRTHDAY;
    }

    public int getCOLLECT_MUSIC() {
        return COLLECT_MUSIC;
    }

    public int getCOLLECT_MUSICAN() {
        return COLLECT_MUSICAN;
    }

    public int getCOLLECT_VIDEO() {
        return COLLECT_VIDEO;
    }

    public String getCONSTELLATION() {
        return CONSTELLATION == null ? "" : CONSTELLATION;
    }

    public String getCREDIS() {
        return CREDIS == null ? "" : CREDIS;
    }

    public String getDOWNLOADS() {
        return DOWNLOADS == null ? "" : DOWNLOADS;
    }

    public String getENDTIME() {
        return ENDTIME == null ? "" : ENDTIME;
    }

    public String getFOCUS() {
        return FOCUS == null ? "" : FOCUS;
    }

    public int getGENDER() {
        return GENDER;
    }

    public String getGOLD() {
        // Returns the raw field; null is possible when GOLD was never set or was parcelled as
        // null.
        return GOLD;
    }

    public String getGROUPNAME() {
        return GROUPNAME == null ? "" : GROUPNAME;
    }

    public String getHEADURL() {
        return HEADURL == null ? "" : HEADURL;
    }

    public String getINVITECODE() {
        return INVITECODE == null ? "" : INVITECODE;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getNICKNAME() {
        return NICKNAME == null ? "" : NICKNAME;
    }

    public String getPERSENTAGE() {
        return PERSENTAGE == null ? "" : PERSENTAGE;
    }

    public String getPHONE() {
        return PHONE == null ? "" : PHONE;
    }

    public String getQQ() {
        return QQ == null ? "" : QQ;
    }

    public String getSIGN() {
        return SIGN == null ? "" : SIGN;
    }

    public TaskInfo getTaskInfo() {
        // May be null; the reference is returned as is, so changes made through it affect the
        // TaskInfo held by this UserInfo.
        return taskInfo;
    }

    public int getUPLOAD_MUSIC() {
        return UPLOAD_MUSIC;
    }

    public String getUSERNAME() {
        return USERNAME == null ? "" : USERNAME;
    }

    public String getUSER_ID() {
        return USER_ID == null ? "" : USER_ID;
    }

    public String getVIP() {
        // Returns the raw field with no empty-string substitution, so check for null before use.
        return VIP;
    }

    public int getVIPLEVEL() {
        return VIPLEVEL;
    }

    public String getVIPNAME() {
        return VIPNAME == null ? "" : VIPNAME;
    }

    public String getWEIXIN_RECEIPT_CODE() {
        return WEIXIN_RECEIPT_CODE == null ? "" : WEIXIN_RECEIPT_CODE;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public void setALIPAY_RECEIPT_CODE(String ALIPAY_RECEIPT_CODE) {
        this.ALIPAY_RECEIPT_CODE = ALIPAY_RECEIPT_CODE;
    }

    public void setBACKGROUND(String BACKGROUND) {
        this.BACKGROUND = BACKGROUND;
    }

    public void setBIRTHDAY(String BIRTHDAY) {
        this.BIRTHDAY = BIRTHDAY;
    }

    public void setCOLLECT_MUSIC(int COLLECT_MUSIC) {
        this.COLLECT_MUSIC = COLLECT_MUSIC;
    }

    public void setCOLLECT_MUSICAN(int COLLECT_MUSICAN) {
        this.COLLECT_MUSICAN = COLLECT_MUSICAN;
    }

    public void setCOLLECT_VIDEO(int COLLECT_VIDEO) {
        this.COLLECT_VIDEO = COLLECT_VIDEO;
    }

    public void setCONSTELLATION(String CONSTELLATION) {
        this.CONSTELLATION = CONSTELLATION;
    }

    public void setCREDIS(String CREDIS) {
        this.CREDIS = CREDIS;
    }

    public void setDOWNLOADS(String DOWNLOADS) {
        this.DOWNLOADS = DOWNLOADS;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public void setFOCUS(String FOCUS) {
        this.FOCUS = FOCUS;
    }

    public void setGENDER(int GENDER) {
        this.GENDER = GENDER;
    }

    public void setGOLD(String GOLD) {
        this.GOLD = GOLD;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    public void setHEADURL(String HEADURL) {
        this.HEADURL = HEADURL;
    }

    public void setINVITECODE(String INVITECODE) {
        this.INVITECODE = INVITECODE;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setPERSENTAGE(String PERSENTAGE) {
        this.PERSENTAGE = PERSENTAGE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setUPLOAD_MUSIC(int UPLOAD_MUSIC) {
        this.UPLOAD_MUSIC = UPLOAD_MUSIC;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setVIP(String VIP) {
        this.VIP = VIP;
    }

    public void setVIPLEVEL(int VIPLEVEL) {
        this.VIPLEVEL = VIPLEVEL;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public void setWEIXIN_RECEIPT_CODE(String WEIXIN_RECEIPT_CODE) {
        this.WEIXIN_RECEIPT_CODE = WEIXIN_RECEIPT_CODE;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, and the reads must follow the
     * write order exactly because a Parcel carries no field names. For example, reading NICKNAME
     * before ENDTIME would silently swap the two strings, and reading an int where a string was
     * written shifts every later value.
     */
    protected UserInfo(Parcel in) {
        ENDTIME = in.readString();
        NICKNAME = in.readString();
        UPLOAD_MUSIC = in.readInt();
        COLLECT_VIDEO = in.readInt();
        PHONE = in.readString();
        USERNAME = in.readString();
        HEADURL = in.readString();
        COLLECT_MUSIC = in.readInt();
        COLLECT_MUSICAN = in.readInt();
        SIGN = in.readString();
        INVITECODE = in.readString();
        FOCUS = in.readString();
        USER_ID = in.readString();
        WEIXIN_RECEIPT_CODE = in.readString();
        ALIPAY_RECEIPT_CODE = in.readString();
        VIP = in.readString();
        GOLD = in.readString();
        CREDIS = in.readString();
        DOWNLOADS = in.readString();
        AGE = in.readString();
        CONSTELLATION = in.readString();
        ADDRESS = in.readString();
        GENDER = in.readInt();
        BIRTHDAY = in.readString();
        QQ = in.readString();
        // Passing TaskInfo's class loader lets the Parcel find the nested class and its CREATOR
        // when it rebuilds the object.
        taskInfo = in.readParcelable(TaskInfo.class.getClassLoader());
        BACKGROUND = in.readString();
        PERSENTAGE = in.readString();
        GROUPNAME = in.readString();
        VIPLEVEL = in.readInt();
        VIPNAME = in.readString();
        isFollow = in.readInt();
        // Read last to match the final writeInt in writeToParcel.
        noViewNumber = in.readInt();
    }

    /**
     * Creates an instance with each field at its Java default (null for strings and objects, 0 for
     * ints), to be filled through setters.
     */
    public UserInfo() {

    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild UserInfo objects
     * and arrays from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size; the caller fills the elements.
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout and must mirror the protected constructor field by
        // field. When adding a field, put it at the same position in both places, for example
        // after noViewNumber.
        dest.writeString(ENDTIME);
        dest.writeString(NICKNAME);
        dest.writeInt(UPLOAD_MUSIC);
        dest.writeInt(COLLECT_VIDEO);
        dest.writeString(PHONE);
        dest.writeString(USERNAME);
        dest.writeString(HEADURL);
        dest.writeInt(COLLECT_MUSIC);
        dest.writeInt(COLLECT_MUSICAN);
        dest.writeString(SIGN);
        dest.writeString(INVITECODE);
        dest.writeString(FOCUS);
        dest.writeString(USER_ID);
        dest.writeString(WEIXIN_RECEIPT_CODE);
        dest.writeString(ALIPAY_RECEIPT_CODE);
        dest.writeString(VIP);
        dest.writeString(GOLD);
        dest.writeString(CREDIS);
        dest.writeString(DOWNLOADS);
        dest.writeString(AGE);
        dest.writeString(CONSTELLATION);
        dest.writeString(ADDRESS);
        dest.writeInt(GENDER);
        dest.writeString(BIRTHDAY);
        dest.writeString(QQ);
        // flags is passed through so the nested TaskInfo is written with the same options as this
        // object.
        dest.writeParcelable(taskInfo, flags);
        dest.writeString(BACKGROUND);
        dest.writeString(PERSENTAGE);
        dest.writeString(GROUPNAME);
        dest.writeInt(VIPLEVEL);
        dest.writeString(VIPNAME);
        dest.writeInt(isFollow);
        // Written last although declared near the top of the class, matching the read order in the
        // constructor.
        dest.writeInt(noViewNumber);
    }
}
