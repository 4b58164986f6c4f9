/*
 * Shows the user's profile card, a saved on/off switch and a banner ad, all driven by values read
 * through SharepreferenceUtils. initData reads the stored phone, head image, name, grade and
 * title, and an empty phone puts the screen into its logged-out layout. login repeats that work
 * whenever a MessageEvent of type 1 arrives on the main thread. Views are bound in onCreateView,
 * and both initData and login read those bound fields; onDestroyView clears the bindings and
 * unregisters from EventBus. Clicks on the bound rows go through onViewClicked to the matching
 * activity.
 */
package com.cyberia.test.ui.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.iusmob.adklein.ad.AdKleinBannerAd;
import com.iusmob.adklein.ad.AdKleinBannerAdListener;
import com.iusmob.adklein.ad.AdKleinError;
import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.event.MessageEvent;
import com.cyberia.test.ui.activity.CollectActivity;
import com.cyberia.test.ui.activity.InformationActivity;
import com.cyberia.test.ui.activity.LoginActivity;
import com.cyberia.test.ui.activity.RecordActivity;
import com.cyberia.test.ui.activity.UserAgreementActivity;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料页面
 */


public class MyFragment extends BaseFragment{
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_username)
    public TextView tvUsername;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.ll_study_record)
    public LinearLayout llStudyRecord;
    @BindView(R.id.ll_collect)
    public LinearLayout llCollect;
    @BindView(R.id.ll_information)
    public LinearLayout llInformation;
    @BindView(R.id.ll_card)
    public LinearLayout llCard;
    @BindView(R.id.container)
    public FrameLayout bannerContainer;
    @BindView(R.id.switch_bright)
    public Switch switchBright;
    /**
     * Assigned in getBannerAd. The load listener reads this field, so the field must hold the ad
     * before load() is called.
     */
    public AdKleinBannerAd bannerAd;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; calling unbind a
     * second time throws.
     */
    public Unbinder unbinder;
    /**
     * Stored phone number; an empty or null value is how this fragment decides the user is logged
     * out.
     */
    public String phone;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }



    @Override
    public void initData() {

        // Paired with the unregister in onDestroyView. EventBus rejects a second register of the
        // same subscriber, so each initData call needs that matching teardown.
        EventBus.getDefault().register(this);

        phone =
                SharepreferenceUtils.getInfo("phone",context);
        String headImageUrl =
                SharepreferenceUtils.getInfo("headImage", context);
        String name =
                SharepreferenceUtils.getInfo("userName",context);
        String level =
                SharepreferenceUtils.getInfo("grade",context);
        String levelName =
                SharepreferenceUtils.getInfo("title",context);



        // With no stored URL the head keeps whatever image the layout supplies. Glide loads the
        // URL asynchronously and crops it to a circle.
        if (!TextUtils.isEmpty(headImageUrl)){
            Glide.with(context).load(headImageUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a missing phone entry also gives
        // the logged-out layout: member rows hidden, login prompt shown and the profile card not
        // clickable.
        if(TextUtils.isEmpty(phone)){
            llCollect.setVisibility(View.GONE);
            llStudyRecord.setVisibility(View.GONE);
            llInformation.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            // Binding calls setOnClickListener on ll_card, which makes the view clickable, so this
            // false only holds when it runs after binding.
            llCard.setClickable(false);
        }else{
            llCollect.setVisibility(View.VISIBLE);
            llStudyRecord.setVisibility(View.VISIBLE);
            llInformation.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            tvGrade.setText(level);
            tvTitleName.setText(levelName);
            tvUsername.setText(name);
            llCard.setClickable(true);
        }


        // The listener is attached only after setChecked, so restoring the saved state here does
        // not write it straight back.
        boolean on_off = SharepreferenceUtils.getBoolean("ad_button", context);
        switchBright.setChecked(on_off);
        switchBright.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Persists every toggle under "ad_button", the key initData reads on the next
                // setup.
                SharepreferenceUtils.putBoolean(context, "ad_button", isChecked);
            }
        });

        getBannerAd();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field and @OnClick method to views in the inflated layout. Code
        // that later reads ivHead, tvLogin and the rest depends on this having run first.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, and unregistering afterwards stops login from
        // being delivered against those null fields.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_login,R.id.ll_card,R.id.ll_user,R.id.ll_collect,R.id.ll_study_record,R.id.ll_yinsi})
    public void onViewClicked(View view){
        // One handler serves six views. ll_user and ll_yinsi both open UserAgreementActivity and
        // differ only by the int passed to start.
        switch (view.getId()){
            case R.id.tv_login:
                startActivity(new Intent(context,LoginActivity.class));
                break;
            case R.id.ll_card:
                startActivity(new Intent(context,InformationActivity.class));
                break;
            case R.id.ll_collect:
                startActivity(new Intent(context,CollectActivity.class));
                break;
            case R.id.ll_study_record:
                startActivity(new Intent(context,RecordActivity.class));
                break;
            case R.id.ll_user:
                UserAgreementActivity.start(context,0);
                break;
            case R.id.ll_yinsi:
                UserAgreementActivity.start(context,1);
                break;
        }
    }

    /**
     * Runs on the main thread because it changes views. For type 1 it re-reads every profile value
     * and repeats the layout switch from initData. Unlike initData, an empty image URL resets the
     * head to icon_head, so a previous user's photo does not stay on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(MessageEvent messageEvent){
        if(messageEvent.getType()==1){
            String level =
                    SharepreferenceUtils.getInfo("grade",context);
            String levelName =
                    SharepreferenceUtils.getInfo("title",context);
            String name =
                    SharepreferenceUtils.getInfo("userName",context);
            phone =
                    SharepreferenceUtils.getInfo("phone",context);
            String headImageUrl =
                    SharepreferenceUtils.getInfo("headImage", context);
            if (!TextUtils.isEmpty(headImageUrl)){
                Glide.with(context).load(headImageUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
            }else{
                ivHead.setImageResource(R.drawable.icon_head);
            }
            if(TextUtils.isEmpty(phone)){
                llCollect.setVisibility(View.GONE);
                llStudyRecord.setVisibility(View.GONE);
                llInformation.setVisibility(View.GONE);
                tvLogin.setVisibility(View.VISIBLE);
                llCard.setClickable(false);
            }else{
                llCollect.setVisibility(View.VISIBLE);
                llStudyRecord.setVisibility(View.VISIBLE);
                llInformation.setVisibility(View.VISIBLE);


                tvGrade.setText(level);
                tvTitleName.setText(levelName);
                tvUsername.setText(name);
                tvLogin.setVisibility(View.GONE);
                llCard.setClickable(true);
            }

        }else if(messageEvent.getType()==1){
            String headImageUrl =
                    SharepreferenceUtils.getInfo("headImage", context);
            if (!TextUtils.isEmpty(headImageUrl)){
                Glide.with(context).load(headImageUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
            }else{
                ivHead.setImageResource(R.drawable.icon_head);
            }
            String name =
                    SharepreferenceUtils.getInfo("userName",context);

            tvUsername.setText(name);
        }
    }


    /**
     * 获取横幅广告
     */
    public final void getBannerAd(){

        //获取屏幕宽度
        final Point point = new Point();
        // Fills point with the display size in pixels; point.x becomes the ad width so the banner
        // spans the screen.
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        float width = point.x;

        // The listener's onAdLoaded reads the bannerAd field, so the ad must be assigned here
        // before load() runs below.
        bannerAd=new AdKleinBannerAd(getActivity(), "YOUR_BANNER_AD_ID", bannerContainer, new AdKleinBannerAdListener() {
            @Override
            public void onAdLoaded() {
                if (bannerAd != null) {
                    bannerAd.show();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onError(AdKleinError error) {

            }
        },width,0);
        // Set before load() so the refresh setting is already in place when the first request
        // starts.
        bannerAd.setAutoRefreshInterval(30);
        bannerAd.load();
    }

}
