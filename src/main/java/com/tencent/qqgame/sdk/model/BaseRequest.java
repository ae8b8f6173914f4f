/*
 * Abstract request model that writes its concrete class name and caller package name into a
 * Bundle, but reads back only the package name.
 */
package com.tencent.qqgame.sdk.model;

import android.os.Bundle;

public abstract class BaseRequest {
    public String callerPakName;

    public void serialize(Bundle bundle) {
        bundle.putString("qgh_protocol_class_path", getClass().getName());
        bundle.putString("qgh_callerPakName", this.callerPakName);
    }

    public void unserialize(Bundle bundle) {
        this.callerPakName = bundle.getString("qgh_callerPakName");
    }
}
