/*
 * Callback shared by every contract view; presenters pass failure messages to showToast.
 */
package com.cyberia.test.base;

public interface IBaseView {
    void showToast(String msg);
}
