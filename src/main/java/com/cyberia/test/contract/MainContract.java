package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;

/**
 * Registering the device on the first start.
 */
public interface MainContract {

    interface IView extends IBaseView {
        void result(DefaultBean bean);
    }
}
