/*
 * Connects a game app to the hall app installed under a fixed package name. sendRequest packs the
 * caller package, a public-key string and an API version into a Bundle, lets the request add its
 * own fields, and starts the hall's receiver activity with that Bundle. Responses come back as
 * Intents that handleIntent rebuilds by reflection from a class name in the extras. The context
 * and a detached flag are shared state: after detach the context is gone, and register and send
 * calls return false without doing anything.
 */
package com.tencent.qqgame.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.qqgame.sdk.model.BaseRequest;
import com.tencent.qqgame.sdk.model.BaseResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

final class QghApiImplV0 implements IQghAPI {

    private final String mAppId;
    private final boolean mCheckQghSignature;
    private Context mContext;
    private boolean mIsDetached = false;
    private String mPublicKey;

    /**
     * @param checkSignature 检查qq游戏大厅的版本签名
     */
    public QghApiImplV0(Context context, String appId, boolean checkSignature) {
        mContext = context;
        mAppId = appId;
        mCheckQghSignature = checkSignature;
        // Computed once here from the caller's own signing certificate, so the context must be
        // usable at construction. It stays null if the package or certificate cannot be read.
        mPublicKey = getPublicKey(mContext);

    }

    @Override
    public boolean handleIntent(Intent intent, IQghAPIEventHandler handler) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String className = extras.getString("qgh_protocol_class_path");
            if (className == null) {
                return false;
            }

            try {
                // Loads the class without initializing it, using this class's loader. Only
                // subclasses of BaseResponse are built, through their no-arg constructor, so any
                // other class name or a reflective failure ends in false rather than an exception.
                Class<?> cls = Class.forName(className, false, QghApiImplV0.class.getClassLoader());
                //判断class是否是某个对象的子类
                if(BaseResponse.class.isAssignableFrom(cls)){
                    BaseResponse object = cls.asSubclass(BaseResponse.class).newInstance();
                    object.unserialize(extras);
                    handler.onResponse(object);
                    return true;

                }

            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    @Override
    public boolean isQghAppInstalled() {
        PackageInfo info;
        try {
            info = mContext.getPackageManager().getPackageInfo("com.tencent.qqgame", 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
            e.printStackTrace();
        }

        if (info != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isQghAppSupportAPI() {
        PackageInfo info;
        try {
            info = mContext.getPackageManager().getPackageInfo("com.tencent.qqgame", 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
            e.printStackTrace();
        }

        // Needs the hall installed with a versionCode strictly above 60558: a versionCode of 60558
        // gives false, and 60559 gives true.
        if (info != null && info.versionCode > 60558) {
            return true;
        }
        return false;
    }

    @Override
    public int getQghAppVersion() {
        return 1;
    }

    @Override
    public boolean openQghApp() {
        // Null when the package has no launchable activity. A failed startActivity also clears
        // intent, so the result is false.
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.qqgame");
        if (intent != null) {
            try {
                mContext.startActivity(intent);

            } catch (Exception ex) {
                ex.printStackTrace();
                intent = null;
            }

        }

        if (intent != null) {
            return true;
        } else {

            return false;
        }
    }

    @Override
    public boolean registerApp() {
        if (mIsDetached) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("messageAppID", mAppId);
        sendBroadcast(bundle, "com.tencent.qqgame.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER");

        return true;
    }

    @Override
    public void unregisterApp() {
        if (!mIsDetached) {
            Bundle bundle = new Bundle();
            bundle.putString("messageAppID", mAppId);
            sendBroadcast(bundle, "com.tencent.qqgame.plugin.openapi.Intent.ACTION_HANDLE_APP_UNREGISTER");

        }

    }

    @Override
    public boolean sendRequest(BaseRequest request) {
        if (mIsDetached) {
            return false;
        }
        Bundle bundle = new Bundle();
        String callerPakName = mContext.getPackageName();
        bundle.putString("messageAppPackage", callerPakName);
        // These header entries go in before request.serialize, so a request writing the same key
        // would replace them.
        bundle.putString("publicKEy", mPublicKey);
        bundle.putInt("messageAdkVersion", 1);


        // Set before serialize, so the value is already in place when the request writes itself.
        request.callerPakName = callerPakName;
        request.serialize(bundle);
        return sendBroadcast(bundle, "com.tencent.qqgame.plugin.openapi.Intent.ACTION_HANDLE_APP_MESSAGE");
    }

    @Override
    public boolean sendResponse(BaseResponse response) {

        return false;
    }

    @Override
    public void detach() {
        mContext = null;
        mIsDetached = true;
    }

    private boolean sendBroadcast(Bundle bundle, String action) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        boolean broadCastEnable = false;
        if(broadCastEnable){
            intent.setAction(action);
            mContext.sendBroadcast(intent, "com.tencent.qqgame.permission.QGH_MESSAGE");
        } else {
            try {
                // Addresses the hall's receiver activity explicitly by package and class, and the
                // action tells it which kind of message the Bundle holds. Any launch failure, such
                // as the hall being absent, yields false.
                intent.setClassName("com.tencent.qqgame", "com.tencent.qqgame.sdk.MessageReceiverActivity");
                intent.setAction(action);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // 启动失败
                return false;
            }
        }
        return true;
    }

    private String getPublicKey(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getPackageName();
            // signatures的非对称数字签名
            packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            // Takes the first signing certificate of this app's own package, not the hall's.
            byte[] bytes = packageInfo.signatures[0].toByteArray();
            return getPublicKey(bytes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getPublicKey(byte[] cert_raw_bytes) {
        String publickey = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream input = new ByteArrayInputStream(cert_raw_bytes);
            X509Certificate cert = (X509Certificate) cf.generateCertificate(input);
            // The result is the key object's toString form, not an encoded key. A certificate
            // parse failure returns null.
            publickey = cert.getPublicKey().toString();
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return publickey;
    }
}
