/*
 * Callback that receives a Bitmap through its one method.
 */
package com.renrinex.core.utils;

import android.graphics.Bitmap;

public interface ShareImageCallBack {
    void onGetSharedImage1(Bitmap bitmap);
}
