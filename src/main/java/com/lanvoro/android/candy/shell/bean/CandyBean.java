/*
 * One list entry: title, content and num strings, readable through getters only; Serializable, so
 * it fits in intent extras.
 */
package com.lanvoro.android.candy.shell.bean;

import java.io.Serializable;

public class CandyBean implements Serializable {

    private String title;
    private String content;
    private String num;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNum() {
        return num;
    }
}
