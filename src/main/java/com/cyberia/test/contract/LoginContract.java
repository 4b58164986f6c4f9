package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.UserBean;

/**
 * Logging in by phone and SMS code.
 */
public interface LoginContract {

    interface IView extends IBaseView {
        void codeResponse(DefaultBean bean);

        void loginResponse(UserBean bean);
    }
}
