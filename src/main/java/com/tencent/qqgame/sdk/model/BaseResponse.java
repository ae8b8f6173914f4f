/*
 * Abstract response model whose serialize writes only its concrete class name and whose
 * unserialize reads nothing.
 */
package com.tencent.qqgame.sdk.model;

import android.os.Bundle;

public abstract class BaseResponse {

    public void serialize(Bundle bundle) {
        bundle.putString("qgh_protocol_class_path", getClass().getName());
    }

    public void unserialize(Bundle bundle) {
    }
}
