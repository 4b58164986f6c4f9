/*
 * One callback carries the category list as a DefaultListBean; errors use showToast.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultListBean;

/**
 * The list of categories.
 */
public interface SearchContract {

    interface IView extends IBaseView {
        void typeResponse(DefaultListBean bean);
    }
}
