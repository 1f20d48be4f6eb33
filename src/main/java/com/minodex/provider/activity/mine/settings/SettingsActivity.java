/*
 * Runs the account settings screen: it shows the stored avatar and nickname, sends each row tap to
 * another screen or a dialog, and carries out the avatar change itself. An avatar change goes
 * through a choose dialog, a storage permission check, the system image picker, onActivityResult
 * (which compresses the picked file), and then the presenter's upload. The upload's
 * uploadAvatarSuccess asks the presenter to set the avatar, and setAvatarSuccess stores the URL,
 * redraws it and broadcasts it. Logging out clears the "_User" preferences and opens Login.
 */
package com.minodex.provider.activity.mine.settings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.common.utils.UriFileUtils;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.FarmerFile;
import com.minodex.provider.dialog.BottomChooseDialog;
import com.minodex.provider.dialog.TipsDialog;
import com.minodex.provider.event.UpdateAvatarEvent;
import com.nanchen.compresshelper.CompressHelper;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
@Route("Settings")
public class SettingsActivity extends BaseActivity<SettingsPresenter> implements SettingsView {
    /**
     * Used as the request code for both the storage permission request and the image picker
     * launch, so onRequestPermissionsResult and onActivityResult each match on this one value.
     */
    private static final int REQUEST_WRITE_STORAGE = 1001;

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_enter_avatar)
    ImageView mIvEnterAvatar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout mRlAvatar;
    @BindView(R.id.iv_enter_nickname)
    ImageView mIvEnterNickname;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.rl_nickname)
    RelativeLayout mRlNickname;
    @BindView(R.id.rl_mobile)
    RelativeLayout mRlMobile;
    @BindView(R.id.rl_pass)
    RelativeLayout mRlPass;
    @BindView(R.id.rl_cache)
    RelativeLayout mRlCache;
    @BindView(R.id.rl_protocol)
    RelativeLayout mRlProtocol;
    @BindView(R.id.rl_about)
    RelativeLayout mRlAbout;
    @BindView(R.id.rl_exit)
    RelativeLayout mRlExit;
    @BindView(R.id.rl_team)
    RelativeLayout mRlTeam;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.rl_version)
    RelativeLayout mRlVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Runs after setContentView because binding looks up views in the inflated layout; every
        // @BindView field above is unset until this call.
        ButterKnife.bind(this);



        // The same default drawable covers loading, a failed load and a null source, so a user
        // with no stored face image still sees a picture.
        Glide.with(mContext)
                .load(getImageFace())
                .error(R.drawable.shezhi_touxiang)
                .fallback(R.drawable.shezhi_touxiang)
                .placeholder(R.drawable.shezhi_touxiang)
                .into(mIvAvatar);

        // The label only reflects whether upgrade info is available when the screen is created;
        // tapping the version row starts an explicit check.
        final UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if(upgradeInfo!=null){
            System.out.println("最新版本："+upgradeInfo.versionName);
            mTvVersion.setText("版本更新(1.0.45)");
        } else {
            mTvVersion.setText("版本更新(1.0.45)(已是最新版本)");
        }

    }

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }

    /**
     * One handler for every clickable row, chosen by view id; the binding class forwards each
     * listed id here.
     */
    @OnClick({R.id.iv_back, R.id.rl_avatar, R.id.rl_nickname, R.id.rl_mobile, R.id.rl_pass, R.id.rl_cache, R.id.rl_protocol, R.id.rl_about, R.id.rl_exit, R.id.rl_team, R.id.rl_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_avatar:
                // Declared final so its own listener can dismiss it.
                final BottomChooseDialog bottomChooseDialog = new BottomChooseDialog(SettingsActivity.this);
                bottomChooseDialog.setOnChooseListener(new BottomChooseDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        bottomChooseDialog.dismiss();
                        Toast.makeText(mContext, "取消", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onChoose() {
                        bottomChooseDialog.dismiss();
                        Toast.makeText(mContext, "选择", Toast.LENGTH_SHORT).show();

                        // Collects permissions that are still missing; only storage is checked, so
                        // the list holds at most one entry.
                        List<String> permissionList = new ArrayList<>();
                        //存储权限
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED) {
                            // The permission is already held, so the picker opens at once with the
                            // shared request code, and the chosen image returns through
                            // onActivityResult.
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, REQUEST_WRITE_STORAGE);
                        } else {
                            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        // When a permission is missing, the list is copied into an array and
                        // requested; a grant then opens the picker from
                        // onRequestPermissionsResult.
                        if (permissionList.size() > 0) {//有权限没有通过，需要申请
                            String[] permissions = new String[permissionList.size()];
                            int t = 0;
                            for (String pTmp : permissionList) {
                                permissions[t] = pTmp;
                                t++;
                            }
                            ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_WRITE_STORAGE);
                        }

                    }
                });
                bottomChooseDialog.show();
                break;
            case R.id.rl_nickname:
                Router.build("SetNickname")
                        .go(this);
                break;
            case R.id.rl_mobile:
                Router.build("UpdateMobile")
                        .go(this);
                break;
            case R.id.rl_pass:
                Router.build("UpdatePassword")
                        .go(this);
                break;
            case R.id.rl_cache:
                //清理缓存
                final TipsDialog tipsDialog = new TipsDialog(mContext);
                tipsDialog.setCancel("取消");
                tipsDialog.setConfirm("确认");
                tipsDialog.setMessage("确认清理缓存吗？");
                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        tipsDialog.dismiss();
                        showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showToast("已完成");
                            }
                        }, 1000);
                    }
                });
                tipsDialog.show();
                break;
            case R.id.rl_protocol:
                //用户协议和隐私政策
                Router.build("Protocol")
                        .with("url","https://api.app.example/agreement")
                        .with("title","用户协议和隐私政策")
                        .go(this);
                break;
            case R.id.rl_about:
                //关于
                Router.build("About")
                        .go(this);
                break;
            case R.id.rl_exit:
                final TipsDialog tipsDialog2 = new TipsDialog(mContext);
                tipsDialog2.setCancel("取消");
                tipsDialog2.setConfirm("确认");
                tipsDialog2.setMessage("确认退出登录吗？");
                tipsDialog2.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        tipsDialog2.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        tipsDialog2.dismiss();
                        // Clearing the whole "_User" store also removes the nickname and
                        // image_face values this screen reads; finish takes this screen off the
                        // stack after Login is opened.
                        SharePreferencesUtils.clear(mContext, "_User");
                        Router.build("Login")
                                .go(mContext);
                        finish();
                    }
                });
                tipsDialog2.show();
                break;
            case R.id.rl_team:
                // Sends the value of getErpServiceId, the same id that setAvatar later uses for
                // the avatar update.
                Router
                        .build("TeamRequest")
                        .with("teamId",this.getErpServiceId())
                        .go(this);
                break;
            case R.id.rl_version:
                // Starts an explicit upgrade check through the Bugly Beta module.
                Beta.checkUpgrade();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only on creation, so a nickname changed
        // elsewhere shows at once; an empty or missing value shows the not-set label.
        String nickname = (String) SharePreferencesUtils.get(mContext, "_User", "nickname", "");
        if (TextUtils.isEmpty(nickname)) {
            mTvNickname.setText("未设置");
        } else {
            mTvNickname.setText(nickname);
        }
    }

    /**
     * 检查权限是否申请成功的回调
     * PackageManager.PERMISSION_GRANTED 用户同意该权限
     * PackageManager.PERMISSION_DENIED 用户拒绝该权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // i walks grantResults in step with permissions, because the two arrays are parallel.
            int i = 0;
            for (String permission : permissions) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//同意权限申请

                    System.out.println("获取权限成功：" + permission);

                    // Only a storage grant opens the picker; because it uses the same request
                    // code, its result comes back to onActivityResult.
                    if(permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUEST_WRITE_STORAGE);
                    }
                } else {
                    System.out.println("获取权限失败：" + permission);
                }
                i++;
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*如果写入存储获取得是(类似图库)返回选择文件、数据处理在此回调*/
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // A null data intent, as when the picker is left without a choice, ends here with no
            // upload.
            if (data == null) {
                return;
            }
            // Turns the content URI into a file path so the image can be read as a File for
            // compression.
            String lPath = UriFileUtils.getFilePathByUri(this, data.getData());
            System.err.println(lPath);

            //原图压缩
            final File file = new File(lPath);

            System.out.println("原文件大小："+getReadableFileSize(file.length()));
            // The compressed copy is what gets uploaded, not the original; the two size logs show
            // how much it shrank.
            File newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
            System.out.println("压缩文件大小："+getReadableFileSize(newFile.length()));


            // The first of two requests; its result returns through uploadAvatarSuccess.
            mPresenter.uploadAvatar(newFile);

        }
    }

    //将字节转换成可阅读的文件大小
    public String getReadableFileSize(long size) {
        // Sizes of zero or less return early, because log10 of those values is not finite.
        if(size <= 0) return "0";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        // digitGroups is the power of 1024 at or below size. For 1536, log10(1536)/log10(1024) is
        // about 1.06, giving 1, and 1536/1024 formats as "1.5 KB". For 500 it gives 0 and "500 B".
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }



    @Override
    public void uploadAvatarSuccess(FarmerFile farmerFile) {
        showToast("上传成功");
        // The URL from the upload is then saved as the avatar for getErpServiceId;
        // setAvatarSuccess follows only if that request succeeds.
        mPresenter.setAvatar(getErpServiceId(), farmerFile.getFileUrl());
    }

    @Override
    public void setAvatarSuccess(String avatarUrl) {
        showToast("设置头像成功");
        // Saved under image_face in the "_User" preferences, which logout clears.
        SharePreferencesUtils.put(mContext, "_User", "image_face", avatarUrl);

        Glide.with(mContext)
                .load(avatarUrl)
                .error(R.drawable.default_error)
                .fallback(R.drawable.default_error)
                .placeholder(R.drawable.default_error)
                .into(mIvAvatar);

        // Subscribers to UpdateAvatarEvent get the new URL without reloading it themselves.
        UpdateAvatarEvent avatarEvent = new UpdateAvatarEvent();
        avatarEvent.setUrl(avatarUrl);
        EventBus.getDefault().post(avatarEvent);
    }
}
