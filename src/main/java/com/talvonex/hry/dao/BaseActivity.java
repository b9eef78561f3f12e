/*
 * Gives activities a fixed start-up order: onCreate builds mQuery, then calls createActivity,
 * initView and initData in turn, so each hook can use mQuery; views looked up in initView exist
 * only once createActivity has set the layout.
 */
package com.talvonex.hry.dao;

import android.app.Activity;
import android.os.Bundle;

import com.talvonex.hry.utils.MQuery;

public abstract class BaseActivity extends Activity {
    protected MQuery mQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mQuery = new MQuery(this);
        createActivity(savedInstanceState);
        initView();
        initData();
    }

    public abstract void createActivity(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();
}
