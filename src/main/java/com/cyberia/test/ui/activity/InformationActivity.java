/*
 * Profile screen that shows the stored phone, user name and head image, and lets the user pick a
 * new head image from the gallery. The picked image's content URI string is sent to
 * UploadHeadPresenter together with the stored phone. Only when the reply code is "200" is the URI
 * saved as headImage, shown circle-cropped and announced by posting MessageEvent(1) on the default
 * EventBus. The name is read again in onResume, so an edit made in UpdateUserNameActivity shows on
 * return.
 */
package com.cyberia.test.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cyberia.test.base.BaseActivity;
import com.cyberia.test.contract.UploadHeadContract;
import com.cyberia.test.event.MessageEvent;
import com.cyberia.test.presenter.UploadHeadPresenter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息: head image, name and phone.
 */
public class InformationActivity extends BaseActivity<UploadHeadPresenter> implements UploadHeadContract.IView {

    /**
     * Request code that onActivityResult matches to tell the gallery pick apart from other
     * results.
     */
    public static final int PICK_IMAGE = 1;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    /**
     * URI of the last picked image. It is kept between the upload call and requestData so that the
     * same value is stored and shown once the server accepts it.
     */
    public String headPath;

    @Override
    public int initLayout() {
        return R.layout.activity_information;
    }

    @Override
    public void initData() {
        tvTitle.setText("个人信息");
        tvPhone.setText(SharepreferenceUtils.getInfo("phone", context));
        showHead(SharepreferenceUtils.getInfo("headImage", context));
        // The presenter is created after the first display; only a returning pick calls it.
        mPresenter = new UploadHeadPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvName.setText(SharepreferenceUtils.getInfo("userName", context));
    }

    public void showHead(String url) {
        // An empty or null url leaves whatever image the view already holds.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        }
    }

    @OnClick({R.id.ll_head, R.id.ll_name, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
                break;
            case R.id.ll_name:
                startActivity(new Intent(context, UpdateUserNameActivity.class));
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null intent or an intent without a URI does nothing.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            headPath = data.getData().toString();
            mPresenter.upload(SharepreferenceUtils.getInfo("phone", context), headPath);
        }
    }

    @Override
    public void requestData(DefaultBean bean) {
        // Any code other than the string "200" shows the server's message and keeps the old head
        // image and stored value.
        if (!"200".equals(bean.getCode())) {
            Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        SharepreferenceUtils.putInfo(context, "headImage", headPath);
        showHead(headPath);
        EventBus.getDefault().post(new MessageEvent(1));
    }

    @Override
    public void showToast(String msg) {
        // Always shows the net_error string resource, whatever msg holds.
        Toast.makeText(context, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }
}
