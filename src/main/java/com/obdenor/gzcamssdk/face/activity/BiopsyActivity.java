/*
 * Runs a face liveness check for a caller that started it for a result, then verifies the captured
 * face against the given name and ID number on a server. onCreate checks an initialisation status
 * and the two intent extras, and finishes at once on any failure. Only then does it configure the
 * liveness actions. When the check completes, the best frame is uploaded on an IO thread and
 * ResponseObserver handles the reply on the main thread. Each outcome that ends the screen goes
 * through finishWithResult, which returns resultCode and resultMsg to the caller as intent extras.
 */
package com.obdenor.gzcamssdk.face.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import face.model.CallbackBean;
import app.net.RetrofitHolder;
import app.soltetro.LogUtil;
import app.soltetro.ProgressDialogUtil;
import app.soltetro.StringUtil;
import app.soltetro.ToastUtil;
import app.bridge.callback.SmfInitializer;

import cn.unitid.liveness.FaceConfig;
import cn.unitid.liveness.FaceLivenessActivity;
import cn.unitid.liveness.FaceStatusEnum;
import cn.unitid.liveness.LivenessManager;
import cn.unitid.liveness.LivenessTypeEnum;

import com.obdenor.gzcamssdk.face.bean.RealAuthByIMGModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BiopsyActivity extends FaceLivenessActivity {

    private String idCard;
    private String realName;

    public BiopsyActivity() {
    }

    /**
     * Both values are validated before launching, so an empty one only shows a toast and no
     * activity starts. onCreate checks them again on its own.
     */
    public static void start(Activity context, String idCard, String name, int requestCode) {
        if (!StringUtil.isEmpty(idCard) && !StringUtil.isEmpty(name)) {
            Intent intent = new Intent(context, BiopsyActivity.class);
            intent.putExtra("idCard", idCard);
            intent.putExtra("name", name);
            ArrayList<String> list = null;
            intent.putStringArrayListExtra("faceMoveList", list);
            context.startActivityForResult(intent, requestCode);
        } else {
            ToastUtil.showToast(context, "身份证号码或姓名为空");
        }
    }

    /**
     * runOnUiThread runs the task at once when already on the main thread, so callers on any
     * thread can use this.
     */
    final void dismissDialog(final ProgressDialog dialog) {
        this.runOnUiThread(new BiopsyDismissTask(this, dialog));
    }

    private RealAuthByIMGModel buildAuthModel(String picture) {
        RealAuthByIMGModel model = new RealAuthByIMGModel();
        model.setClientKey("TEST");
        model.setClientSecret("TESTSECRET");
        model.setIdCard(this.idCard);
        model.setImage(picture);
        model.setRealName(this.realName);
        return model;
    }

    /**
     * The progress dialog stays up until ResponseObserver dismisses it, on either a reply or an
     * error.
     */
    private void uploadImage(String picture) {
        ProgressDialog pd = ProgressDialogUtil.showProgressDialog(this, "正在识别身份证信息。。。");
        RetrofitHolder.getInstance().getApi().realAuthByImg(buildAuthModel(picture)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseObserver(this, pd));
    }

    private void setupViews() {
        this.configureLiveness();
        this.closeView.setOnClickListener(new BackClickListener(this));
    }


    /**
     * Writes into the FaceConfig held by the LivenessManager singleton, so these settings stay in
     * force for later liveness screens in the process until changed. Eye, mouth and head-turn
     * actions are requested in random order.
     */
    private void configureLiveness() {
        List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
        livenessTypeList.add(LivenessTypeEnum.Eye);
        livenessTypeList.add(LivenessTypeEnum.Mouth);
        livenessTypeList.add(LivenessTypeEnum.HeadLeftOrRight);
        FaceConfig config = LivenessManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(livenessTypeList);
        config.setLivenessRandom(true);
        config.setBlurnessValue(0.5F);
        config.setBrightnessValue(40.0F);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6F);
        config.setOcclusionValue(0.5F);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        LivenessManager.getInstance().setFaceConfig(config);
    }

    /**
     * Codes used in this document: 100 success, 101 cancelled by back or close, 102 timeout, 110
     * server or parsing failure, 111 missing name or ID, or the initialiser's own non-zero code.
     * The result is set before finish so the caller receives these extras.
     */
    public void finishWithResult(int resultCode, String resultMsg) {
        LogUtil.logValue("resultCode", Integer.valueOf(resultCode));
        LogUtil.logValue("resultMsg", (Object) resultMsg);
        Intent intent = new Intent();
        intent.putExtra("resultCode", resultCode);
        intent.putExtra("resultMsg", resultMsg);
        this.setResult(-1, intent);
        this.finish();
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum faceStatusEnum, String message, HashMap<String, String> imgMap) {
        super.onLivenessCompletion(faceStatusEnum, message, imgMap);
        // Only a completed OK status leads to an upload; liveness is stopped before the network
        // call. With no bestImage0 entry nothing further happens and the screen stays open.
        if (faceStatusEnum == FaceStatusEnum.OK && this.isCompleted) {
            this.stopLiveness();
            String picture = imgMap.get("bestImage0");
            LogUtil.logValue("图片==", (Object) picture);
            if (picture != null) {
                this.uploadImage(picture);
            }
        } else if (faceStatusEnum == FaceStatusEnum.Error_DetectTimeout || faceStatusEnum == FaceStatusEnum.Error_LivenessTimeout || faceStatusEnum == FaceStatusEnum.Error_Timeout) {
            // Any of the three timeout statuses ends with 102. Other statuses are ignored here.
            this.finishWithResult(102, "检测超时");
        }

    }

    @Override
    public void onBackPressed() {
        this.finishWithResult(101, "取消人脸识别");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackBean<String> result = new CallbackBean<>();
        SmfInitializer.sendError(result);
        // A non-zero code from the initialiser ends the screen before the extras are read.
        if (result.getCode() != 0L) {
            this.finishWithResult((int) result.getCode(), result.getDescDetail());
        } else {
            Intent intent = this.getIntent();
            this.idCard = intent.getStringExtra("idCard");
            this.realName = intent.getStringExtra("name");
            // The name is checked before the ID number. Each return keeps views from being set up
            // on an activity that is already finishing.
            if (StringUtil.isEmpty(this.realName)) {
                this.finishWithResult(111, "姓名为空");
                return;
            }

            if (StringUtil.isEmpty(this.idCard)) {
                this.finishWithResult(111, "身份证号为空");
                return;
            }

            this.setupViews();
        }
    }
}
