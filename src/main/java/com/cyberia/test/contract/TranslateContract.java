/*
 * One callback delivers the translation result as a DefaultBean; errors go to showToast.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;

/**
 * A poem's translation.
 */
public interface TranslateContract {

    interface IView extends IBaseView {
        void translateResponse(DefaultBean bean);
    }
}
