/*
 * Runs the same face liveness check and server verification as BiopsyActivity, but is launched
 * without a calling activity. It reports outcomes through the SDK as well as through the activity
 * result. start builds its intent from the application context in SmfSdkManager and checks
 * nothing, so validation happens only in onCreate. The upload's reply goes to
 * BiopsyAuthenObserver. finishWithResult turns each result code into a CallbackBean for
 * AgentManager and, except on timeout, records the verdict through AuthApi.
 */
package com.obdenor.gzcamssdk.face.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import face.agent.AgentManager;
import face.model.CallbackBean;
import app.net.AuthApi;
import app.net.RetrofitHolder;
import app.soltetro.LogUtil;
import app.soltetro.ProgressDialogUtil;
import app.soltetro.SmfSdkManager;
import app.soltetro.StringUtil;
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

public class BiopsyAuthenActivity extends FaceLivenessActivity {

    private String idCard;
    private String realName;

    public BiopsyAuthenActivity() {
    }

    /**
     * Posts the dismissal to the main thread, so callers on any thread can use it.
     */
    final void dismissDialog(final ProgressDialog dialog) {
        this.runOnUiThread(new BiopsyAuthenDismissTask(this, dialog));
    }

    /**
     * No result can reach a caller this way, which is why outcomes travel through AgentManager.
     * Null or empty values are passed on as they are and rejected in onCreate.
     */
    public static void start(String idCard, String name) {
        Intent intent = new Intent(SmfSdkManager.app, BiopsyAuthenActivity.class);
        intent.addFlags(268435456);
        intent.putExtra("idCard", idCard);
        intent.putExtra("name", name);
        intent.putStringArrayListExtra("faceMoveList", null);
        SmfSdkManager.app.startActivity(intent);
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

    private void uploadImage(String picture) {
        ProgressDialog pd = ProgressDialogUtil.showProgressDialog(this, "正在识别身份证信息。。。");
        RetrofitHolder.getInstance().getApi().realAuthByImg(buildAuthModel(picture)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BiopsyAuthenObserver(this, pd));
    }

    private void setupViews() {
        this.configureLiveness();
        this.closeView.setOnClickListener(new BiopsyBackClickListener(this));
    }

    /**
     * Changes the shared LivenessManager config, so these settings apply to any liveness screen
     * that runs afterwards.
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
     * Maps the result for AgentManager: 100 becomes code 0 with verdict Y, and any other code is
     * kept with verdict N. Example: a back press gives 101 and N, and the verdict is submitted. A
     * timeout gives 102 and N, and nothing is submitted. A success gives 0 and Y.
     */
    public void finishWithResult(int resultCode, String resultMsg) {
        LogUtil.logValue("resultCode", Integer.valueOf(resultCode));
        LogUtil.logValue("resultMsg", (Object) resultMsg);
        Intent intent = new Intent();
        intent.putExtra("resultCode", resultCode);
        intent.putExtra("resultMsg", resultMsg);
        this.setResult(-1, intent);
        CallbackBean<String> result = new CallbackBean<>();
        String value;
        if (resultCode == 100) {
            result.setCode(0L);
            value = "Y";
        } else {
            result.setCode(resultCode);
            value = "N";
        }

        result.setDesc(resultMsg);
        result.setDescDetail(resultMsg);
        AgentManager.getInstance().deliverResult(result);
        // Every outcome except a timeout is submitted, including early failures from onCreate.
        if (resultCode != 102) {
            AuthApi.submitFaceVerify(this.realName, this.idCard, value);
        }

        this.finish();
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum faceStatusEnum, String message, HashMap<String, String> imgMap) {
        super.onLivenessCompletion(faceStatusEnum, message, imgMap);
        // Upload happens only on a completed OK status, after liveness capture is stopped. A
        // missing bestImage0 leaves the screen open.
        if (faceStatusEnum == FaceStatusEnum.OK && this.isCompleted) {
            this.stopLiveness();
            String picture = imgMap.get("bestImage0");
            LogUtil.logValue("图片==", (Object) picture);
            if (picture != null) {
                this.uploadImage(picture);
            }
        } else if (faceStatusEnum == FaceStatusEnum.Error_DetectTimeout || faceStatusEnum == FaceStatusEnum.Error_LivenessTimeout || faceStatusEnum == FaceStatusEnum.Error_Timeout) {
            // All three timeout statuses finish with 102, which skips the AuthApi submission.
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
        // A non-zero initialiser code finishes before the name and ID extras are read.
        if (result.getCode() != 0L) {
            this.finishWithResult((int) result.getCode(), result.getDescDetail());
        } else {
            Intent intent = this.getIntent();
            this.idCard = intent.getStringExtra("idCard");
            this.realName = intent.getStringExtra("name");
            // The name is checked before the ID number, and each return skips view setup once
            // finishing has begun.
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
