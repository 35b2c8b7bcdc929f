/*
 * Shows three tabbed fragment pages on one screen, switched by a radio group, with a top bar whose
 * left button closes the screen. initData tags the radio buttons, builds the three fragments and
 * shows the first, then registers this activity as the listener for the radio group and the top
 * bar. changeTab hides the page shown now and then adds or shows the chosen one in one
 * transaction, tracking it in mCurrentFrgment. Fragments are tagged and looked up by class name,
 * so a fragment the manager already holds is reused instead of being added again.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.uiactivity.myexchangefragment.ExchangeAduitingFragment;
import com.norritia.cn.uiactivity.myexchangefragment.ExchangeFailedFragment;
import com.norritia.cn.uiactivity.myexchangefragment.ExchangeSuccessFragment;

import java.util.ArrayList;

public class ExchangeDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MyTopBar.OnTopBarClickListener {
    @BindView(R.id.exchange_radiogroup)
    RadioGroup exchangeRadioGroup;
    @BindView(R.id.exchange_btnAduit)
    RadioButton radioAduit;
    @BindView(R.id.exchange_btnsuccess)
    RadioButton radioSuccess;
    @BindView(R.id.exchange_btnFail)
    RadioButton radioFailed;
    @BindView(R.id.rechangeSuccessTop)
    MyTopBar myTopBar;
    /**
     * Positions 0, 1 and 2 must match the indices that onCheckedChanged passes to changeTab.
     */
    private ArrayList<Fragment> fragmentLs;
    private ExchangeAduitingFragment aduitingFragment;
    private ExchangeSuccessFragment successFragment;
    private ExchangeFailedFragment failedFragment;
    private FragmentTransaction frTaction;
    /**
     * The page shown now, which changeTab hides before it shows the next one so pages do not stack
     * on top of each other.
     */
    private Fragment mCurrentFrgment;
    private int currentIndex = 0;
    private boolean isGo = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_exangedetail;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        // Each radio button carries its page index as a tag, matching the fragment positions 0 to
        // 2.
        radioAduit.setTag(0);
        radioSuccess.setTag(1);
        radioFailed.setTag(2);
        if (!isGo) {
            initFragment();
        }
        // The listener is registered after the first page is already shown, so showing page 0 does
        // not depend on a check-change event.
        exchangeRadioGroup.setOnCheckedChangeListener(this);
        myTopBar.setOnTopBarClickListener(this);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragmentLs = new ArrayList<>();
        aduitingFragment = new ExchangeAduitingFragment();
        successFragment = new ExchangeSuccessFragment();
        failedFragment = new ExchangeFailedFragment();
        fragmentLs.add(aduitingFragment);
        fragmentLs.add(successFragment);
        fragmentLs.add(failedFragment);
        changeTab(0); //默认显示第一个Fragment
        exchangeRadioGroup.performClick();
    }

    /*切换到选中的Fragment
    @param currentIndex
    当前选中的Fragment*/
    private void changeTab(int currentIndex) {
        this.currentIndex = currentIndex;
        //开启事务
        frTaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFrgment != null) {
            frTaction.hide(mCurrentFrgment);
        }
        // The lookup tag is the class name, the same tag add uses. If the manager already holds,
        // for example, a fragment tagged with the ExchangeSuccessFragment class name, that
        // instance is shown and the new one in fragmentLs is not used.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentLs.get
                (this.currentIndex).getClass().getName());
        if (fragment == null) {
            fragment = fragmentLs.get
                    (currentIndex);
        }
        mCurrentFrgment = fragment;
        // A fragment not yet added goes into the exchangeFrame container under its class-name tag.
        // One that is already added was only hidden, so showing it again keeps its state.
        if (!fragment.isAdded()) {
            frTaction.add(R.id.exchangeFrame, fragment, fragment.getClass().getName());
        } else {
            frTaction.show(fragment);
        }
        // commit schedules the transaction to run later on the main thread rather than running it
        // at once.
        frTaction.commit();
    }

    /*RadioButton的选中事件*/
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps each radio id to a page: audit to 0, success to 1, failed to 2. Any other id leaves
        // the current page as it is.
        switch (checkedId) {
            case R.id.exchange_btnAduit:
                changeTab(0);
                break;
            case R.id.exchange_btnsuccess:
                changeTab(1);
                break;
            case R.id.exchange_btnFail:
                changeTab(2);
                break;
        }
    }

    /*导航栏*/
    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }


    @Override
    public void onTopBarRightClick(View view) {

    }
}
