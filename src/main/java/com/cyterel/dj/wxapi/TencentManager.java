/*
 * Lazily creates and caches one IWXAPI object and one Tencent object in static fields. The getters
 * use the application context from BaseApplication and create each object on first use, while
 * init(Context) creates both at once with the context it is given.
 */
package com.cyterel.dj.wxapi;

import android.content.Context;

import com.cyterel.dj.app.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class TencentManager {
    /**
     * Static, so one cached object is shared by every TencentManager, including any built through
     * the public constructor.
     */
    private static IWXAPI iwxapi;
    public static Tencent mTencent;

    private static final class InstanceHolder {
        static final TencentManager instance = new TencentManager();
    }

    public static TencentManager getInstance() {
        return InstanceHolder.instance;
    }

    public static Tencent getTencent() {
        Context context = BaseApplication.getContext();
        initTencent(context);
        return mTencent;
    }

    public TencentManager() {

    }


    private void initIwxapi(Context context) {
        if (iwxapi == null) {
            // The null check guards both creation and registerApp, so registration runs only the
            // first time.
            iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    public IWXAPI getIwxapi() {
        Context context = BaseApplication.getContext();
        initIwxapi(context);
        return iwxapi;
    }

    /**
     * 初始化Tencent
     */
    private static void initTencent(Context context) {
        if (mTencent == null) {
            // Created at most once; later calls return the cached instance even when a different
            // context is passed.
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        }
    }

    public void init(Context context) {
        initIwxapi(context);
        initTencent(context);
    }

}
