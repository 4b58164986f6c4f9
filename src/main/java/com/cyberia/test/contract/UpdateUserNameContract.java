/*
 * The callback keeps its spelling resonse; it receives the DefaultBean of a name change.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;

/**
 * Changing the user name.
 */
public interface UpdateUserNameContract {

    interface IView extends IBaseView {
        void resonse(DefaultBean bean);
    }
}
