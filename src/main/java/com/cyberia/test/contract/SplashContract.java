/*
 * The view has an error callback apart from showToast and receives the AdControlBean; IPresenter
 * declares nothing.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.AdControlBean;

public interface SplashContract {

    interface IPresenter {
    }

    interface IView extends IBaseView {

        void error();

        void response(AdControlBean adControlBean);
    }
}
