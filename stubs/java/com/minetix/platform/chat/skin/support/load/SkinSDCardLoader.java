// Stand-in for the relocated skin-support library (load.SkinSDCardLoader): loads the resources of a
// skin APK file named by getSkinPath.
package com.minetix.platform.chat.skin.support.load;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import com.minetix.platform.chat.skin.support.SkinCompatManager;
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources;
import java.io.File;

public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {
    protected abstract String getSkinPath(Context context, String skinName);

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String path = getSkinPath(context, skinName);
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return "";
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) return "";
        ApplicationInfo app = info.applicationInfo;
        app.sourceDir = path;
        app.publicSourceDir = path;
        try {
            Resources res = pm.getResourcesForApplication(app);
            SkinCompatResources.setupSkin(res, info.packageName);
            return skinName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
