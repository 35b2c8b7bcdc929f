/*
 * Edits the user's list of target tags and submits it as one string. Tags start from the string
 * list passed under GoEditMyTargActivity and are shown in a wrapping flexbox list. The add dialog
 * appends through goCommitOrDetaleTarg, while tapping a tag stores its position in a second dialog
 * whose callback, myUserInfoMes, removes the entry at the position it receives. Every change hands
 * targList to the adapter again and redraws the whole list. Submitting joins the tags with
 * slashes, or sends "-1" for an empty list; on success it notifies observers with 115, drops its
 * references and closes.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.AddMyTargRecyAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;

import java.util.ArrayList;
import java.util.List;

public class AddMyTargActivity extends BaseActivity implements CreateUserDialog.MyTargCallBack, CreateUserDialog.DiaLogAddUserInfoCall, BaseRecyclerViewAdapter.OnItemClickListener<String> {


    @BindView(R.id.addMyTargBack)
    ImageView addMyTargBack;

    @BindView(R.id.addTargText)
    TextView addTargText;

    @BindView(R.id.myTargRecycle)
    RecyclerView myTargRecycle;


    @BindView(R.id.commit_targBut)
    Button commit_targBut;

    private CreateUserDialog targDialog;

    private AddMyTargRecyAdapter myTargRecyAdapter;

    /**
     * Starts empty when the intent carries no list. It is set to null when the screen is left by
     * the back icon or by a successful submit, after which the submit branch returns early.
     */
    private List<String> targList;

    private CreateUserDialog deteltargDialog;//删除

    private String userID;
    private String userToken;

    private ArrayList<String> editTargList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_my_targ;
    }

    @Override
    public void beforeInitView() {
        targList = new ArrayList<>();
        editTargList = getIntent().getStringArrayListExtra("GoEditMyTargActivity");
        if (editTargList != null) {
            targList.addAll(editTargList);
        }
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        // Two dialogs share one class: the first reports new tags through MyTargCallBack, and the
        // second, marked as the delete dialog, reports through DiaLogAddUserInfoCall.
        targDialog = new CreateUserDialog(this, 9);
        targDialog.setMyTargCallBack(this);
        deteltargDialog = new CreateUserDialog(this, 10);//删除
        deteltargDialog.setAddUserInfoCall(this);


        // Row direction with wrapping lets tags of different widths flow left to right and onto
        // new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //方向 是从左到右 从上到下.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //水平方向设置为 FlexWrap.WRAP 换行  FlexWrap.NOWRAP不换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //子item 拉伸对齐
        layoutManager.setAlignItems(AlignItems.STRETCH);

        myTargRecycle.setLayoutManager(layoutManager);
        myTargRecyAdapter = new AddMyTargRecyAdapter(this);
        myTargRecyAdapter.setOnItemClickListener(this);
        myTargRecycle.setAdapter(myTargRecyAdapter);
        myTargRecyAdapter.settList(targList);
        myTargRecyAdapter.notifyDataSetChanged();

    }


    @OnClick({R.id.addMyTargBack, R.id.addTargText, R.id.commit_targBut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addMyTargBack:
                // Drops the references before closing; a later submit click on this instance then
                // stops at the null check.
                myTargRecyAdapter = null;
                targDialog = null;
                deteltargDialog = null;
                targList = null;
                finish();
                break;

            case R.id.addTargText:
                //添加目标
                targDialog.show();
                break;

            case R.id.commit_targBut:
                if (targList == null) {
                    return;
                }

                // An empty list is sent as "-1" rather than an empty string, so clearing every tag
                // still produces a request.
                if (targList.size() == 0) {
                    goCommitMyTarg("-1");
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer();
                int size = targList.size();
                for (int i = 0; i < size; i++) {
                    stringBuffer.append(targList.get(i) + "/");
                }
                // Each tag is followed by a slash, so the last character is cut off: ["A", "B"]
                // builds "A/B/" and sends "A/B". The list holds at least one tag here, so the
                // buffer is never empty before the cut.
                String stringExtra = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                goCommitMyTarg(stringExtra);

                break;
        }
    }

    /**
     * Called by the add dialog. Duplicates are not filtered, so the same tag can be appended
     * twice.
     */
    @Override
    public void goCommitOrDetaleTarg(String com) {
        //添加一个
        targList.add(com);
        myTargRecyAdapter.settList(targList);
        myTargRecyAdapter.notifyDataSetChanged();

    }

    /**
     * Removes by index, so posi must lie within 0..size-1 of the current list or remove throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void myUserInfoMes(int posi, String look, String look1) {
        //删除
        targList.remove(posi);
        myTargRecyAdapter.settList(targList);
        myTargRecyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int pos, String data) {
        deteltargDialog.setSelInt(pos);
        deteltargDialog.show();

    }

    private void goCommitMyTarg(String myTarg) {


        // Returns with no toast when the user id or token is missing.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }

        startLoading();
        HttpHelper.getInstance().goCommitMes(userID, userToken, myTarg, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {

                cancelLoading();
                // Other screens are notified with 115, then the references are dropped and finish
                // runs before the toast is shown.
                ObserverManager.getInstance().notifyObserverComm(115);
                myTargRecyAdapter = null;
                targDialog = null;
                deteltargDialog = null;
                targList = null;

                finish();
                ToastUtil.showToast("操作成功");

            }

            @Override
            public void isLogingPast(String code, String msg) {

                cancelLoading();

                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }


}
