/*
 * Collects a team's details, region, two ID card images and a machine category, then submits
 * either a new team request or an edit of an existing team through the presenter. When the intent
 * carries a team id, onCreate asks the presenter for that team, and findTeamByIdSuccess fills the
 * form and the stored region and card URLs. An ID card image goes from a click through
 * chooseIdCardImage (storage permission check), the gallery picker and onActivityResult to an
 * upload whose URL lands in uploadIdCardSuccess. mIdCardSide, set before picking, decides which
 * card that URL belongs to. Submission checks fields one by one and stops at the first empty one
 * with a toast.
 */
package com.minodex.provider.activity.mine.teamlist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.UriFileUtils;
import com.minodex.common.widget.OkToast;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.FarmerFile;
import com.minodex.provider.api.bean.MachineCategories;
import com.minodex.provider.api.bean.TeamInfo;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 团队信息页
 **/
@Route("TeamRequest")
public class TeamRequestActivity extends BaseActivity<TeamRequestPresenter> implements TeamRequestView {

    /**
     * 选择图片及申请存储权限的请求码
     */
    private static final int REQUEST_WRITE_STORAGE = 1001;

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_account)
    AppCompatTextView mTvAccount;
    @BindView(R.id.edt_account)
    AppCompatEditText mEdtAccount;
    @BindView(R.id.tv_nickname)
    AppCompatTextView mTvNickname;
    @BindView(R.id.edt_nickname)
    AppCompatEditText mEdtNickname;
    @BindView(R.id.tv_team_num)
    AppCompatTextView mTvTeamNum;
    @BindView(R.id.edt_team_num)
    AppCompatEditText mEdtTeamNum;
    @BindView(R.id.tv_uav_num)
    AppCompatTextView mTvUavNum;
    @BindView(R.id.edt_uav_num)
    AppCompatEditText mEdtUavNum;
    @BindView(R.id.tv_zone)
    AppCompatTextView mTvZone;
    @BindView(R.id.tv_zone_value)
    AppCompatTextView mTvZoneValue;
    @BindView(R.id.tv_address)
    AppCompatTextView mTvAddress;
    @BindView(R.id.edt_address)
    AppCompatEditText mEdtAddress;
    @BindView(R.id.tv_responsibility_people)
    AppCompatTextView mTvResponsibilityPeople;
    @BindView(R.id.edt_responsibility_people)
    AppCompatEditText mEdtResponsibilityPeople;
    @BindView(R.id.tv_contact_responsibility_people)
    AppCompatTextView mTvContactResponsibilityPeople;
    @BindView(R.id.edt_contact_responsibility_people)
    AppCompatEditText mEdtContactResponsibilityPeople;
    @BindView(R.id.tv_id_card)
    AppCompatTextView mTvIdCard;
    @BindView(R.id.iv_id_card_positive)
    ImageView mIvIdCardPositive;
    @BindView(R.id.tv_id_card_positive)
    TextView mTvIdCardPositive;
    @BindView(R.id.iv_id_card_negative)
    ImageView mIvIdCardNegative;
    @BindView(R.id.tv_id_card_negative)
    TextView mTvIdCardNegative;
    @BindView(R.id.rl_uav_type)
    RelativeLayout mRlUavType;
    @BindView(R.id.tv_uav_type)
    AppCompatTextView mTvUavType;
    @BindView(R.id.tv_uav_value)
    AppCompatTextView mTvUavValue;
    @BindView(R.id.tv_contact)
    AppCompatTextView mTvContact;
    @BindView(R.id.edt_contact)
    AppCompatEditText mEdtContact;
    @BindView(R.id.tv_contact_name)
    AppCompatTextView mTvContactName;
    @BindView(R.id.edt_contact_name)
    AppCompatEditText mEdtContactName;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    /**
     * Created when the activity object is built, but it can only be initialised in onCreate, once
     * mContext is available.
     */
    private CityPickerView mCityPickerView = new CityPickerView();
    /**
     * Province, city and district names come either from the city picker or from a loaded team;
     * submission requires all three to be non-empty.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * 0 means the front (portrait) side and 1 the back side. It is read only when an upload result
     * arrives, so it always reflects the most recent pick.
     */
    private int mIdCardSide = 0;
    /**
     * Front and back card URLs come either from an upload result or from the loaded team;
     * submission needs both.
     */
    private String mFrontUrl;
    private String mBackUrl;
    /**
     * Set only from the category dialog and never restored from a loaded team.
     */
    private String mMachineCategory;
    /**
     * -1 means a new request. Any other value puts the screen in edit mode, which changes the
     * title, the required fields and the presenter call used on submit.
     */
    private int mTeamId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_request);
        ButterKnife.bind(this);

        // Default picker configuration; only the listener below is customised.
        CityConfig cityPickerConfig = new CityConfig.Builder().build();
        mCityPickerView.setConfig(cityPickerConfig);

        mCityPickerView.init(mContext, null);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The display text is the three names joined with no separator, so for example
                // province "A", city "B" and district "C" show as "ABC".
                mProvince = province.getPROVINCE();
                mCity = city.getCITY();
                mDistrict = district.getAREA();
                mTvZoneValue.setText(mProvince + mCity + mDistrict);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });

        // A missing extra yields -1 and so a new request. Otherwise the team is fetched and
        // findTeamByIdSuccess fills the form asynchronously.
        mTeamId = getIntent().getIntExtra("teamId", -1);
        if (mTeamId != -1) {
            mTvTitle.setText("修改团队信息");
            mPresenter.findTeamById(mTeamId);
        }
    }

    @Override
    protected TeamRequestPresenter createPresenter() {
        return new TeamRequestPresenter(this);
    }

    @Override
    public void teamRequestSuccess() {
        // The toast is shown before finish closes this screen, so the user sees confirmation on
        // the previous page.
        OkToast.showToast(mContext, "提交请求成功", R.drawable.duihao);
        finish();
    }

    /**
     * Result of the upload started from onActivityResult. mIdCardSide decides which side this URL
     * belongs to.
     */
    @Override
    public void uploadIdCardSuccess(FarmerFile farmerFile) {
        if (mIdCardSide == 0) {
            // 设置正面身份证
            mFrontUrl = farmerFile.getFileUrl();
            Glide.with(mContext).load(mFrontUrl)
                .error(R.drawable.default_error).placeholder(R.drawable.default_error)
                .fallback(R.drawable.default_error).into(mIvIdCardPositive);
        } else {
            // 设置反面身份证
            mBackUrl = farmerFile.getFileUrl();
            Glide.with(mContext).load(mBackUrl)
                .error(R.drawable.default_error).placeholder(R.drawable.default_error)
                .fallback(R.drawable.default_error)
                .into(mIvIdCardNegative);
        }
    }

    @Override
    public void findTeamByIdSuccess(TeamInfo teamInfo) {
        // Copies the fetched team into the form for editing; the machine category is left empty
        // because an edit neither requires nor sends it.
        TeamInfo.TeamInfoBean teamInfoBean = teamInfo.getTeamInfo();
        mEdtAccount.setText(teamInfoBean.getAccount());
        mEdtAddress.setText(teamInfoBean.getAddress());
        mEdtContact.setText(teamInfoBean.getContactsPhone());
        mEdtContactName.setText(teamInfoBean.getContactsName());
        mEdtResponsibilityPeople.setText(teamInfoBean.getTeamPerson());
        mEdtContactResponsibilityPeople.setText(teamInfoBean.getTeamPersonPhone());
        mEdtTeamNum.setText(teamInfoBean.getServiceName());
        // The count is converted with String.valueOf because setText with an int would be treated
        // as a string resource id, not as text.
        mEdtUavNum.setText(String.valueOf(teamInfoBean.getUavNumber()));
        mEdtTeamNum.setText(String.valueOf(teamInfoBean.getTeamNumber()));
        mEdtNickname.setText(teamInfoBean.getServiceName());
        // The zone text uses the same joined format as the picker listener.
        mTvZoneValue.setText(teamInfoBean.getProvince() + teamInfoBean.getCity() + teamInfoBean.getDistrict());
        Glide.with(mContext).load(teamInfoBean.getCardFront())
            .error(R.drawable.default_error).placeholder(R.drawable.default_error)
            .fallback(R.drawable.default_error).into(mIvIdCardPositive);
        Glide.with(mContext).load(teamInfoBean.getCardBack())
            .error(R.drawable.default_error).placeholder(R.drawable.default_error)
            .fallback(R.drawable.default_error).into(mIvIdCardNegative);
        // Storing region and card URLs in the fields lets submission pass its checks without the
        // user re-picking a region or re-uploading images.
        mProvince = teamInfoBean.getProvince();
        mCity = teamInfoBean.getCity();
        mDistrict = teamInfoBean.getDistrict();
        mBackUrl = teamInfoBean.getCardBack();
        mFrontUrl = teamInfoBean.getCardFront();
    }

    @Override
    public void findMachineCategoriesSuccess(MachineCategories machineCategories) {
        List<MachineCategories.CategorysBean> categorys =
            machineCategories.getCategorys();

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Names are copied in list order, so the dialog's index `which` maps straight back to the
        // same entry in `categorys`. An empty list yields a dialog with no items.
        CharSequence[] items = new CharSequence[categorys.size()];
        int i = 0;
        for (MachineCategories.CategorysBean categorysBean : categorys) {
            items[i] = categorysBean.getName();
            i++;
        }
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            // Only the name is kept; it is both shown and later sent as the machine category.
            mMachineCategory = categorys.get(which).getName();
            mTvUavValue.setText(mMachineCategory);
        });
        builder.show();
    }

    @Override
    public void updateTeamInfoSuccess() {
        OkToast.showToast(mContext, "提交修改请求成功", R.drawable.duihao);
        finish();
    }

    @OnClick({
        R.id.iv_back, R.id.rl_zone, R.id.tv_zone_value, R.id.iv_id_card_positive,
        R.id.iv_id_card_negative, R.id.rl_uav_type, R.id.tv_uav_value, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Region and machine type each have two views routed to the same action, so a tap on
        // either the row or its value opens the selector.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_zone:
            case R.id.tv_zone_value:
                // 选择地区
                mCityPickerView.showCityPicker();
                break;
            case R.id.iv_id_card_positive:
                // 正面身份证
                chooseIdCardImage(0);
                break;
            case R.id.iv_id_card_negative:
                // 反面身份证
                chooseIdCardImage(1);
                break;
            case R.id.rl_uav_type:
            case R.id.tv_uav_value:
                // 选择机器型号
                mPresenter.findAllMachineCategory();
                break;
            case R.id.btn_submit:
                // 提交
                String account = mEdtAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入账号");
                    return;
                }
                String nickname = mEdtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    showToast("请输入团队名称");
                    return;
                }
                String teamNum = mEdtTeamNum.getText().toString().trim();
                if (TextUtils.isEmpty(teamNum)) {
                    showToast("请输入团队人数");
                    return;
                }
                String uavNum = mEdtUavNum.getText().toString().trim();
                if (TextUtils.isEmpty(uavNum)) {
                    showToast("请输入机器数量");
                    return;
                }
                // Province, city and district are checked separately but share one message,
                // because the picker sets all three together.
                if (TextUtils.isEmpty(mProvince)) {
                    Toast.makeText(mContext, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mCity)) {
                    Toast.makeText(mContext, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mDistrict)) {
                    Toast.makeText(mContext, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                String address = mEdtAddress.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    Toast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                String contactName = mEdtContactName.getText().toString().trim();
                if (TextUtils.isEmpty(contactName)) {
                    Toast.makeText(mContext, "请输入联系人名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                String contactPhone = mEdtContact.getText().toString().trim();
                if (TextUtils.isEmpty(contactPhone)) {
                    Toast.makeText(mContext, "请输入联系人联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                String leader = mEdtResponsibilityPeople.getText().toString().trim();
                if (TextUtils.isEmpty(leader)) {
                    Toast.makeText(mContext, "请输入负责人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                String phone = mEdtContactResponsibilityPeople.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(mContext, "请输入负责人联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(mFrontUrl)) {
                    Toast.makeText(mContext, "请上传头像面身份证", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mBackUrl)) {
                    Toast.makeText(mContext, "请上传国徽面身份证", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a new request sends the machine category, so only it asks for one.
                if (mTeamId == -1 && TextUtils.isEmpty(mMachineCategory)) {
                    Toast.makeText(mContext, "请选择机器类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Integer.valueOf throws NumberFormatException if the team or machine count text
                // is not a plain integer, because only emptiness is checked above. An edit sends
                // the team id instead of the account and omits the machine category; a new request
                // sends both.
                if (mTeamId != -1) {
                    // 团队修改
                    mPresenter.updateTeamInfo(getErpServiceId(), mTeamId, nickname,
                        Integer.valueOf(teamNum), mProvince, mCity, mDistrict, address, leader,
                        phone, contactName, contactPhone, Integer.valueOf(uavNum), mFrontUrl,
                        mBackUrl);
                } else {
                    mPresenter.teamRequest(getErpServiceId(), account, nickname,
                        Integer.valueOf(teamNum), mProvince, mCity, mDistrict, address, leader,
                        phone, contactName, contactPhone, Integer.valueOf(uavNum), mFrontUrl,
                        mBackUrl, mMachineCategory);
                }
                break;
            default:
                break;
        }
    }

    private void chooseIdCardImage(int side) {
        // The side is recorded before any asynchronous step, because the permission prompt, picker
        // and upload callbacks carry no side of their own.
        this.mIdCardSide = side;
        // Holds only permissions still missing; here that is at most the single storage
        // permission.
        List<String> permissionStringList = new ArrayList<>();

        // With permission already granted, the gallery picker opens at once. The same request code
        // is also used for the permission request below, and the two are told apart by which
        // callback receives it.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            // 打开相册选择
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_WRITE_STORAGE);
        } else {
            permissionStringList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // The list is copied into an array because requestPermissions takes a String array;
        // nothing is requested when the list is empty.
        if (permissionStringList.size() > 0) {
            String[] permissionStrArr = new String[permissionStringList.size()];
            int i = 0;
            for (String permission : permissionStringList) {
                permissionStrArr[i] = permission;
                i++;
            }
            ActivityCompat
                .requestPermissions(mActivity, permissionStrArr, REQUEST_WRITE_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (requestCode == REQUEST_WRITE_STORAGE) {

            // `i` pairs each permission with its entry in grantResults, which the framework
            // returns in the same order.
            int i = 0;
            for (String permission : permissions) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("获取权限成功：" + permission);
                    // A granted storage permission opens the picker straight away, continuing the
                    // flow chooseIdCardImage began with the side it already stored. A denial is
                    // only logged, so the user must tap the card image again.
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent
                            .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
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
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                // The picker usually returns no Intent when cancelled, and then nothing is
                // uploaded. resultCode is not examined, so any result that carries an Intent goes
                // on to the upload.
                if (data == null) {
                    return;
                }
                // Turns the picked content URI into a file path for the upload. The resulting URL
                // arrives in uploadIdCardSuccess.
                String filePath = UriFileUtils.getFilePathByUri(this, data.getData());
                System.err.println(filePath);
                // The upload's result reaches uploadIdCardSuccess, which reads mIdCardSide to
                // choose front or back.
                mPresenter.uploadIdCard(new File(filePath));
                break;
            default:
                break;
        }
    }
}
