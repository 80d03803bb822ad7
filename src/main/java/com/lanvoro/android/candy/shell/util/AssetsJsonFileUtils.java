/*
 * Reads a whole asset file as UTF-8 into one string, closing the reader when done.
 */
package com.lanvoro.android.candy.shell.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetsJsonFileUtils {

    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so lines are joined without them.
                builder.append(line);
            }
        } catch (IOException e) {
            // Failure yields what was read so far, empty if opening failed.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
