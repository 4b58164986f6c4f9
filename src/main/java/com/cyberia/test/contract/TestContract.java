/*
 * testResponse delivers the TestBean of a level; response delivers the DefaultBean returned for
 * submitted answers.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.TestBean;

/**
 * A level test and its grade.
 */
public interface TestContract {

    interface IView extends IBaseView {
        void testResponse(TestBean bean);

        void response(DefaultBean bean);
    }
}
