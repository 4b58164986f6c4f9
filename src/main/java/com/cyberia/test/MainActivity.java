/*
 * Hosts a three-tab screen in which a radio group switches between fragments inside one container.
 * On start it may first register device details with the server through a MainPresenter, and the
 * server's answer arrives in result, which records that registration succeeded. The home fragment
 * is created and shown at once, and the other two are created only the first time their tab is
 * chosen. hideOthersFragment is the single path for every switch: it shows the chosen fragment and
 * hides all others listed in fragments. The back key needs two presses within three seconds to
 * leave the app.
 */
package com.cyberia.test;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.MainContract;
import com.cyberia.test.presenter.MainPresenter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.DeviceBean;
import com.cyberia.test.ui.fragment.HomePageFragment;
import com.cyberia.test.ui.fragment.MyFragment;
import com.cyberia.test.ui.fragment.NumberOneFragment;
import com.cyberia.test.utils.ActivityManager;
import com.cyberia.test.utils.MacUtil;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.IView {
    /**
     * Holds every fragment attached to the container, in order of first selection;
     * hideOthersFragment walks this list to decide what to show and what to hide.
     */
    public List<Fragment> fragments;
    public HomePageFragment homePageFragment;
    public NumberOneFragment numberOneFragment;
    public MyFragment myFragment;
    public FragmentManager manager;
    /**
     * Replaced by a fresh transaction on every switch, because a committed transaction cannot be
     * used again.
     */
    public FragmentTransaction transaction;
     @BindView(R.id.radio1s)
     public RadioButton radio1s;

   @BindView(R.id.radio2s)
     public RadioButton radio2s;

     @BindView(R.id.radio3s)
    public RadioButton radio3s;


    @BindView(R.id.radioe)
   public RadioGroup radioe;


    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }
    @Override
    public void initData() {
       //如果第一次安装，就向服务器添加设备，如果不是第一次安装就不进行添加
        if (!SharepreferenceUtils.getInfo("first",context).equals("1"))
        {
            // This presenter serves only the registration request and reports back to this
            // activity through result.
            MainPresenter mp=new MainPresenter(this,MainActivity.this);
            HashMap<String,String> map=new HashMap<>();
            DeviceBean deviceBean=new DeviceBean();
            map.put("device_id",deviceBean.getDeviceId(context));
            map.put("device_type",deviceBean.getDeviceType());
            map.put("conn_type",deviceBean.getConnType(context));
            map.put("imei",deviceBean.getImei(context));
            map.put("os",deviceBean.getOs());
            map.put("os_version",deviceBean.getOsVersion());
            map.put("vendor",deviceBean.getVendor());
            map.put("model",deviceBean.getModel());
            // The screen sizes are joined to an empty string because the map holds only String
            // values.
            map.put("screen_width",""+ deviceBean.getScreenWidth(context));
            map.put("screen_height",""+deviceBean.getScreenHeight(context));
            map.put("mac",MacUtil.getMac(context));
            mp.request(map);

        }
        manager=getSupportFragmentManager();
        // The list must exist before the first hideOthersFragment call, which iterates over it.
        fragments=new ArrayList<>();
        homePageFragment=new HomePageFragment();
        fragments.add(homePageFragment);
        //加载首页fragment
        hideOthersFragment(homePageFragment,true);

        //radioGroup点击跳转
        radioe.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i)
                {
                    case R.id.radio1s:
                        hideOthersFragment(homePageFragment,false);
                        break;
                    case R.id.radio2s:
                        // On the first tap the fragment is created, put in the list and attached
                        // with isAction true; later taps pass false and only change visibility, so
                        // no fragment is added to the container twice.
                        if (numberOneFragment==null)
                        {
                            numberOneFragment=new NumberOneFragment();
                            fragments.add(numberOneFragment);
                            hideOthersFragment(numberOneFragment,true);
                        }else
                        {
                            hideOthersFragment(numberOneFragment,false);
                        }
                        break;
                    case R.id.radio3s:
                        if (myFragment==null)
                        {
                            myFragment=new MyFragment();
                            fragments.add(myFragment);
                            hideOthersFragment(myFragment,true);
                        }else
                        {
                            hideOthersFragment(myFragment,false);
                        }
                        break;

                }

            }
        });

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void result(DefaultBean bean) {
        // Putting the constant first means a null code simply fails the test instead of throwing.
        if ("200".equals(bean.getCode())) {
            SharepreferenceUtils.putInfo(context, "first", "1");
        }

    }
    /**
     * Builds one transaction that attaches fragment when isAction is true, then shows it and hides
     * every other listed fragment; the caller must add a new fragment to fragments first, or it is
     * attached but never explicitly shown.
     */
    public final void hideOthersFragment(Fragment fragment, boolean isAction) {
        transaction=manager.beginTransaction();
        if (isAction) {
            transaction.add(R.id.main_container_content, fragment);
        }
        for (Fragment fragmentitem : fragments) {
            if (fragment.equals(fragmentitem)) {
                transaction.show(fragmentitem);
            } else {
                transaction.hide(fragmentitem);
            }
        }
        transaction.commit();
    }
    public long firstime=0;
  //点击两次退出程序
     @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // firstime starts at 0, so the first press always shows the hint; for example, a press
            // at 10000 ms stores 10000, a press at 12500 ms (2500 apart) exits, and one at 14000
            // ms (4000 apart) shows the hint again.
            if ((System.currentTimeMillis()-firstime)>3000){
                Toast.makeText(this,"再按一次返回键退出",Toast.LENGTH_SHORT).show();
                firstime=System.currentTimeMillis();
            }else{
                // The activity is finished and the ActivityManager's exit runs before System.exit
                // ends the process.
                finish();
                ActivityManager.exit();
                System.exit(0);
            }

            // Returning true consumes the back key so the default handling does not close the
            // activity on the first press.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
