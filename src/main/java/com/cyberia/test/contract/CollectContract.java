/*
 * collectResponse is overloaded: CollectBean carries the list and DefaultBean the add or remove
 * result, and the bean's type alone picks the overload.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.CollectBean;
import com.cyberia.test.ui.bean.DefaultBean;

/**
 * The collect list and its toggles.
 */
public interface CollectContract {

    interface IView extends IBaseView {
        void collectResponse(CollectBean bean);

        void collectResponse(DefaultBean bean);
    }
}
