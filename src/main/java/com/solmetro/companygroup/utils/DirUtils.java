/*
 * Resolves names under a "formats" folder on external storage, either checking that a file exists
 * or creating a directory with its parents.
 */
package com.solmetro.companygroup.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * SD卡目录（裁剪后的头像存放处）
 */
public class DirUtils {

    /**
     * Computed once at class load and ends with a slash, so names are appended with no separator.
     */
    public static String SDPATH = Environment.getExternalStorageDirectory().getPath() + "/formats/";

    public static boolean isFileExist(String fileName) {
        return new File(SDPATH + fileName).exists();
    }

    public static File createSDDir(String dirName) throws IOException {
        File dir = new File(SDPATH + dirName);
        // An existing directory is returned as is; the exception comes only when mkdirs fails.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法创建目录：" + dir);
        }
        return dir;
    }
}
