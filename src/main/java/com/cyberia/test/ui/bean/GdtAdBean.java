/*
 * Data item that extends InforTypeData with a View kept through a plain getter and setter.
 */
package com.cyberia.test.ui.bean;

import android.view.View;

public class GdtAdBean extends InforTypeData {

    public View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
