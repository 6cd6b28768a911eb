/*
 * Wraps the Alipay SDK for authorization and payment, running each SDK call on a newly started
 * thread. requestOrder reports its outcome only through RxBus. It posts event 27 when the parsed
 * resultStatus equals "9000" and 28 in every other case, including an empty order string.
 * PayResult splits the SDK's raw result string into its status, result and memo fields.
 */
package com.frame.core.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.frame.core.common.RxBus;
import com.frame.core.event.RxBusEvent;

public class AliPayUtil {

    private static AliPayUtil aliPayUtil;

    private AliPayUtil() {
    }

    public static AliPayUtil getInstance() {
        // Created lazily on the first call, with no locking around the check.
        if (aliPayUtil == null) {
            aliPayUtil = new AliPayUtil();
        }
        return aliPayUtil;
    }

    /**
     * 请求授权登录
     *
     * @param authInfo
     */
    public void authUserInfo(final Activity activity, final String authInfo) {
        // The Activity is captured by the runnable and stays referenced until authV2 returns on
        // the new thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口
                authTask.authV2(authInfo, true);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    public void requestOrder(final Activity activity, final String orderInfo) {
        // Empty order info posts the failure event and returns before any thread is started.
        if (LocalStringUtils.isEmpty(orderInfo)) {
            ToastUtil.showShortToast(activity, "支付参数为空");
            RxBus.getInstance().post(new RxBusEvent<>(28));
            return;
        }
        final Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            String result = alipay.pay(orderInfo, true);

            PayResult payResult = new PayResult(result);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            payResult.toString();
            // "resultStatus":{9000},"memo":{},"result":{ success：支付成功}
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                RxBus.getInstance().post(new RxBusEvent<Integer>(27));
            } else {
                // 支付失败
                RxBus.getInstance().post(new RxBusEvent<Integer>(28));
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        public PayResult(String rawResult) {
            if (TextUtils.isEmpty(rawResult))
                return;
            // Splits a string such as "resultStatus={9000};memo={};result={...}" on ';' into
            // key={value} parts.
            String[] resultParams = rawResult.split(";");
            for (String resultParam : resultParams) {
                if (resultParam.startsWith("resultStatus")) {
                    resultStatus = gatValue(resultParam, "resultStatus");
                }
                if (resultParam.startsWith("result")) {
                    result = gatValue(resultParam, "result");
                }
                if (resultParam.startsWith("memo")) {
                    memo = gatValue(resultParam, "memo");
                }
            }
        }

        private String gatValue(String content, String key) {
            String prefix = key + "={";
            // Takes the text between the first "key={" and the last '}'. For "memo={}" the start
            // is 0 + 6 = 6 and the last brace is at 6, giving "".
            return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
        }

        public String getMemo() {
            return memo;
        }

        public String getResult() {
            return result;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        @Override
        public String toString() {
            // Rebuilds the same key={value} layout, showing "null" for any field that was not
            // parsed.
            return "resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}";
        }
    }
}
