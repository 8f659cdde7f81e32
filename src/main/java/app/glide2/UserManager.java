/*
 * Keeps the signed-in session in the app preferences through one eagerly created singleton, so
 * values survive a restart; only the UserInfo profile sits in a field and is lost with the
 * process. Many public methods just forward to another one, so changing the target method changes
 * every alias. Clearing drops the account keys and the profile but leaves the saved location
 * alone.
 */
package app.glide2;

import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.bean.UserInfo;
import com.cyterel.dj.utils.PrefsHelper;

/**
 * The signed-in session, kept in the app preferences so that it survives a restart.
 */
public class UserManager {

    /**
     * Preference keys; renaming any of them orphans values already stored under the old name.
     */
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SIGN = "sign";
    private static final String KEY_VIP = "is_vip";
    private static final String KEY_VIP_LEVEL = "vip_level";
    private static final String KEY_HIGH_QUALITY = "IS_HIGH_QUALITY";
    private static final String KEY_LAT = "Latitude";
    private static final String KEY_LNG = "Longitude";
    private static final String KEY_CITY = "city";
    private static final String KEY_ADDRESS = "address";

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final UserManager INSTANCE = new UserManager();

    /**
     * In memory only; null until saveUserInfo or setUserInfo runs, and null again after
     * clearUserInfo.
     */
    private UserInfo userInfo;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looks the helper up on every call instead of caching it.
     */
    private PrefsHelper prefs() {
        return BaseApplication.getPrefs();
    }

    public boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public void setLogin(boolean login) {
        prefs().putBoolean(KEY_LOGIN, login);
    }

    public void setLoggedIn(boolean login) {
        setLogin(login);
    }

    public String getUid() {
        return prefs().getString(KEY_USER_ID, "");
    }

    public String getUserId() {
        return getUid();
    }

    public String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public String getSign() {
        return prefs().getString(KEY_SIGN, "");
    }

    public boolean isVip() {
        return prefs().getBoolean(KEY_VIP);
    }

    public void setVip(boolean vip) {
        prefs().putBoolean(KEY_VIP, vip);
    }

    /**
     * Stored as a long; the cast to int keeps only the low 32 bits if a larger value were ever
     * written under this key.
     */
    public int getVipLevel() {
        return (int) prefs().getLong(KEY_VIP_LEVEL);
    }

    public void setVipLevel(int level) {
        prefs().putLong(KEY_VIP_LEVEL, (long) level);
    }

    public void setHighQuality(boolean highQuality) {
        prefs().putBoolean(KEY_HIGH_QUALITY, highQuality);
    }

    public String getLat() {
        return prefs().getString(KEY_LAT, "");
    }

    public String getLng() {
        return prefs().getString(KEY_LNG, "");
    }

    /**
     * Coordinates are stored as strings, e.g. a longitude of 116.4 becomes "116.4", which getLng
     * returns as is.
     */
    public void saveLocation(double lng, double lat, String province, String city, String district, String address) {
        prefs().putString(KEY_LNG, String.valueOf(lng));
        prefs().putString(KEY_LAT, String.valueOf(lat));
        prefs().putString(KEY_CITY, city);
        prefs().putString(KEY_ADDRESS, address);
    }

    public void saveUserInfo(String uid, String token, String sign) {
        prefs().putString(KEY_USER_ID, uid);
        prefs().putString(KEY_TOKEN, token);
        prefs().putString(KEY_SIGN, sign);
    }

    public void saveUser(String uid, String token, String sign) {
        saveUserInfo(uid, token, sign);
    }

    public void saveLoginInfo(String uid, String token, String sign) {
        saveUserInfo(uid, token, sign);
    }

    public void saveLoginState(String uid, String token, String sign) {
        saveUserInfo(uid, token, sign);
    }

    /**
     * Keeps the profile for this run and stores its id and VIP level.
     */
    public void saveUserInfo(UserInfo user) {
        setUserInfo(user);
        // A null id leaves any stored id in place; token and sign are not touched by this
        // overload.
        if (user.getUSER_ID() != null) {
            prefs().putString(KEY_USER_ID, user.getUSER_ID());
        }
        setVipLevel(user.getVIPLEVEL());
        // The VIP flag derives from the level: a level of 3 stores true, while 0 or a negative
        // level stores false.
        setVip(user.getVIPLEVEL() > 0);
    }

    public void setUserInfo(UserInfo user) {
        this.userInfo = user;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Leaves the login flag and the saved location alone; high quality is reset to false rather
     * than removed.
     */
    public void clearUserInfo() {
        userInfo = null;
        prefs().remove(KEY_USER_ID);
        prefs().remove(KEY_TOKEN);
        prefs().remove(KEY_SIGN);
        prefs().remove(KEY_VIP);
        prefs().remove(KEY_VIP_LEVEL);
        prefs().putBoolean(KEY_HIGH_QUALITY, false);
    }

    public void clearLogin() {
        clearUserInfo();
        setLogin(false);
    }

    public void clear() {
        clearLogin();
    }
}
