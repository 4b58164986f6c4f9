/*
 * Poem and author searches answer through separate callbacks, with poem results typed as
 * AuthorPortrysBean and author results as AuthorBean.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;

/**
 * Searching poems and authors.
 */
public interface SearchAllContract {

    interface IView extends IBaseView {
        void searchPoetryResponse(AuthorPortrysBean bean);

        void searchAuthorResponse(AuthorBean bean);
    }
}
