/*
 * requestData receives the DefaultBean returned after a head image upload.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;

/**
 * Changing the head image.
 */
public interface UploadHeadContract {

    interface IView extends IBaseView {
        void requestData(DefaultBean bean);
    }
}
