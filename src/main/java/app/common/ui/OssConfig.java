/*
 * Holds shared constants for the app storage folder and JSON request bodies. createOssClient
 * builds an OSS client for the given endpoint from plain-text access-key credentials and a
 * configuration with timeouts, concurrency and retry limits.
 */
package app.common.ui;

import android.content.Context;
import android.os.Environment;

import okhttp3.MediaType;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * oss客户端配置
 */
public class OssConfig {

    /**
     * Resolved once when the class loads: the external-storage root with the machengbus folder and
     * a trailing slash appended, so file names can be concatenated directly.
     */
    public static final String APP_DIR = Environment.getExternalStorageDirectory() + "/machengbus/";

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    public static OSS createOssClient(Context context, String endpoint) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        return new OSSClient(context, endpoint, credentialProvider, conf);

    }
}
