package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.AdControlBean;

public interface SplashContract$IView extends IBaseView {

    void error();

    void response(AdControlBean adControlBean);
}
