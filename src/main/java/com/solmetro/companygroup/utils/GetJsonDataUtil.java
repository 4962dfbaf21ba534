/*
 * Reads a whole asset file as UTF-8 text into one string, line by line.
 */
package com.solmetro.companygroup.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取assets目录下的json文件
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them,
                // which is harmless for JSON, where line breaks are only whitespace.
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // On a read failure, whatever text was gathered so far is returned, possibly nothing.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
