/*
 * Shows the share dialog. The ll_wechat, ll_moments and ll_qq rows share one click listener that
 * picks a ShareSDK platform by the row's view id, renders the given view into a PNG in the
 * external cache directory and shares that file as an image. Results and write errors go to the
 * caller's listener, and cancel only closes the dialog.
 */
package com.cyberia.test.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.poetry.between.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Dialogs of the app.
 */
public class DialogUtil {

    /**
     * A dialog of share targets; a choice saves the view as an image and shares it there.
     */
    public static void shareDialog(final Context context, final PlatformActionListener listener, final View view) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_share);
        View.OnClickListener share = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Any id other than the first two rows maps to "QQ", which only the ll_qq row
                // reaches.
                String name = v.getId() == R.id.ll_wechat ? "Wechat" : v.getId() == R.id.ll_moments ? "WechatMoments" : "QQ";
                Platform platform = ShareSDK.getPlatform(name);
                platform.setPlatformActionListener(listener);
                // The view must already be laid out, because createBitmap rejects a width or
                // height of 0.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // The file name is fixed, so each share overwrites the previous image.
                File file = new File(context.getExternalCacheDir(), "share.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    // If the image cannot be written, the listener gets onError and nothing is
                    // shared.
                    listener.onError(platform, Platform.ACTION_SHARE, e);
                    return;
                }
                Platform.ShareParams params = new Platform.ShareParams();
                params.setImagePath(file.getAbsolutePath());
                params.setShareType(Platform.SHARE_IMAGE);
                platform.share(params);
            }
        };
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(share);
        dialog.findViewById(R.id.ll_moments).setOnClickListener(share);
        dialog.findViewById(R.id.ll_qq).setOnClickListener(share);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
