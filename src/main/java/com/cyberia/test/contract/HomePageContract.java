/*
 * famousAuthorResponse and famousAuthorResponse1 take the same bean type. HomePagePresenter picks
 * one by whether getFamousAuthor or getFamousAuthor1 was called, so two groups requested together
 * can be told apart.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.FamousAuthorBean;
import com.cyberia.test.ui.bean.TagPoetryBean;
import com.cyberia.test.ui.bean.UserBean;

/**
 * The home page: the day's line, famous authors, tag lists and auto-login.
 */
public interface HomePageContract {

    interface IView extends IBaseView {
        void famousAuthorResponse(FamousAuthorBean bean);

        void famousAuthorResponse1(FamousAuthorBean bean);

        void tagPoetry(TagPoetryBean bean);

        void autoLoginResponse(UserBean bean);

        void everyPoetryResponse(DefaultBean bean);
    }
}
