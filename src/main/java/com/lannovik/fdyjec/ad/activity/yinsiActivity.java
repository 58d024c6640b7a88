/*
 * Shows one of two text views, chosen by the int extra "flg". The toolbar title comes from the
 * string extra "title". The class extends AppCompatActivity directly, so it sets its layout, binds
 * views and wires the back button itself in onCreate.
 */
package com.lannovik.fdyjec.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovik.fdyjec.R;

public class yinsiActivity extends AppCompatActivity {

    @BindView(R.id.tv_yinsi)
    TextView mTvYinsi;
    @BindView(R.id.tv_yonghu)
    TextView mTvYonghu;
    /**
     * These toolbar views are looked up by findViewById, not bound by ButterKnife.
     */
    ImageView toolBarOnBack;
    TextView toolBarTitle;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ButterKnife.bind(this);
        toolBarOnBack = findViewById(R.id.tool_back);
        toolBarTitle = findViewById(R.id.tool_title);
        this.mTitle = getIntent().getStringExtra("title");
        toolBarOnBack.setImageResource(R.drawable.icon_back_white);
        toolBarTitle.setText(mTitle);
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //判断标志位
        int flg = getIntent().getIntExtra("flg",0);
        // Only flg 1 shows mTvYinsi. A missing extra defaults to 0, so 0 or any other value shows
        // mTvYonghu, and exactly one view stays visible.
        if (flg==1) {
            mTvYinsi.setVisibility(View.VISIBLE);
            mTvYonghu.setVisibility(View.GONE);

        }else {
            mTvYonghu.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
        }
    }
}
