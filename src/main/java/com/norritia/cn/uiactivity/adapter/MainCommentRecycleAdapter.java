/*
 * Binds comment rows. onMyCreateViewHolder inflates the row, MainCommentHolder caches its three
 * views, and onBindViewHolder fills them from a MainProCommeny. Each of the three fields has a
 * fallback for a null or empty value, so a recycled row does not keep a previous comment's picture
 * or text.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.MainProCommeny;

import java.util.List;

/*
* 回复信息咯
* */
public class MainCommentRecycleAdapter extends BaseRecyclerViewAdapter<MainProCommeny, MainCommentRecycleAdapter.MainCommentHolder> {

    public MainCommentRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public MainCommentHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_main_comment_lay, parent, false);
        return new MainCommentHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(MainCommentHolder holder, int position, MainProCommeny entry) {

        if (StringUtils.isNotEmpty(entry.pic)) {
            holder.mainMessageImage.setImageURI(Uri.parse(entry.pic));
        } else {
            // An empty URI clears the picture when pic is null or empty.
            holder.mainMessageImage.setImageURI(Uri.parse(""));
        }

        if (StringUtils.isNotEmpty(entry.name)) {
            // A present name gets two spaces and a "said" suffix. Without a name, a fixed message
            // prefix is shown instead, so this label is never blank.
            holder.chuangkeName.setText(entry.name + "  说：");
        } else {
            holder.chuangkeName.setText("大咖留言：");
        }

        if (StringUtils.isNotEmpty(entry.content)) {
            holder.chuangkeComment.setText(entry.content);
        } else {
            holder.chuangkeComment.setText("");
        }
    }

    @Override
    public void getAddressList(List<MainProCommeny> addressList) {

    }

    public class MainCommentHolder extends Holder {
        private SimpleDraweeView mainMessageImage;
        private TextView chuangkeName, chuangkeComment;

        /**
         * The three views are looked up once for each created row.
         */
        public MainCommentHolder(View itemView) {
            super(itemView);
            mainMessageImage = (SimpleDraweeView) itemView.findViewById(R.id.mainMessageImage);
            chuangkeName = (TextView) itemView.findViewById(R.id.chuangkeName);
            chuangkeComment = (TextView) itemView.findViewById(R.id.chuangkeComment);
        }
    }
}
