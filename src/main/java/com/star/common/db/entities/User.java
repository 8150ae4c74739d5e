/*
 * Holds one user's profile and session data, serving both as a row of table_user and as a
 * Parcelable passed between Android components. Numeric fields start at -1 as an unset marker, and
 * _id starts at 0 so that the DAO's insert lets SQLite pick the key. String handling varies by
 * field: some getters and setters turn null into "", four getters also store that "" back into the
 * field, and imId and the token getter pass values through unchanged. writeToParcel and both
 * parcel readers list the fields in one shared order, which differs from the table's column order.
 */
package com.star.common.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "table_user")
public class User implements Parcelable, Cloneable {
    /**
     * Marker for a number that was never set. Being negative, it makes isVip false and never
     * matches getCurrentUser's isCurrentUser = 1.
     */
    public static final int DEFAULT_NUMBER = -1;

    /**
     * Values for sex; an unset sex stays at -1, which is neither male nor female.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    /**
     * Stays 0 on a new object until it is read back from the table, because the insert statement
     * maps 0 to NULL and SQLite fills in the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    private int isCurrentUser = DEFAULT_NUMBER;
    private long userId = DEFAULT_NUMBER;
    private String nickname;
    private String headUrl;
    private String birthday;
    private double lon = DEFAULT_NUMBER;
    private double lat = DEFAULT_NUMBER;
    private int sex = DEFAULT_NUMBER;
    private int age = DEFAULT_NUMBER;
    private int vipLevel = DEFAULT_NUMBER;
    private String expireDate;
    private String token;
    private String imToken;
    private String imId;
    private String voice;
    private int voiceDuration = DEFAULT_NUMBER;
    private String slogan;
    private String tag;
    private int weight = DEFAULT_NUMBER;
    private int height = DEFAULT_NUMBER;

    /**
     * True only for a positive level: the default -1 and 0 both give false, while 1 gives true.
     */
    public boolean isVip() {
        return vipLevel>0;
    }

    public int getAge() {
        return age;
    }

    /**
     * Returns "" for null without touching the field, so toString and writeToParcel, which read
     * the field directly, can still see null.
     */
    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    /**
     * Unlike getBirthday, this writes the "" back, so merely reading a null expireDate changes the
     * object. The DAO's insert binds through this getter, so inserting a User leaves "" here;
     * getSlogan, getTag and getVoice behave the same way.
     */
    public String getExpireDate() {
        expireDate = expireDate == null ? "" : expireDate;
        return expireDate;
    }
    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getImId() {
        return imId;
    }

    public String getImToken() {
        return imToken == null ? "" : imToken;
    }

    public int getIsCurrentUser() {
        return isCurrentUser;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getSlogan() {
        slogan = slogan == null ? "" : slogan;
        return slogan;
    }

    public String getTag() {
        tag = tag == null ? "" : tag;
        return tag;
    }

    /**
     * Can return null only if token was never set or came from a parcel, because setToken maps
     * null to "".
     */
    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getVoice() {
        voice = voice == null ? "" : voice;
        return voice;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public int getWeight() {
        return weight;
    }

    public int get_id() {
        return _id;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday == null ? "" : birthday;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl == null ? "" : headUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken == null ? "" : imToken;
    }

    public void setIsCurrentUser(int isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * setSlogan, setTag, setVoice, setExpireDate and setImId keep null. After a read from the
     * table, those fields stay null until their getter runs, and imId stays null even then.
     */
    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Reads the fields directly, so unset strings print as null and no getter write-back happens;
     * headUrl is printed under the label icon.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("User{");
        sb.append("_id=").append(_id);
        sb.append(", isCurrentUser=").append(isCurrentUser);
        sb.append(", userId=").append(userId);
        sb.append(", nickname='").append(nickname).append('\'');
        sb.append(", birthday='").append(birthday).append('\'');
        sb.append(", lon=").append(lon);
        sb.append(", lat=").append(lat);
        sb.append(", sex='").append(sex).append('\'');
        sb.append(", age=").append(age);
        sb.append(", vipLevel=").append(vipLevel);
        sb.append(", icon='").append(headUrl).append('\'');
        sb.append(", expireDate='").append(expireDate).append('\'');
        sb.append(", token='").append(token).append('\'');
        sb.append(", imToken='").append(imToken).append('\'');
        sb.append(", imId='").append(imId).append('\'');
        sb.append(", voice='").append(voice).append('\'');
        sb.append(", voiceDuration='").append(voiceDuration).append('\'');
        sb.append(", slogan='").append(slogan).append('\'');
        sb.append(", tag='").append(tag).append('\'');
        sb.append(", weight='").append(weight).append('\'');
        sb.append(", height='").append(height).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Copies fields with Object.clone. Every field is a primitive or an immutable String, so later
     * setter calls on the copy do not reach the original.
     */
    @Override
    @NonNull
    public User clone() throws CloneNotSupportedException {
        return (User) super.clone();
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields directly, so null strings stay null, and headUrl comes after vipLevel
     * rather than next to nickname as in the table. readFromParcel and User(Parcel) read in
     * exactly this order, so adding or moving a field means changing all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        dest.writeInt(isCurrentUser);
        dest.writeLong(userId);
        dest.writeString(nickname);
        dest.writeString(birthday);
        dest.writeDouble(lon);
        dest.writeDouble(lat);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(vipLevel);
        dest.writeString(headUrl);
        dest.writeString(expireDate);
        dest.writeString(token);
        dest.writeString(imToken);
        dest.writeString(imId);
        dest.writeString(voice);
        dest.writeInt(voiceDuration);
        dest.writeString(slogan);
        dest.writeString(tag);
        dest.writeInt(weight);
        dest.writeInt(height);
    }

    /**
     * getCurrentUser creates a User through this constructor and then fills every field with the
     * setters.
     */
    public User() {
    }

    /**
     * Overwrites this instance in place, in the order writeToParcel used; reading out of order
     * would, for example, put the birthday string into nickname.
     */
    public void readFromParcel(Parcel source) {
        _id = source.readInt();
        isCurrentUser = source.readInt();
        userId = source.readLong();
        nickname = source.readString();
        birthday = source.readString();
        lon = source.readDouble();
        lat = source.readDouble();
        sex = source.readInt();
        age = source.readInt();
        vipLevel = source.readInt();
        headUrl = source.readString();
        expireDate = source.readString();
        token = source.readString();
        imToken = source.readString();
        imId = source.readString();
        voice = source.readString();
        voiceDuration = source.readInt();
        slogan = source.readString();
        tag = source.readString();
        weight = source.readInt();
        height = source.readInt();
    }

    /**
     * Assigns fields without the setters, so a null written by writeToParcel comes back as null
     * rather than "".
     */
    public User(Parcel in) {
        this._id = in.readInt();
        this.isCurrentUser = in.readInt();
        this.userId = in.readLong();
        this.nickname = in.readString();
        this.birthday = in.readString();
        this.lon = in.readDouble();
        this.lat = in.readDouble();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.vipLevel = in.readInt();
        this.headUrl = in.readString();
        this.expireDate = in.readString();
        this.token = in.readString();
        this.imToken = in.readString();
        this.imId = in.readString();
        this.voice = in.readString();
        this.voiceDuration = in.readInt();
        this.slogan = in.readString();
        this.tag = in.readString();
        this.weight = in.readInt();
        this.height = in.readInt();
    }

    /**
     * Android's entry point for rebuilding a User from a parcel: createFromParcel goes through
     * User(Parcel), and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
