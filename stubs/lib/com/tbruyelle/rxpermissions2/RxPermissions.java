// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions 0.10.x): the app only constructs it and asks for
// its permissions itself, so there is nothing more to it.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions {
    public RxPermissions(Activity activity) {
    }
}
