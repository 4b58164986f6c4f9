/*
 * View callbacks for an author screen. AuthorPresenter fills each one from its own request, so the
 * three may arrive in any order.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.cyberia.test.ui.bean.DefaultBean;

/**
 * An author's page: bio, dynasty and poems.
 */
public interface AuthorContract {

    interface IView extends IBaseView {
        void authorResponse(AuthorBean bean);

        void dynastyResponse(DefaultBean bean);

        void poetryResponse(AuthorPortrysBean bean);
    }
}
