package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;

/**
 * Unlocking the next level from the grade screen.
 */
public interface GradeContract {

    interface IView extends IBaseView {
        void levelResponse(DefaultBean bean);
    }
}
