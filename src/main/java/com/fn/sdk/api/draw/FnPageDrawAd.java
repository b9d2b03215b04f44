/*
 * One shared holder of the draw page's settings: code id, flow id, reward flag, ad count and
 * listener. Every call to getInstance returns the same object, so a value set once is seen by
 * every later reader until it is set again. The setters store what they are given and check
 * nothing.
 */
package com.fn.sdk.api.draw;

/**
 * Settings of the full-screen draw video page, set by the app before the page opens.
 */
public class FnPageDrawAd {

    /**
     * Created when the class loads; this object is the only one getInstance hands out.
     */
    private static final FnPageDrawAd INSTANCE = new FnPageDrawAd();

    private String codeId;
    private String flowId;
    private boolean showReward;
    /**
     * Starts at 3. setAdCount stores any int, including zero or a negative one.
     */
    private int adCount = 3;
    private FnDrawAdListener fnDrawAdListener;

    public static FnPageDrawAd getInstance() {
        return INSTANCE;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public boolean isShowReward() {
        return showReward;
    }

    public void setShowReward(boolean showReward) {
        this.showReward = showReward;
    }

    public FnDrawAdListener getFnDrawAdListener() {
        return fnDrawAdListener;
    }

    public void setFnDrawAdListener(FnDrawAdListener fnDrawAdListener) {
        this.fnDrawAdListener = fnDrawAdListener;
    }
}
