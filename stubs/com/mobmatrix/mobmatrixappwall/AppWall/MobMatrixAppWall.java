/*
 * Stand-in for the app-wall library (no server of it can be had here): only the members that the
 * app calls. The wall loads nothing and its strip stays empty.
 */
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.content.Context;
import android.widget.LinearLayout;

public class MobMatrixAppWall {

    public void MobMatrixExitAppWall(Context context, String packageName) {
    }

    public LinearLayout layout_recycle(Context context) {
        return new LinearLayout(context);
    }
}
