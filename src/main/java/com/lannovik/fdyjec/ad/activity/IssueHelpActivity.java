/*
 * Feedback screen. ButterKnife fills a suggestion box, a character counter and a contact box.
 * initClick then attaches a watcher that keeps the counter in step with the suggestion's length,
 * and onViewClicked handles the back and commit buttons. getContentId supplies the layout, and
 * onCreate binds the annotated fields so the watcher and click handler have views to work on.
 */
package com.lannovik.fdyjec.ad.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovik.fdyjec.R;
import com.lannovik.fdyjec.ad.base.base.BaseActivity;

public class IssueHelpActivity extends BaseActivity {


    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;

    @Override
    @SuppressLint("ResourceType")
    protected void initWidget() {
        super.initWidget();


    }

    @Override
    protected void initClick() {
        super.initClick();
        // The watcher only updates the counter or warns. It does not stop the user from typing
        // past 150 characters.
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int number = s.toString().length();
                // Example: at 120 characters the counter reads "120/150". At 151 a toast appears
                // and the counter keeps its last value, so it never shows more than 150.
                if (number <= 150) {

                    mTvCount.setText(number + "/150");

                } else {
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.btn_commit:
                // TextUtils.isEmpty only rejects a zero-length string, so a suggestion of only
                // spaces still counts as filled in.
                if (!TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
                    Toast.makeText(IssueHelpActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    // Clearing the suggestion fires the watcher with length 0, which resets the
                    // counter to "0/150".
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                }else {
                    Toast.makeText(IssueHelpActivity.this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    /**
     * The body is empty, so this screen does no status bar setup of its own.
     */
    @Override
    protected void initStatusBar() {

    }
}
