package com.frame.core.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.frame.core.utils.ToastUtil;

/**
 * Stand-in for the QR-code scanner screen that the invite-code screens start for a result ("codedContent"
 * would hold the decoded text). The camera preview and decoder are a device's part and are not in this
 * build: the screen says the camera can't be opened and returns RESULT_CANCELED, which the callers ignore.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.showShortToast(this, "无法打开相机");
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
