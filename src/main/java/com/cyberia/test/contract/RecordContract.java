/*
 * One callback delivers the RecordBean; failures go through the inherited showToast.
 */
package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.RecordBean;

/**
 * A user's study records.
 */
public interface RecordContract {

    interface IView extends IBaseView {
        void recordResponse(RecordBean bean);
    }
}
