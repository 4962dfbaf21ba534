// Stand-in for Banner's ImageLoader (com.youth.banner:banner 1.4.x): the app's code puts a page's image into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
