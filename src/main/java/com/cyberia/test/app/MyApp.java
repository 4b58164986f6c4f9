/*
 * Sets up app-wide services once per process before any activity runs. It stores the application
 * as a static context, configures Fresco's disk cache and decoding, starts Umeng analytics and
 * installs a StrictMode VM policy.
 */
package com.cyberia.test.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.umeng.commonsdk.UMConfigure;

public class MyApp extends Application{
    /**
     * Set in onCreate, so it is null for any code that reads it before the application has been
     * created.
     */
    public static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
       //fresco图片加载框架配置
        DiskCacheConfig.Builder builder= DiskCacheConfig.newBuilder(this);
        // 300 × 1024 × 1024 gives 314,572,800 bytes, the most disk space the image cache may use,
        // kept inside the app's cache directory.
        builder.setMaxCacheSize(300*1024*1024);
        builder.setBaseDirectoryPath(this.getCacheDir());
        DiskCacheConfig config=builder.build();
        ImagePipelineConfig.Builder builder1= ImagePipelineConfig.newBuilder(this);
        builder1.setMainDiskCacheConfig(config);
        builder1.setDownsampleEnabled(true);
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, which halves the bitmap
        // memory at the cost of transparency.
        builder1.setBitmapsConfig(Bitmap.Config.RGB_565);
        ImagePipelineConfig config1=builder1.build();
        Fresco.initialize(this,config1);
        //友盟统计
        UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_APP_KEY");
       //设置空的VmPolicy，不检测文件URI暴露
        StrictMode.VmPolicy.Builder builder2=new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder2.build());
        builder2.detectFileUriExposure();
    }
}
