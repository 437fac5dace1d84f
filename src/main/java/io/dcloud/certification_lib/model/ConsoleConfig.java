/*
 * Holds face-liveness and image-quality settings, starting from field defaults.
 * parseFromJSONObject overwrites them from JSON according to its "version" string. Both known
 * versions read quality thresholds, the OCR switch, action order and the action list. Version
 * 2.0.1 also reads the liveness check, police check, risk flag and threshold. Callers read the
 * result through the getters.
 */
package io.dcloud.certification_lib.model;

import android.text.TextUtils;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsoleConfig {

  /**
   * These defaults stay in force when the version is missing or unknown. Version 1.0.0 also leaves
   * isOpenActionLive, secType, isOpenRiskIdentify and riskScore at their defaults.
   */
  private float occlusion = 0.6f;
  private float illumination = 40f;
  private float blur = 0.5f;
  private int useOcr = 1;
  private boolean isFaceVerifyRandom = false;
  /**
   * Each parse appends without clearing, so parsing twice duplicates entries. getActions returns
   * this same list, so caller changes show up here.
   */
  private final List<LivenessTypeEnum> actions = new ArrayList<LivenessTypeEnum>();
  private String onlineImageQuality;
  private String onlineLivenessQuality;
  //活体动作检测开关 ，1 true，0 false
  private boolean isOpenActionLive = true;
  //公安kyc验证开关
  private int secType = 1;
  //风险推测分数开关
  private boolean isOpenRiskIdentify = false;
  //风险推测分数
  private double riskScore = 80;

  private static final String ACTION_RANDOM = "random";

  /**
   * Maps JSON action names to liveness types; "yaw" maps to the either-side head turn. A name not
   * in this map aborts parsing with JSONException.
   */
  private static final Map<String, LivenessTypeEnum> actionKVMap = new HashMap<>();

  static {
    actionKVMap.put("eye", LivenessTypeEnum.Eye);
    actionKVMap.put("mouth", LivenessTypeEnum.Mouth);
    actionKVMap.put("headRight", LivenessTypeEnum.HeadRight);
    actionKVMap.put("headLeft", LivenessTypeEnum.HeadLeft);
    actionKVMap.put("headUp", LivenessTypeEnum.HeadUp);
    actionKVMap.put("headDown", LivenessTypeEnum.HeadDown);

    actionKVMap.put("yaw", LivenessTypeEnum.HeadLeftOrRight);
  }

  public float getOcclusion() {
    return occlusion;
  }

  public float getIllumination() {
    return illumination;
  }

  public float getBlur() {
    return blur;
  }

  public boolean isFaceVerifyRandom() {
    return isFaceVerifyRandom;
  }

  public List<LivenessTypeEnum> getActions() {
    return actions;
  }

  public String getOnlineImageQuality() {
    return onlineImageQuality;
  }

  public String getOnlineLivenessQuality() {
    return onlineLivenessQuality;
  }

  public boolean isOpenActionLive() {
    return isOpenActionLive;
  }

  public int getSecType() {
    return secType;
  }

  public boolean isOpenRiskIdentify() {
    return isOpenRiskIdentify;
  }

  public double getRiskScore() {
    return riskScore;
  }

  public int getUseOcr() {
    return useOcr;
  }

  /**
   * 解析JSON参数
   *
   * @param jsonObject json
   * @throws JSONException JSONException e
   */
  public void parseFromJSONObject(JSONObject jsonObject) throws Exception {
    // optString yields an empty string for a missing key, so a config without "version" returns at
    // once with all defaults kept.
    String version = jsonObject.optString("version");
    if (TextUtils.isEmpty(version)) {
      return;
    }
    switch (version) {
      case "1.0.0":
        parseFromJSONObjectFirst(jsonObject);
        break;
      case "2.0.1":
        parseFromJSONObjectSecond(jsonObject);
        break;

      default:
        break;
    }


  }

  private void parseFromJSONObjectFirst(JSONObject jsonObject) throws Exception {
    // optJSONObject returns null for a missing or non-object value, and the next line then throws
    // NullPointerException. If the object lacks a key such as "blur", optDouble gives NaN and that
    // NaN is stored.
    JSONObject localImageQualityConfig = jsonObject.optJSONObject("localImageQuality");
    occlusion = (float) localImageQualityConfig.optDouble("occlusion");
    illumination = (float) localImageQualityConfig.optDouble("illumination");
    blur = (float) localImageQualityConfig.optDouble("blur");
    // optInt gives 0 for a missing key, so only exactly 1 turns OCR on; for example 2 yields 0.
    int useOCR = jsonObject.optInt("useOCR");
    if (useOCR == 1) {
      useOcr = 1;
    } else {
      useOcr = 0;
    }

    String faceVerifyActionOrder = jsonObject.optString("faceVerifyActionOrder");
    // This only ever sets the flag; a later parse without "random" does not clear it.
    if (ACTION_RANDOM.equals(faceVerifyActionOrder)) {
      isFaceVerifyRandom = true;
    }

    onlineImageQuality = jsonObject.optString("onlineImageQuality");
    onlineLivenessQuality = jsonObject.optString("onlineLivenessQuality");

    JSONArray faceVerifyActionArr = jsonObject.optJSONArray("faceVerifyAction");
    if (faceVerifyActionArr != null) {
      // Actions are added in array order. A bad name mid-array throws after earlier ones were
      // already added: ["eye","nod"] leaves Eye in the list.
      for (int i = 0; i < faceVerifyActionArr.length(); i++) {
        String action = faceVerifyActionArr.getString(i);
        LivenessTypeEnum livenessTypeEnum = actionKVMap.get(action);
        if (livenessTypeEnum == null) {
          throw new JSONException("初始配置读取失败, JSON格式不正确");
        }
        actions.add(livenessTypeEnum);
      }
    }
  }


  private void parseFromJSONObjectSecond(JSONObject jsonObject) throws Exception {
    JSONObject localImageQualityConfig = jsonObject.optJSONObject("localImageQuality");
    occlusion = (float) localImageQualityConfig.optDouble("occlusion");
    illumination = (float) localImageQualityConfig.optDouble("illumination");
    blur = (float) localImageQualityConfig.optDouble("blur");
    // Version 2.0.1 reads the OCR switch from "collection" rather than "useOCR".
    int useOCR = jsonObject.optInt("collection");
    if (useOCR == 1) {
      useOcr = 1;
    } else {
      useOcr = 0;
    }

    String faceVerifyActionOrder = jsonObject.optString("faceVerifyActionOrder");
    if (ACTION_RANDOM.equals(faceVerifyActionOrder)) {
      isFaceVerifyRandom = true;
    }

    onlineImageQuality = jsonObject.optString("onlineImageQuality");
    onlineLivenessQuality = jsonObject.optString("onlineLivenessQuality");

    JSONArray faceVerifyActionArr = jsonObject.optJSONArray("faceVerifyAction");
    if (faceVerifyActionArr != null) {
      for (int i = 0; i < faceVerifyActionArr.length(); i++) {
        String action = faceVerifyActionArr.getString(i);
        LivenessTypeEnum livenessTypeEnum = actionKVMap.get(action);
        if (livenessTypeEnum == null) {
          throw new JSONException("初始配置读取失败, JSON格式不正确");
        }
        actions.add(livenessTypeEnum);
      }
    }

    int isOpenActionLive = jsonObject.optInt("faceVerifyActionCheck");
    // A missing key reads as 0 and turns the liveness check off, unlike the default of true.
    this.isOpenActionLive = isOpenActionLive == 1;
    int isOpenAuthentication = jsonObject.optInt("policeCheck");
    // secType becomes 1 only when "policeCheck" is exactly 1; missing or any other value gives 0.
    if (isOpenAuthentication == 1) {
      secType = 1;
    } else {
      secType = 0;
    }

    isOpenRiskIdentify = jsonObject.optInt("risk") == 1;
    // optDouble gives NaN when "policeThreshold" is absent, replacing the default of 80.
    riskScore = jsonObject.optDouble("policeThreshold");
  }

  public static String getActionRandom() {
    return ACTION_RANDOM;
  }
}
