/*
 * One callback receives the PoetryBean fetched for a category; errors use showToast.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.PoetryBean;

/**
 * The poems of one category.
 */
public interface PoetryListContract {

    interface IView extends IBaseView {
        void getPoetry(PoetryBean bean);
    }
}
