/*
 * Shows draw ads as a vertical, one-page-at-a-time RecyclerView feed, with an optional reward
 * countdown that ends in a dialog holding a flow ad. onViewCreated binds views and attaches the
 * page listener. It then takes the code, count and listener from the FnPageDrawAd singleton and
 * starts the first load; results append to mDrawList, the list handed to the adapter. Selecting a
 * page shows that item, pauses the others and may start the countdown. The countdown's ticks run
 * on the view's thread and load the flow ad. The page closes on a tap only after the flow ad has
 * arrived.
 */
package com.fn.sdk.widget;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fn.sdk.R;
import com.fn.sdk.api.draw.FnDrawAd;
import com.fn.sdk.api.draw.FnDrawAdListener;
import com.fn.sdk.api.draw.FnDrawData;
import com.fn.sdk.api.draw.FnPageDrawAd;
import com.fn.sdk.api.flow.FnFLowAd;
import com.fn.sdk.api.flow.FnFlowAdListener;
import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.library.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DrawVideoFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "DrawVideoFragment";
    /**
     * Inflated in onCreateView; initView and the timer task reach views through it.
     */
    private View rootView;

    private RecyclerView mRecyclerView;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Set to null in onDestroy, after which addAdList ignores late results.
     */
    private List<FnDrawData> mDrawList = new ArrayList<>();
    private DrawRecyclerAdapter mRecyclerAdapter;

    private int selPosition = 0;

    /**
     * Set on the first countdown tick so that later ticks do not request the flow ad again.
     */
    private boolean isLoadFlow = false;

    /**
     * Becomes true only when flow ads arrive; until then, taps on the reward dialog do nothing.
     */
    private boolean showFlowEnd = false;


    private CircleProgress circleProgress;
    private RelativeLayout dialogReward;
    private RelativeLayout loadError;
    private FrameLayout layoutRed;
    private FrameLayout adContainer;

    private FnDrawAdListener fnDrawAdListener;
    private List<FnFlowData> fnFlowDataList;

    /**
     * Keeps onInitComplete from forwarding more than once; it is never reset.
     */
    private boolean isLoading = false;

    private FnPageDrawAd fnPageDrawAd;


    /**
     * A page selection starts the countdown only while both counts are above zero; once they reach
     * zero, no further selection starts one.
     */
    private int circleTime = 3;
    private int circleCount = 10;

    private Timer timer;

    private TextView txtLoadError;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fn_draw_native_video, null);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because initListener uses the layout manager it creates, and
        // fnPageDrawAd must be set before loadAd reads its count and code id.
        initView();
        initListener();
        fnPageDrawAd = FnPageDrawAd.getInstance();
        if (fnPageDrawAd.isShowReward()) {
            circleProgress.setVisibility(View.VISIBLE);
        }
        fnDrawAdListener = fnPageDrawAd.getFnDrawAdListener();
        loadAd();
    }

    /**
     * Items with a null item are dropped and only the added rows are notified as inserted.
     * Adapter errors are swallowed.
     */
    private void addAdList(List<FnDrawData> loadData) {
        if (mDrawList == null) {
            return;
        }
        if (null != loadData && !loadData.isEmpty()) {
            // start is taken before appending so that only new rows are notified: with 3 rows and
            // 4 loaded items, one of them holding a null item, the call is
            // notifyItemRangeInserted(3, 3).
            int start = mDrawList.size();
            for (FnDrawData drawData : loadData) {

                if (drawData.getItem() == null) {
                    continue;
                }
                mDrawList.add(drawData);
            }
            try {
                mRecyclerAdapter.notifyItemRangeInserted(start, mDrawList.size() - start);
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(getContext(), "广告数据为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void initListener() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // After the first layout, asks the page's listener once for data by passing null.
                if (!isLoading) {
                    fnDrawAdListener.onAdData(null);
                    isLoading = true;
                }

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                selPosition = position;
                // Walks from two pages above the selection to the end. At position 5, item 5 is
                // shown and resumed, items 3, 4, 6 and on are paused, and 0 to 2 are left as they
                // are. At position 1, start clamps to 0.
                int start = position - 2;
                if (start < 0) {
                    start = 0;
                }
                for (int i = start; i < mDrawList.size(); i++) {
                    FnDrawData drawData = mDrawList.get(i);
                    //加载当前视频
                    if (i == position) {
                        drawData.showAd((Activity) getContext());
                        drawData.onResume();
                        // A countdown starts only while the reward option is on and the counts
                        // have not run out.
                        if (fnPageDrawAd.isShowReward()) {
                            if (circleTime > 0 && circleCount > 0) {
                                showReward();
                            }
                        }
                    } else {
                        drawData.onPause();
                    }
                }
                if (!isBottom) {//向上
                    return;
                }
                // Reaching the bottom passes null to the page listener, the same signal sent after
                // the first layout.
                if (fnDrawAdListener != null) {
                    fnDrawAdListener.onAdData(null);
                }
            }
        });

    }

    private void loadFlowAd() {
        // The flag is set before the request so that a tick queued meanwhile does not start a
        // second load.
        isLoadFlow = true;
        FnFLowAd fnFLowAd = new FnFLowAd();
        float screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Screen width less 100; for example, 1080 gives 980.
        fnFLowAd.setWidth((int) (screenWidth - 100.0F));
        // FnFLowAd's overload that takes a container drops it, so adContainer only gets the view
        // in showRewardDialog.
        fnFLowAd.loadAd(getActivity(), adContainer, fnPageDrawAd.getFlowId(), new FlowAdListener(this));
    }

    private void showReward() {
        // Ticks every 300 ms, starting now, on the timer's own thread.
        timer = new Timer();
        timer.schedule(new RewardTimerTask(this), 0, 300);
    }

    private void showRewardDialog() {
        dialogReward.setVisibility(View.VISIBLE);
        dialogReward.setOnClickListener(this);
        layoutRed.setOnClickListener(this);

        // Only the first flow ad is rendered; if none has arrived yet, the dialog shows empty and
        // taps leave it open.
        if (fnFlowDataList != null && fnFlowDataList.size() > 0) {
            FnFlowData fnFlowData = fnFlowDataList.get(0);
            fnFlowData.render();
            adContainer.addView(fnFlowData.getViews());
        }
    }

    private void initView() {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        circleProgress = rootView.findViewById(R.id.reward_progress);
        dialogReward = rootView.findViewById(R.id.dialogReward);
        layoutRed = rootView.findViewById(R.id.layout_red);

        adContainer = rootView.findViewById(R.id.adContainer);

        loadError = rootView.findViewById(R.id.loadError);
        txtLoadError = rootView.findViewById(R.id.txtLoadError);

        mLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        mRecyclerAdapter = new DrawRecyclerAdapter(getContext(), mDrawList);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        txtLoadError.setOnClickListener(this);
    }

    public void loadAd() {
        // Each call builds a new FnDrawAd, and its results are appended to the feed rather than
        // replacing it.
        FnDrawAd fnDrawAd = new FnDrawAd();
        fnDrawAd.setAdCount(fnPageDrawAd.getAdCount());
        fnDrawAd.loadAd(getActivity(), fnPageDrawAd.getCodeId(), new FnDrawAdListener() {
            @Override
            public void onAdData(List<FnDrawData> list) {
                addAdList(list);
            }

            @Override
            public void onError(int code, String message) {
                // Shows the error overlay with the message; tapping txtLoadError hides it and
                // retries.
                loadError.setVisibility(View.VISIBLE);
                txtLoadError.setText(message);
            }
        });
    }

    /**
     * Keeps the loaded flow ads for the reward dialog; from then on a tap may close the page.
     */
    private static class FlowAdListener implements FnFlowAdListener {

        private final DrawVideoFragment fragment;

        FlowAdListener(DrawVideoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onAdData(List<FnFlowData> list) {
            fragment.fnFlowDataList = list;
            fragment.showFlowEnd = true;
        }

        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "flow ad: " + code + " " + message);
        }
    }

    /**
     * One tick of the reward countdown: circleCount starts at 10 ticks of 300 ms, each a tenth of
     * the ring, and circleTime is the seconds left. The flow ad loads on the first tick, and the
     * reward dialog shows at the end.
     */
    private static class RewardTimerTask extends TimerTask {

        private final DrawVideoFragment fragment;

        RewardTimerTask(DrawVideoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // run is called on the timer thread, so the tick is posted to the view, where it can
            // touch views and fields.
            fragment.rootView.post(this::tick);
        }

        private void tick() {
            DrawVideoFragment f = fragment;
            // Guards against a tick that was posted after the count had already reached zero.
            if (f.circleCount <= 0) {
                cancel();
                return;
            }
            if (!f.isLoadFlow) {
                f.loadFlowAd();
            }
            f.circleCount--;
            // Seconds left, rounded up: count 9 gives (2700+999)/1000 = 3, count 3 gives 1, and
            // count 0 gives 0.
            f.circleTime = (f.circleCount * 300 + 999) / 1000;
            // The ring fills a tenth per tick: count 9 gives 10, and count 0 gives 100.
            f.circleProgress.setProgress(100 - f.circleCount * 10);
            if (f.circleCount == 0) {
                cancel();
                f.showRewardDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogReward)
        {
            // The backdrop and the red layout close the activity only after flow ads have loaded.
            if (showFlowEnd) {
                dialogReward.setVisibility(View.GONE);
                getActivity().finish();
            }

        }
        else if (id == R.id.layout_red)
        {
            if (showFlowEnd) {
                dialogReward.setVisibility(View.GONE);
                getActivity().finish();
            }
        }
        else if (id == R.id.txtLoadError)
        {
            // Starts the reload, then hides the overlay; a later error shows it again.
            loadAd();
            loadError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys every loaded item, then nulls the list so that results arriving later are
        // dropped by addAdList.
        if (mDrawList != null && !mDrawList.isEmpty()) {
            for (FnDrawData drawData : mDrawList) {
                drawData.onDestroy();
            }
        }
        mDrawList = null;

        if (mLayoutManager != null) {
            // Detaches the page listener and cancels the timer held in the field, so that page
            // callbacks stop and the latest countdown ends.
            mLayoutManager.setOnViewPagerListener(null);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes every item, not only the selected page.
        if (mDrawList != null && !mDrawList.isEmpty()) {
            for (FnDrawData drawData : mDrawList) {
                drawData.onResume();
            }
        }
    }
}
