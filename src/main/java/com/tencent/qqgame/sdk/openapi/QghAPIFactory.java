/*
 * Each call returns a new QghApiImplV0 built from the context, app ID and flag.
 */
package com.tencent.qqgame.sdk.openapi;

import android.content.Context;

public class QghAPIFactory {

    public static IQghAPI createQghAPI(Context context, String appId, boolean checkSignature) {
        return new QghApiImplV0(context, appId, checkSignature);
    }
}
