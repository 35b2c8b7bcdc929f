/*
 * Connects Home02Fragment to its layout. The constructor finds each annotated view in the source
 * view and stores it in the fragment's field. For the eight clickable views it also attaches a
 * listener that forwards to the fragment's onClick. unbind reverses this by nulling every field
 * and detaching those listeners, and it can succeed only once per binding.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.AutoVerticalScrollTextView;
import com.norritia.cn.customview.MySocllView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Keeps the fragment and each clickable view so that unbind can later remove exactly the listeners
 * the constructor attached.
 */
public class Home02Fragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first in unbind; a null value marks a binding that has
     * already been undone.
     */
    private Home02Fragment target;

    /**
     * These eight views are kept only so that unbind can remove their click listeners.
     */
    private View allProLinClickView;
    private View nowProLinClickView;
    private View new01ProLinClickView;
    private View new03ProLinClickView;
    private View strShow02TextStrClickView;
    private View selPb02licMesLinClickView;
    private View selMoreProjectClickView;
    private View serChTopRelClickView;

    /**
     * Must run on the UI thread with a source view that holds every listed id; findRequiredView
     * fails with the quoted field description when an id is missing, and castView names the field
     * when the view has the wrong type.
     */
    @UiThread
    public Home02Fragment_ViewBinding(final Home02Fragment target, View source) {
        this.target = target;

        // Views without click handling are found and cast in one step.
        target.main02Banner = Utils.findRequiredViewAsType(source, R.id.main02_banner, "field 'main02Banner'", Banner.class);
        View view;
        // Clickable views are found once as a plain View, cast into the fragment's field,
        // remembered for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.allProLin, "field 'allProLin' and method 'onClick'");
        target.allProLin = Utils.castView(view, R.id.allProLin, "field 'allProLin'", LinearLayout.class);
        allProLinClickView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the main thread
        // has run the re-enable step posted by the previous click, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same onClick, which tells them apart by
                // view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nowProLin, "field 'nowProLin' and method 'onClick'");
        target.nowProLin = Utils.castView(view, R.id.nowProLin, "field 'nowProLin'", LinearLayout.class);
        nowProLinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new01ProLin, "field 'new01ProLin' and method 'onClick'");
        target.new01ProLin = Utils.castView(view, R.id.new01ProLin, "field 'new01ProLin'", LinearLayout.class);
        new01ProLinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new03ProLin, "field 'new03ProLin' and method 'onClick'");
        target.new03ProLin = Utils.castView(view, R.id.new03ProLin, "field 'new03ProLin'", LinearLayout.class);
        new03ProLinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.strShow02TextStr, "field 'strShow02TextStr' and method 'onClick'");
        target.strShow02TextStr = Utils.castView(view, R.id.strShow02TextStr, "field 'strShow02TextStr'", AutoVerticalScrollTextView.class);
        strShow02TextStrClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selPb02licMesLin, "field 'selPb02licMesLin' and method 'onClick'");
        target.selPb02licMesLin = Utils.castView(view, R.id.selPb02licMesLin, "field 'selPb02licMesLin'", LinearLayout.class);
        selPb02licMesLinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three total fields display data only, so they get no listener.
        target.allMoneyNum = Utils.findRequiredViewAsType(source, R.id.allMoneyNum, "field 'allMoneyNum'", TextView.class);
        target.allMenberNum = Utils.findRequiredViewAsType(source, R.id.allMenberNum, "field 'allMenberNum'", TextView.class);
        target.allProjectNum = Utils.findRequiredViewAsType(source, R.id.allProjectNum, "field 'allProjectNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selMoreProject, "field 'selMoreProject' and method 'onClick'");
        target.selMoreProject = Utils.castView(view, R.id.selMoreProject, "field 'selMoreProject'", TextView.class);
        selMoreProjectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
        target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weatherIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.serChTopRel, "field 'serChTopRel' and method 'onClick'");
        target.serChTopRel = Utils.castView(view, R.id.serChTopRel, "field 'serChTopRel'", LinearLayout.class);
        serChTopRelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headRelayout = Utils.findRequiredViewAsType(source, R.id.headRelayout, "field 'headRelayout'", RelativeLayout.class);
        target.myScorLView = Utils.findRequiredViewAsType(source, R.id.myScorLView, "field 'myScorLView'", MySocllView.class);
        target.userCommentRecycle = Utils.findRequiredViewAsType(source, R.id.userCommentRecycle, "field 'userCommentRecycle'", RecyclerView.class);
    }

    /**
     * Undoes the constructor's work; after this, the fragment's view fields are null until a new
     * binding is made.
     */
    @Override
    @CallSuper
    public void unbind() {
        Home02Fragment target = this.target;
        // A second call throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the check above catches any repeated call
        // even if a later step throws.
        this.target = null;

        // Nulling each of the seventeen fields drops the fragment's references to the views;
        // fragment code that runs later sees null views, which the notice handler checks for.
        target.main02Banner = null;
        target.allProLin = null;
        target.nowProLin = null;
        target.new01ProLin = null;
        target.new03ProLin = null;
        target.strShow02TextStr = null;
        target.selPb02licMesLin = null;
        target.allMoneyNum = null;
        target.allMenberNum = null;
        target.allProjectNum = null;
        target.selMoreProject = null;
        target.refreshview = null;
        target.weatherIcon = null;
        target.serChTopRel = null;
        target.headRelayout = null;
        target.myScorLView = null;
        target.userCommentRecycle = null;

        // Removing the listeners drops each view's reference to the fragment, and the kept views
        // are then released too.
        allProLinClickView.setOnClickListener(null);
        allProLinClickView = null;
        nowProLinClickView.setOnClickListener(null);
        nowProLinClickView = null;
        new01ProLinClickView.setOnClickListener(null);
        new01ProLinClickView = null;
        new03ProLinClickView.setOnClickListener(null);
        new03ProLinClickView = null;
        strShow02TextStrClickView.setOnClickListener(null);
        strShow02TextStrClickView = null;
        selPb02licMesLinClickView.setOnClickListener(null);
        selPb02licMesLinClickView = null;
        selMoreProjectClickView.setOnClickListener(null);
        selMoreProjectClickView = null;
        serChTopRelClickView.setOnClickListener(null);
        serChTopRelClickView = null;
    }
}
