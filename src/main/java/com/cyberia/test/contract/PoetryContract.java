package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.PoetryBean;

/**
 * The poem detail screen: the poem, its study record and its collect state.
 */
public interface PoetryContract {

    interface IView extends IBaseView {
        void poetryResponse(PoetryBean bean);

        void DefaultResponse(DefaultBean bean);

        void addRecord(DefaultBean bean);

        void CollectResponse(DefaultBean bean);
    }
}
