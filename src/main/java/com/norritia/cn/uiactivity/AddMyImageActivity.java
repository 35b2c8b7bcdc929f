/*
 * Edits and uploads a user's set of personal images. The screen starts from a list of image URLs
 * passed in the intent and shows them in a nine-photo grid. The add tile asks for storage and
 * camera permissions and then opens a picker limited to the free slots. Tapping an image opens a
 * preview, and the preview's result replaces the grid. On commit, entries starting with "http" are
 * kept as remote URLs and the rest are treated as local file paths. The local files are compressed
 * with Luban, then both lists go to goAddMyImageCommit; on success the screen notifies observers
 * with code 10 and closes.
 */
package com.norritia.cn.uiactivity;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AddMyImageActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.myImageListTopBar)
    MyTopBar myImageListTopBar;
    @BindView(R.id.myImage_add_photos)
    BGASortableNinePhotoLayout myImageAddPhotos;
    @BindView(R.id.commit_MyImage)
    Button commitMyImage;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    /**
     * A snapshot of the grid's entries, taken on each commit.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * These two lists are filled from photoList on each commit and cleared before every refill.
     */
    private List<String> imageUri;//网络图片的数组；
    private List<File> imageFile;//非网络图片的数据
    private String userID;
    private String userToken;
    /**
     * Null or empty when the screen is opened without existing images.
     */
    private ArrayList<String> imageLisComeNet;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_my_image;
    }

    @Override
    public void beforeInitView() {
        imageUri = new ArrayList<>();
        imageFile = new ArrayList<>();
        imageLisComeNet = getIntent().getStringArrayListExtra("GoEditAddMyImageActivity");
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        myImageListTopBar.setOnTopBarClickListener(this);
        myImageAddPhotos.setDelegate(this);
        // Items can be added and deleted but not reordered.
        myImageAddPhotos.setEditable(true);
        myImageAddPhotos.setPlusEnable(true);
        myImageAddPhotos.setSortable(false);
        // With no incoming list the grid stays empty and a hint toast is shown instead.
        if (imageLisComeNet != null && imageLisComeNet.size() != 0) {
            myImageAddPhotos.setData(imageLisComeNet);
        } else {
            ToastUtil.showToastLong("最多添加3张图片");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @OnClick(R.id.commit_MyImage)
    public void onViewClicked() {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        // Clearing first means that committing again, for example after a compression error, does
        // not add the same entries twice.
        photoList.clear();
        imageUri.clear();
        imageFile.clear();
        //判断哪些属于网络图片，哪些不属于，转化成文件类型；
        photoList.addAll(myImageAddPhotos.getData());
        // An empty grid stops here, before any compression or request starts.
        if (photoList == null || photoList.size() == 0) {
            ToastUtil.showToast("请至少添加一张图片");
            return;
        }
        int allPic = photoList.size();
        for (int i = 0; i < allPic; i++) {
            String perFix = photoList.get(i).substring(0, 4);
            if ("http".equals(perFix)) {
                imageUri.add(photoList.get(i));
            } else {
                imageFile.add(new File(photoList.get(i)));
            }
        }
        //有本地图片时先压缩再提交，否则直接提交
        if (imageFile != null && imageFile.size() != 0) {
            Luban.compress(this, imageFile)
                    .setMaxSize(300)
                    .putGear(4)
                    .launch(compressListener);
        } else {
            // With only remote images, the upload starts at once with the empty file list.
            goUpImageUser(imageFile);
        }
    }

    /**
     * 提交图片的方法
     */
    private void goUpImageUser(List<File> imageFiles) {
        // Remote URLs come from the imageUri field and files come from the argument. The files are
        // the compressed ones whenever local images were present.
        HttpHelper.getInstance().goAddMyImageCommit(userID, userToken, imageUri, imageFiles, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(AllNetDateNullBean date) {
                ToastUtil.showToast("操作成功");
                // Sends code 10 to registered observers before the screen closes.
                ObserverManager.getInstance().notifyObserverComm(10);
                finish();
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });

    }

    /**
     * onStart opens the loading dialog and makes it impossible to dismiss, so it stays up through
     * compression and upload until an upload callback or onError closes it.
     */
    private OnMultiCompressListener compressListener = new OnMultiCompressListener() {
        @Override
        public void onStart() {
            startLoading();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        @Override
        public void onSuccess(List<File> fileList) {
            goUpImageUser(fileList);
        }

        @Override
        public void onError(Throwable e) {
            cancelLoading();
            ToastUtil.showToast("请重试");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result adds its images to the existing grid entries.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // 获取选择照片的返回值
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedImages(data);
            myImageAddPhotos.addMoreData(photos);
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            // A preview result replaces all grid data with the images still selected in the
            // preview.
            myImageAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Goes through the permission check instead of opening the picker directly.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        myImageAddPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // 查看大图
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, myImageAddPhotos.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions runs choicePhotoWrapper again on grant, through
        // the annotation, or calls onPermissionsDenied on refusal.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Limits the picker to the free slots. For example, a maximum of 3 with 1 image
            // present allows 2 more. Camera photos are saved in a folder on external storage.
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, new File(Environment.getExternalStorageDirectory(), "SocailPhotoFinder"), myImageAddPhotos.getMaxItemCount() - myImageAddPhotos.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }
}
