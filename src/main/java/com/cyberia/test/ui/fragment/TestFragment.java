/*
 * Shows one timed multiple-choice question page inside TestActivity's pager. getInstance stores a
 * question in the arguments, and initData fills the poem text, the four answer rows and the
 * activity's progress display. Each time the page becomes visible, a 30-second countdown starts.
 * Tapping an answer, or letting the countdown end, appends a letter to the activity's shared
 * answerList and then either moves the pager on or, on the last page, sends the list for grading.
 * The fragment reads and writes the activity's fields directly, so its host must be a TestActivity
 * or the cast in initData fails.
 */
package com.cyberia.test.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.ui.activity.TestActivity;
import com.cyberia.test.ui.bean.TestBean;
import com.poetry.between.R;

public class TestFragment extends BaseFragment {


    @BindView(R.id.tv_poetry)
    public TextView tvPoetry;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_answer1)
    public TextView tvAnswer1;
    @BindView(R.id.tv_answer2)
    public TextView tvAnswer2;
    @BindView(R.id.tv_answer3)
    public TextView tvAnswer3;
    @BindView(R.id.tv_answer4)
    public TextView tvAnswer4;
    /**
     * Set in initData and null before that, which is why setUserVisibleHint checks it.
     */
    public TestActivity activity;
    /**
     * A new timer is made each time the page becomes visible; hiding or destroying the page
     * cancels it.
     */
    public TimeCount time;
    public TestBean.DataBean dataBean;
    public Unbinder unbinder;

    public static TestFragment getInstance(TestBean.DataBean bean) {
        TestFragment fragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void initData() {
        activity = (TestActivity) getActivity();
        // The question comes back as the Serializable that getInstance stored under "bean".
        dataBean = (TestBean.DataBean) getArguments().getSerializable("bean");
        replaceCount(activity.viewPager.getCurrentItem());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The next page is built while this one shows, so a page shows its count again when
            // it becomes the current one.
            if (activity != null) {
                replaceCount(activity.viewPager.getCurrentItem());
            }
            // 30000 ms with 1000 ms ticks counts down thirty seconds one second at a time.
            time = new TimeCount(30000, 1000);
            time.start();
        } else {
            // Leaving the page stops its countdown, so a hidden page cannot time out and move the
            // pager.
            if (time != null) {
                time.cancel();
            }
        }
    }


    /**
     * The page shows the question, then writes progress + 1 out of a fixed 10 into the activity;
     * for example, index 2 shows 3/10 and sets the bar to 3.
     */
    public void replaceCount(int progress) {
        tvPoetry.setText(replaceString(dataBean.getCont()));
        // The questions string needs at least four '#'-separated parts, which fill rows A to D in
        // order; for example, "x#y#z#w" shows x, y, z, w, and any extra parts are not shown.
        final String[] answers = dataBean.getQuestions().split("#");
        tvAnswer1.setText(answers[0]);
        tvAnswer2.setText(answers[1]);
        tvAnswer3.setText(answers[2]);
        tvAnswer4.setText(answers[3]);

        activity.tvProgress.setText((progress + 1) + "/10");
        activity.progressBar.setProgress(progress + 1);
    }

    public String replaceString(String str) {
        // A line break goes after each full-width comma, exclamation mark, question mark,
        // semicolon and full stop, so each clause sits on its own line. None of these characters
        // has a regex meaning, so replaceAll matches them literally.
        String countString = str.replaceAll("，", "，\n")
                .replaceAll("！", "！\n")
                .replaceAll("？", "？\n")
                .replaceAll("；", "；\n")
                .replaceAll("。", "。\n");
        // The last character is dropped, which expects the text to end in one of those marks; for
        // example, "A，B。" becomes "A，\nB。\n" and then "A，\nB。".
        return countString.substring(0, countString.length() - 1);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view); // ButterKnife
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * The rows map to letters A to D. On the question whose index + 1 equals the bar's max, the
     * whole answer list goes to grading instead of the pager advancing. An answer stops the page's
     * countdown, and once every question has its answer further taps are ignored.
     */
    @OnClick({R.id.ll_answer1, R.id.ll_answer2, R.id.ll_answer3, R.id.ll_answer4})
    public void onViewClicked(View view) {
        if (time != null) {
            time.cancel();
        }
        // The timer is cancelled before this check, so even an ignored tap stops the countdown.
        if (activity.answerList.size() == activity.progressBar.getMax()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_answer1:
                activity.answerList.add("A");
                // If the bar's max is 10, the tap on page index 9 is the tenth answer and sends
                // the list for grading with the activity's level and phone.
                if (activity.viewPager.getCurrentItem() + 1 == activity.progressBar.getMax()) {
                    activity.mPresenter.getGrade(activity.answerList, activity.level, activity.phone);
                } else {
                    activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                }
                break;
            case R.id.ll_answer2:
                activity.answerList.add("B");
                if (activity.viewPager.getCurrentItem() + 1 == activity.progressBar.getMax()) {
                    activity.mPresenter.getGrade(activity.answerList, activity.level, activity.phone);
                } else {
                    activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                }
                break;
            case R.id.ll_answer3:
                activity.answerList.add("C");
                if (activity.viewPager.getCurrentItem() + 1 == activity.progressBar.getMax()) {
                    activity.mPresenter.getGrade(activity.answerList, activity.level, activity.phone);
                } else {
                    activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                }
                break;
            case R.id.ll_answer4:
                activity.answerList.add("D");
                if (activity.viewPager.getCurrentItem() + 1 == activity.progressBar.getMax()) {
                    activity.mPresenter.getGrade(activity.answerList, activity.level, activity.phone);
                } else {
                    activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                }
                break;
        }
    }

    /**
     * As an inner class, the timer reaches this fragment's tvTime and activity.
     */
    public class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division shows whole seconds left; for example, 12500 ms shows "12 秒".
            tvTime.setText(l / 1000 + " 秒");
        }

        @Override
        public void onFinish() {
            // Running out of time records "E", a letter no row adds, then moves on or sends for
            // grading exactly as a tap would.
            activity.answerList.add("E");
            if (activity.viewPager.getCurrentItem() + 1 == activity.progressBar.getMax()) {
                activity.mPresenter.getGrade(activity.answerList, activity.level, activity.phone);
            } else {
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the fragment goes away.
        if (time != null) {
            time.cancel();
        }
    }
}
