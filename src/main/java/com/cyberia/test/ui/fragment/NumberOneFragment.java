/*
 * Shows four exam grade tiles and unlocks them according to the stored "level" string: level N
 * lights tiles 1 to N and leaves the rest unclickable. initData reads the level, makes this
 * fragment the click listener for every tile and applies the lock state; login does the same after
 * a type 1 MessageEvent. onClick starts TestActivity with a title and level for the chosen tile.
 * The first tile also requires a stored phone, and without one it sends the user to LoginActivity.
 * Binding in onCreateView must come first, and onDestroyView undoes both the binding and the
 * EventBus registration.
 */
package com.cyberia.test.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.event.MessageEvent;
import com.cyberia.test.ui.activity.LoginActivity;
import com.cyberia.test.ui.activity.TestActivity;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.poetry.between.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 诗词考试页面
 */


public class NumberOneFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.iv_grade1)
    public ImageView ivGrade1;
    @BindView(R.id.iv_grade2)
    public ImageView ivGrade2;
    @BindView(R.id.iv_grade3)
    public ImageView ivGrade3;
    @BindView(R.id.iv_grade4)
    public ImageView ivGrade4;

    public Unbinder unbinder;
    /**
     * Level read under the "level" key; used as the switch key and overwritten on each type 1
     * event.
     */
    public String level;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_number_one;
    }

    @Override
    public void initData() {
        // Matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        level = SharepreferenceUtils.getInfo("level", context);

        // Setting a click listener also makes each tile clickable, so every tile starts unlocked
        // and the switch below only locks tiles.
        ivGrade1.setOnClickListener(this);
        ivGrade2.setOnClickListener(this);
        ivGrade3.setOnClickListener(this);
        ivGrade4.setOnClickListener(this);

        // Example: level "2" shows the full images for tiles 1 and 2, the icon_grade2_N images for
        // tiles 3 and 4, and makes those two unclickable. Any value other than "1" to "4" keeps
        // the layout's images and locks tiles 2 to 4, so only tile 1 responds.
        switch (level) {
            case "1":
                ivGrade1.setImageResource(R.drawable.icon_grade1);
                ivGrade2.setImageResource(R.drawable.icon_grade2_2);
                ivGrade3.setImageResource(R.drawable.icon_grade2_3);
                ivGrade4.setImageResource(R.drawable.icon_grade2_4);
                ivGrade2.setClickable(false);
                ivGrade3.setClickable(false);
                ivGrade4.setClickable(false);
                break;
            case "2":
                ivGrade1.setImageResource(R.drawable.icon_grade1);
                ivGrade2.setImageResource(R.drawable.icon_grade2);
                ivGrade3.setImageResource(R.drawable.icon_grade2_3);
                ivGrade4.setImageResource(R.drawable.icon_grade2_4);
                ivGrade3.setClickable(false);
                ivGrade4.setClickable(false);
                break;
            case "3":
                ivGrade1.setImageResource(R.drawable.icon_grade1);
                ivGrade2.setImageResource(R.drawable.icon_grade2);
                ivGrade3.setImageResource(R.drawable.icon_grade3);
                ivGrade4.setImageResource(R.drawable.icon_grade2_4);
                ivGrade4.setClickable(false);
                break;
            case "4":
                ivGrade1.setImageResource(R.drawable.icon_grade1);
                ivGrade2.setImageResource(R.drawable.icon_grade2);
                ivGrade3.setImageResource(R.drawable.icon_grade3);
                ivGrade4.setImageResource(R.drawable.icon_grade4);

                break;
            default:
                ivGrade2.setClickable(false);
                ivGrade3.setClickable(false);
                ivGrade4.setClickable(false);
                break;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(MessageEvent messageEvent){
        // Unlike initData, each case sets clickability on all four tiles, because an earlier state
        // may have locked tiles that this level unlocks. A level outside "1" to "4" matches no
        // case and leaves the tiles as they were.
        if(messageEvent.getType()==1){
            level = SharepreferenceUtils.getInfo("level", context);
            switch (level) {
                case "1":
                    ivGrade1.setImageResource(R.drawable.icon_grade1);
                    ivGrade2.setImageResource(R.drawable.icon_grade2_2);
                    ivGrade3.setImageResource(R.drawable.icon_grade2_3);
                    ivGrade4.setImageResource(R.drawable.icon_grade2_4);
                    ivGrade1.setClickable(true);
                    ivGrade2.setClickable(false);
                    ivGrade3.setClickable(false);
                    ivGrade4.setClickable(false);
                    break;
                case "2":
                    ivGrade1.setImageResource(R.drawable.icon_grade1);
                    ivGrade2.setImageResource(R.drawable.icon_grade2);
                    ivGrade3.setImageResource(R.drawable.icon_grade2_3);
                    ivGrade4.setImageResource(R.drawable.icon_grade2_4);
                    ivGrade1.setClickable(true);
                    ivGrade2.setClickable(true);
                    ivGrade3.setClickable(false);
                    ivGrade4.setClickable(false);
                    break;
                case "3":
                    ivGrade1.setImageResource(R.drawable.icon_grade1);
                    ivGrade2.setImageResource(R.drawable.icon_grade2);
                    ivGrade3.setImageResource(R.drawable.icon_grade3);
                    ivGrade4.setImageResource(R.drawable.icon_grade2_4);
                    ivGrade1.setClickable(true);
                    ivGrade2.setClickable(true);
                    ivGrade3.setClickable(true);
                    ivGrade4.setClickable(false);
                    break;
                case "4":
                    ivGrade1.setImageResource(R.drawable.icon_grade1);
                    ivGrade2.setImageResource(R.drawable.icon_grade2);
                    ivGrade3.setImageResource(R.drawable.icon_grade3);
                    ivGrade4.setImageResource(R.drawable.icon_grade4);
                    ivGrade1.setClickable(true);
                    ivGrade2.setClickable(true);
                    ivGrade3.setClickable(true);
                    ivGrade4.setClickable(true);
                    break;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the four grade tile fields; initData reads them, so it depends on this having run.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the tile fields to null, and unregistering stops login from touching them
        // afterwards.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        // Only tile 1 checks for a stored phone; tiles 2 to 4 reach here only if the level switch
        // left them clickable. The extras carry the test title and the level as a string, "1" to
        // "4" in tile order.
        switch (v.getId()) {
            case R.id.iv_grade1:
                String phone =
                        SharepreferenceUtils.getInfo("phone", context);
                if(TextUtils.isEmpty(phone)){
                    // Shows a short prompt asking the user to log in, then opens LoginActivity
                    // instead of the test.
                    Toast.makeText(context,"请先登录",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(context, LoginActivity.class));
                }else{
                    startActivity(new Intent(context, TestActivity.class).putExtra("title","初级测试").putExtra("level","1"));
                }

                break;
            case R.id.iv_grade2:
                startActivity(new Intent(context, TestActivity.class).putExtra("title", "一级测试").putExtra("level", "2"));
                break;
            case R.id.iv_grade3:
                startActivity(new Intent(context, TestActivity.class).putExtra("title", "二级测试").putExtra("level", "3"));
                break;
            case R.id.iv_grade4:
                startActivity(new Intent(context, TestActivity.class).putExtra("title", "终极测试").putExtra("level", "4"));
                break;
        }
    }
}
