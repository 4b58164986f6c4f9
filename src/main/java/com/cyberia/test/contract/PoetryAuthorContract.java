package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultListBean;

/**
 * Dynasties and the authors of one dynasty.
 */
public interface PoetryAuthorContract {

    interface IView extends IBaseView {
        void getDynasty(DefaultListBean bean);

        void getAuthorByDynasty(DefaultListBean bean);
    }
}
