/*
 * Shows a scan screen with an auto-scrolling banner and a text view that, on button taps, displays
 * phone details or the OAID. initData fills the banner with three empty CommunityServiceBean
 * pages, starts rotation and posts a request tagged "msg"; onAccessComplete logs the response for
 * that tag. The banner pauses in onPause and restarts in onResume.
 */
package com.talvonex.hry.ui.community2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.android.volley.VolleyError;
import com.talvonex.hry.R;
import com.talvonex.hry.dao.BaseActivity;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.NetResult;
import com.talvonex.hry.network.Urls;
import com.talvonex.hry.utils.GetOAIDUtil;
import com.talvonex.hry.utils.MobileInfoUtil;
import com.talvonex.hry.utils.TryCatchExceptionString;
import com.orhanobut.logger.Logger;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Des：扫一扫
 */
public class CommunityScanActivity extends BaseActivity implements NetAccess.NetAccessListener, View.OnClickListener {

    /**
     * Looked up in initData; onResume checks it for null before restarting rotation.
     */
    private MZBannerView mzBannerView;

    private TextView mTvShow;

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_community_scan);
    }

    @Override
    public void initData() {
        mzBannerView = findViewById(R.id.mz_banner);

        // Three placeholder beans give the banner three pages; onBind ignores the data, so each
        // page shows only the inflated layout.
        List<CommunityServiceBean> tempList = new ArrayList<>();
        tempList.add(new CommunityServiceBean());
        tempList.add(new CommunityServiceBean());
        tempList.add(new CommunityServiceBean());

        mzBannerView.setPages(tempList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Pages advance every 5000 ms, five seconds, and the indicator dots mark the current page.
        mzBannerView.setDelayedTime(5000);
        mzBannerView.setIndicatorVisible(true);
        mzBannerView.start();

        getViewMessage();
    }

    @Override
    public void initView() {
        mTvShow = findViewById(R.id.tv_show);

        // Both toolbar buttons route to onClick, which switches on the view id.
        mQuery.id(R.id.iv_btn_left).clicked(this);
        mQuery.id(R.id.iv_btn_right).clicked(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        mzBannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始翻页
        if (mzBannerView != null) {
            mzBannerView.start();
        }
    }

    private void getViewMessage() {
        // The post carries no fields; the "msg" flag is what onAccessComplete matches to recognise
        // this response.
        HashMap<String, String> params = new HashMap<>();
        mQuery.request().setFlag("msg").setParams2(params).showDialog(true).byPost(Urls.COMMUNITY_SCAN_MESSAGE, this);
    }

    @Override
    public void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag) {
        // The body is looked at only when NetResult.isSuccess accepts the response.
        if (NetResult.isSuccess(this, isSuccess, result, error)) {
            try {
                // flag.equals throws if flag is null; the catch turns that, like any other
                // exception here, into a log entry.
                if (flag.equals("msg")) {
                    Logger.wtf(result);
                }
            } catch (Exception e) {
                Logger.wtf(TryCatchExceptionString.getException(e));
            }
        }
    }

    /**
     * The annotation is a lint marker only; it does not stop the method from running on older
     * devices.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_left:
                mTvShow.setText(MobileInfoUtil.getPhoneMessage(this));
                break;

            case R.id.iv_btn_right:
                // Only the label shows when getOAID returns the empty string.
                mTvShow.setText("oaid: \n" + GetOAIDUtil.getOAID(this));
                break;
        }
    }

    private class BannerViewHolder implements MZViewHolder<CommunityServiceBean> {

        @Override
        public View createView(Context context) {
            // Inflated without a parent, so the banner attaches the view itself.
            return View.inflate(context, R.layout.item_community_scan_banner, null);
        }

        @Override
        public void onBind(Context context, int position, CommunityServiceBean data) {

        }
    }
}
