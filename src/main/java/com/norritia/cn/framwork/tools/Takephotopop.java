/*
 * Bottom popup offering camera, album and cancel; the first two only forward to the TakePhoto
 * passed in, so that object must already be set up to deliver the picked and cropped image.
 */
package com.norritia.cn.framwork.tools;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jph.takephoto.app.TakePhoto;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.TakePhotoUtil;

/**
 * 选择头像的弹框：拍照 / 从相册选择 / 取消。
 * 拍照和相册都按 TakePhotoUtil 的参数裁剪（1:1），图片存到 TakePhotoUtil.imageSaveUri()；结果回到 TakePhoto 的监听者。
 */
public class Takephotopop extends PopupWindow implements View.OnClickListener {

    private final TakePhoto takePhoto;

    public Takephotopop(Activity activity, TakePhoto takePhoto) {
        // Full width, content height, and focusable so the popup takes touch and key input, such
        // as back to close it.
        super(View.inflate(activity, R.layout.pop_take_photo, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.takePhoto = takePhoto;
        // Together with the transparent background drawable, a touch outside the popup dismisses
        // it; without a background some platform versions ignore setOutsideTouchable.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = getContentView();
        view.findViewById(R.id.takePhotoCamera).setOnClickListener(this);
        view.findViewById(R.id.takePhotoAlbum).setOnClickListener(this);
        view.findViewById(R.id.takePhotoCancel).setOnClickListener(this);
    }

    /**
     * 在 parent 所在窗口的底部显示
     */
    public void showPopupWindow(View parent) {
        // A call while the popup is already open does nothing.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Camera and album leave the popup open; only cancel dismisses it here.
        switch (v.getId()) {
            case R.id.takePhotoCamera:
                takePhoto.onPickFromCaptureWithCrop(TakePhotoUtil.imageSaveUri(), TakePhotoUtil.getTakeOptions());
                break;
            case R.id.takePhotoAlbum:
                takePhoto.onPickFromGalleryWithCrop(TakePhotoUtil.imageSaveUri(), TakePhotoUtil.getTakeOptions());
                break;
            case R.id.takePhotoCancel:
                dismiss();
                break;
        }
    }
}
