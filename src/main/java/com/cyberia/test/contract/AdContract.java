package com.cyberia.test.contract;

import com.cyberia.test.base.IBaseView;
import com.cyberia.test.ui.bean.AdSlotBean;

/**
 * The app's own ad request (media_ad).
 */
public interface AdContract {

    interface IView extends IBaseView {
        void result(AdSlotBean adSlotBean);
    }
}
