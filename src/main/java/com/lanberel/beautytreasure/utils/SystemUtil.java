/*
 * Static helpers used across the app: they read the app's own version info and build
 * version-tagged request values, convert screen units, check network state, format dates and
 * amounts, build image and query URLs, and save bitmaps or file lists for the gallery and for
 * uploads. Most helpers reach the application through App.getInstance(), App.getContext() or
 * App.getAppComponent() rather than taking a Context. Because of that, the navigation helpers
 * start activities with FLAG_ACTIVITY_NEW_TASK. toVerTag and toShopApprove pick a screen from
 * stored status values, and toDetailActivity maps a notification action code to a detail screen.
 * For code 1800 it runs an update check instead, and showUpdateDialog, startUpdate and upDiaCancel
 * share the static mPd progress dialog during the download. The only other shared state is
 * lastClickTime, which isFastClick reads and rewrites on every call.
 */
package com.lanberel.beautytreasure.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.update.UpdateListener;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationItem;
import com.lanberel.beautytreasure.mvp.model.bean.Status;
import com.lanberel.beautytreasure.mvp.model.bean.VersionBean;
import com.lanberel.beautytreasure.mvp.ui.activity.BulkOrderDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialWithdrawalDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.OrderDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PayOrderDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.TuoKeContentListActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.CertificationStatusDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.CompanyAccountVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OpenCashierActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.PlatformMessageActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.ShopCertificationStatusActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.UploadInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.VersionChosePayActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.YinLianSigningActivity;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.Nullable;

/**
 * 定义一些系统的参数
 *
 */
public class SystemUtil {
    /**
     * 获取当前app的版本
     *
     * @return 当前app的版本code
     */
    public static int getVersionCode() {
        // Starts at 0 and keeps that value when the app's own package lookup throws, so callers
        // must treat 0 as unknown.
        int versionCode = 0;

        //获取软件版本号
        try {
            versionCode = App.getInstance().getPackageManager().
                    getPackageInfo(App.getInstance().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Reads versionName the same way and returns "" on failure. getAcceptVerName and the 1800
     * update check in toDetailActivity both use it.
     */
    public static String getVerName() {
        String verName = "";
        //获取软件版本号
        try {
            verName = App.getInstance().getPackageManager().
                    getPackageInfo(App.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 获取包装的屏幕宽度
     */
    public static int getScreenWidth(Context context, boolean isDp) {
        // Reads the default display metrics. With isDp false the raw pixel width is returned;
        // otherwise it is divided by density and truncated, e.g. 1080 px at density 2.75 gives
        // 392.7, returned as 392.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        float density = dm.density;
        if (!isDp) {
            return width;
        }
        return (int) (width / density);
    }

    public static String getAcceptVerName() {
        // The version name goes between the fixed prefix and suffix, e.g. "2.1.0" gives
        // "application/vnd.mmtcapp.v2.1.0+json". An empty version name yields
        // "application/vnd.mmtcapp.v+json".
        return new StringBuffer().append("application/vnd.mmtcapp.v").append(getVerName()).append("+json").toString();
    }

    public static String getToken() {
        // A null or empty stored token gives "". Otherwise the token is returned in bearer form,
        // "Bearer " followed by the token.
        String token = App.getToken();
        if (TextUtils.isEmpty(token)) {
            return "";
        } else {
            return new StringBuffer().append("Bearer ").append(token).toString();
        }

    }

    /**
     * Returns 1, 0 or -1 and compares dot-separated segments as integers, so "1.10" is greater
     * than "1.9". Every segment that gets parsed must be numeric, or Integer.parseInt throws
     * NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;

        int minLen = Math.min(version1Array.length, version2Array.length);

        int diff = 0;
        // Walks the shared leading segments and stops at the first pair that differs; diff keeps
        // that pair's difference, or 0 if all shared segments match.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // When the shared segments are equal, any non-zero trailing segment decides: "1.2.0" vs
        // "1.2" gives 0, while "1.2.1" vs "1.2" gives 1.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * 根据wifi信息获取本地是否连接网络
     *
     * @return boolean
     */
    public static boolean isWifiConnected() {
        // True only if the Wi-Fi network info exists and reports connected; a missing entry counts
        // as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkINfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkINfo != null && networkINfo.isConnected()) {
            return true;
        }
        return false;
    }

    public static boolean isMobileNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same check as isWifiConnected, but for the mobile network type.
        NetworkInfo networkINfo1 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkINfo1 != null && networkINfo1.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager mgr = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unlike the two checks above, this returns true whenever any active network info exists,
        // without calling isConnected on it.
        NetworkInfo activeNetworkInfo = mgr.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            return true;
        }
        return false;
    }

    public static void copyToClipBoard(Context context, String shareUrl) {
        //包装复制数据
        ClipData clip = ClipData.newPlainText("url", shareUrl);
        //获取系统的复制管理
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with a plain-text clip labelled "url", then shows a
        // short toast.
        clipboard.setPrimaryClip(clip);
        ToastUtil.shortShow("已复制到剪贴板");
    }

    /**
     * 将位图保存为 png 文件并通知图库更新
     *
     * @param overwriteIfExists 为 true 且文件已存在时直接返回已有文件的 Uri
     */
    public static Uri saveBitmapToFile(Context context, String url, Bitmap mBitmap, View view, boolean overwriteIfExists) {
        // The name is the URL text between the last '/' and the last '.', with the slash kept,
        // e.g. ".../img/photo.jpg" becomes "/photo.png". File(parent, child) then places it inside
        // Constants.PATH_SDCARD. The URL needs a '/' before its last '.', otherwise substring
        // throws.
        String pictureName = url.substring(url.lastIndexOf("/"), url.lastIndexOf(".")) + ".png";
        File picture = new File(Constants.PATH_SDCARD);
        // Creates any missing directories on the path before the file is opened. The result of
        // mkdirs is not checked.
        if (!picture.exists()) {
            picture.mkdirs();
        }
        File picturePath = new File(picture, pictureName);
        Uri output = Uri.fromFile(picturePath);
        // With the flag set and the file already there, the method returns at once: nothing is
        // written, no snackbar is shown and no gallery update is sent.
        if (overwriteIfExists && picturePath.exists()) {
            return output;
        }

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(picturePath);
            // PNG is lossless, so Bitmap.compress ignores the quality value 90. The boolean result
            // only chooses which snackbar message is shown.
            boolean isSaved = mBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            if (isSaved) {
                SnackbarUtil.showShort(view, "保存妹纸成功n(*≧▽≦*)n");
            } else {
                SnackbarUtil.showShort(view, "保存妹纸失败ヽ(≧Д≦)ノ");
            }
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            SnackbarUtil.showShort(view, "保存妹纸失败ヽ(≧Д≦)ノ");
        }

        // 通知图库更新
        try {
            // insertImage adds the file to MediaStore as a new image entry, and the broadcast
            // below asks the media scanner to index the file at its own path. Both steps also run
            // when compression reported failure.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), picturePath.getAbsolutePath(), pictureName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, output));
        return output;
    }

    public static boolean checkMapAppsIsExist(String packageName) {
        PackageInfo info = null;
        try {
            // Any exception, including NameNotFoundException for an uninstalled package, leaves
            // info null, so the method returns false.
            info = App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info != null;
    }

    /**
     * dp转px
     */

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds positive results half-up, e.g. 10 dp at density
        // 2.75 is 27.5 + 0.5 = 28.0, which gives 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    public static int dp2px(float dpVal) {
        // Same formula, but it uses the application's display density instead of a passed Context.
        float scale = App.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxVal) {
        // Divides by density and rounds the same way, e.g. 100 px at density 3.0 is 33.33 + 0.5,
        // which truncates to 33.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5f);
    }

    public static int px2dp(float pxVal) {
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5f);
    }

    public static String  getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // On Android /proc/<pid>/cmdline holds the process name padded with NUL characters.
            // String.trim drops every character at or below U+0020, so it removes that padding.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Runs on both the success and failure paths, so the reader is closed whether the name
            // was read or not.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    public static String getImageUrl(String url) {
        // Shortcut that uses processing type 2 and size 200.
        return getImageUrl(url, 2, 200);
    }
    /**
     * 判断字符串是否是全部为中文
     */
    public static boolean isAllChinese(String str) {
        // Null or empty input gives false. Otherwise every char must match, and the loop breaks at
        // the first one that doesn't, so "中文" is true, while "中a" and full-width punctuation such
        // as "，" are false.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        char[] chars = str.toCharArray();
        boolean isGB2312 = true;
        for (int i = 0; i < chars.length; i++) {

            String s = String.valueOf(chars[i]);
            isGB2312 = isChiness(s);
            if (!isGB2312) {
                break;
            }
        }
        return isGB2312;
    }

    private static boolean isChiness(String s) {
        String regEx = "[\\u4e00-\\u9fa5]"; //unicode编码，判断是否为汉字
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(s);
        return m.matches();
    }

    /**
     *
     * @param url   原url
     * @param type  七牛图片处理类型，0 表示不处理
     * @param size  七牛图片处理参数
     * @return
     */
    public static String getImageUrl(String url, int type, int size) {
     /*根据需求来定类型和尺寸*/
        if (!TextUtils.isEmpty(url)) {
            StringBuffer stringBuffer = new StringBuffer();
            // For these URLs, type 0 keeps the URL unchanged. Any other type appends the suffix
            // that Constants builds from type and size.
            if (url.startsWith("https://qn")) {
                if (type == 0) {
                    stringBuffer.append(url);
                } else {
                    stringBuffer.append(url);
                    stringBuffer.append(Constants.getQiNiuImgType(type, size));
                }
            } else {
                // Anything not starting with "http" is taken as relative and prefixed with
                // Constants.HOST, e.g. "/a.png" becomes HOST + "/a.png".
                if (url.startsWith("http")) {
                    stringBuffer.append(url);
                } else {
                    stringBuffer.append(Constants.HOST);
                    stringBuffer.append(url);
                }
            }
            return stringBuffer.toString();
        } else {
            return "";
        }
    }

    public static String getQiNiuImgPath(String path) {
        // Checks for "http" anywhere in the string, not only at the start. Any other path is
        // prefixed with Constants.QN_HOST. A null path throws here.
        if (path.contains("http")) {
            return path;
        } else {
            return new StringBuffer().append(Constants.QN_HOST).append(path).toString();
        }
    }

    public static Date strToDate(String aData) {
        Date strtodate = null;
        // Parses "yyyy-MM-dd" in the device time zone and returns null on ParseException. The
        // formatter is lenient by default, so an out-of-range month rolls into the next year
        // instead of failing.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            strtodate = formatter.parse(aData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strtodate;
    }

    public static Boolean isFirstDateBig(String aData, String aData2) {
        Date date = strToDate(aData);
        Date date2 = strToDate(aData2);
        // True only when the first day is strictly later, so the same day gives false. Both
        // strings must parse, since getTime is called on both results.
        return date.getTime() > date2.getTime();

    }

    public static String getQCRDate(String aData) {
        Date strtodate = null;
        // Parses the eight-digit yyyyMMdd form and reformats it through getTime with dashes
        // between the parts. An unparseable input returns "".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        try {
            strtodate = formatter.parse(aData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (strtodate != null) {
            return getTime(strtodate);
        }
        return "";

    }

    public static Date strToDateX(String aData) {
        Date strtodate = null;
        // Same as strToDate, but for the slash-separated form; it returns null on failure.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        try {
            strtodate = formatter.parse(aData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strtodate;
    }

    public static String getTime(Date aData) {
        // Formats in the device's default time zone, as do the two formatters below.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(aData);
        return dateString;
    }

    public static String getTimeToMonth(Date aData) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String dateString = formatter.format(aData);
        return dateString;
    }

    public static String getTimeMin(Date aData) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString = formatter.format(aData);
        return dateString;
    }

    public static String getTimeToSFM(Long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // Treats the value as a duration: GMT keeps the local offset from shifting the hours, e.g.
        // 3,725,000 ms gives "01:02:05". HH is the hour of day, so 25 hours (90,000,000 ms) wraps
        // to "01:00:00".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String dateString = formatter.format(time);
        return dateString;
    }

    public static String getDoubleString(double parseDouble) {
        // At least one integer digit, exactly two decimals and no grouping, with DecimalFormat's
        // default half-even rounding: 2 gives "2.00" and 1234567.891 gives "1234567.89".
        DecimalFormat df = new DecimalFormat("######0.00");
        String s = df.format(parseDouble);
        return s;
    }
    public  static boolean isShowOpen(){
        // True only when the stored union-pay status is exactly "03"; any other value, null
        // included, gives false.
        if ("03".equals(App.getAppComponent().getDataManager().getUnionpay_status())){
            return true;
        }else {
            return false;
        }

    }
    public static String getDoubleStringInt(double parseDouble) {
        int intVlue = (int) parseDouble;
        // Compares the integer part with the value scaled by 1000 and truncated, so only the first
        // three decimals count. 3.0 gives "3", 3.5 gives "3.50", and 3.0004 gives "3".
        if (intVlue * 1000 == ((int) (parseDouble * 1000))) {
            return intVlue + "";
        } else {
            DecimalFormat df = new DecimalFormat("######0.00");
            String s = df.format(parseDouble);
            return s;
        }
    }

    public static String getDoubleString(String unit, double parseDouble) {

        StringBuffer string = new StringBuffer();
        // The unit goes first with no space, e.g. ("¥", 5) gives "¥5.00".
        string.append(unit);
        DecimalFormat df = new DecimalFormat("######0.00");
        String s = df.format(parseDouble);
        return string.append(s).toString();
    }


    public static double addDouble(double value1, double value2) {
        // Going through Double.toString makes the sum use the short decimal forms: 0.1 + 0.2 gives
        // exactly 0.3, where plain double addition gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    public static double subDouble(double value1, double value2) {
        // Same approach for subtraction: 0.3 - 0.1 gives 0.2, where plain doubles give
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 用于上传图片，文件
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Every part is labelled image/png whatever the file really is. Field names run file0,
            // file1 and so on in list order, and each part keeps the file's own name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);

            builder.addFormDataPart("file" + i, file.getName(), requestBody); //给Builder添加上传的文件
        }
        // FORM sets the multipart/form-data type. OkHttp's build() throws IllegalStateException
        // when no part was added, so the list must not be empty.
        builder.setType(MultipartBody.FORM);   //设置请求内容类型
        return builder.build();
    }

    public static String moneyToStr(double money) {
        // Always two decimals with half-even rounding, e.g. 0.5 gives "0.50" and 1234.567 gives
        // "1234.57".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money);
    }

    /***
     * 根据url返回参数值
     * */
    public static String getUrlParamsByKey(String url, String key) {
        // Takes the text after the first '?', or the whole string when there is none, because
        // indexOf gives -1 and +1 makes 0. It returns the first pair whose name equals key,
        // without URL decoding: "a?x=1&y=2" with "y" gives "2". An absent key gives "".
        String beginning = url.substring(url.indexOf("?") + 1);
        String[] array = beginning.split("&");
        Map<String, String> mapRequest = new HashMap<String, String>();
        for (String keyValue : array) {
            String[] arrayList = (keyValue.split("="));
            if (key.equals(arrayList[0])) {
                return arrayList[1];
            }
        }
        return "";
    }

    //根据文件名查询图库中图片的 Uri
    public static Uri getMediaUriFromPath(Context context, String path) {
        // Looks up external images whose DISPLAY_NAME equals the file-name part of path, and
        // appends the first row's _ID to the collection URI. With several images of the same name
        // the first row wins; with none the method returns null. The cursor is closed before
        // returning.
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{path.substring(path.lastIndexOf("/") + 1)},
                null);

        Uri uri = null;
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }
        cursor.close();
        return uri;
    }

    public static Intent getAppDetailSettingIntent(Context context) {

        // Tries two fixed package launch intents in order. If one exists it is started right here
        // and then returned, so the caller receives an intent that has already been launched.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        Intent intent1 = null;
        if (intent != null) {
            context.startActivity(intent);
            return intent;
        } else {
            intent1 = context.getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
            if (intent1 != null) {
                context.startActivity(intent1);
                return intent1;
            }
        }
        // Only reached when neither package is installed. This intent is built but not started,
        // and NEW_TASK lets the caller start it from a non-Activity context.
        intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and above opens the system application-details settings screen for this package,
        // with the name taken from ContextUtil. Older levels target the InstalledAppDetails
        // component and pass the package as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
                        /* 9应用详情 */
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
                         /*8应用详情 */
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", ContextUtil.getPackageName());
        }
        return intent;
    }

    public static List<Object> getTestData(int size) {
        // Boxed Integers 0 to size-1; a zero or negative size gives an empty list.
        List<Object> list = new ArrayList();
        for (int i = 0; i < size; i++) {
            list.add(i);
        }
        return list;
    }


    /**
     * 获取系统状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        try {
            // Reads the internal status_bar_height dimension id through reflection and converts it
            // to pixels with the activity's resources. Any failure is printed and the result stays
            // 0.
            Class forName = Class.forName("com.android.internal.R$dimen");
            Object newInstance = forName.newInstance();
            int i = Integer.parseInt(forName.getField("status_bar_height").get(newInstance).toString());
            result = activity.getResources().getDimensionPixelSize(i);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

    /**
     * 年
     */
    public static int getYear() {
        // Uses the device's default time zone and locale, like the other field getters below.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * 月
     */
    public static int getMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH starts at 0 for January, so 1 is added to give 1 to 12.
        return (c.get(Calendar.MONTH) + 1);
    }

    /**
     * 日
     */
    public static int getDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 时
     */
    public static int getHour() {
        Calendar c = Calendar.getInstance();
        // Calendar.HOUR_OF_DAY is the 24-hour clock (0 to 23).
        return c.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转为毫秒，失败时返回0
     */

    public static Long getDateToLong(String date) {
        long time = 0;
        try {
            Date d = new Date();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
            // Parses in the device time zone, so the result is epoch milliseconds for that local
            // time. Any exception, a null input included, leaves time at 0, which is returned
            // boxed as a Long.
            time = sf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * 分
     */
    public static int getMinute() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.MINUTE);
    }


    /**
     * Shared by every caller of isFastClick. It starts at 0, so the first call always sees a huge
     * gap and returns false.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        // The timestamp is updated before the gap is tested, so each call becomes the new
        // reference. Two calls 80 ms apart make the second return true, and a steady run of taps
        // under 100 ms apart keeps returning true.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD < 100) {
            return true;
        }
        return false;
    }

    public static String getDeviceName() {
        // Joins manufacturer and model with an underscore, e.g. "X" and "Y" give "X_Y".
        return new StringBuffer().append(android.os.Build.MANUFACTURER).append("_").append(android.os.Build.MODEL).toString();
    }

    public static String getOnly_id() {
        TelephonyManager telephonyManager = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the device id can't be read, so an empty string is returned.
        if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        return telephonyManager.getDeviceId();
    }

    public static Context getContext() {
       // The component's Context, used by the navigation helpers below. Because it is not an
       // Activity, their intents need FLAG_ACTIVITY_NEW_TASK.
       return App.getAppComponent().getContext();
    }

    public static void toVerTag() {
        // Dispatches on Constants.VERSION_INDEX: 0 defers to the step-based toShopApprove, 2 and 4
        // share one target, 8 and 9 have their own, and every other value opens the certification
        // status screen.
        switch (Constants.VERSION_INDEX) {
            case 0:
                toShopApprove();
                break;
            case 2:
            case 4:
                Intent openCashierIntent = new Intent(getContext(), OpenCashierActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-Activity
                // context, and EXCLUDE_FROM_RECENTS keeps the screen out of the recents list. The
                // same pair is used for every launch in this class.
                openCashierIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                getContext().startActivity(openCashierIntent);
                break;
            case 8:
                Intent noMuchIntent = new Intent(getContext(), CompanyAccountVerifyActivity.class);
                noMuchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                getContext().startActivity(noMuchIntent);
                break;
            case 9:
                // Asynchronous: the version status is fetched and passed through the two RxUtil
                // transformers, and only then does the consumer decide what to open. The
                // subscription is not kept, so it cannot be cancelled from here.
                App.getAppComponent().getDataManager().getVersionStatusResult()
                        .compose(RxUtil.handleMMTCResult())
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new Consumer<Status>() {
                            @Override
                            public void accept(Status status) throws Exception {
                                String sign_url = status.getSign_url();

                                // The signing screen opens only when a signing URL came back, and
                                // receives it as the "url" extra; a null or empty URL shows a long
                                // toast instead.
                                if (!TextUtils.isEmpty(sign_url)) {
                                    Intent intent = new Intent(getContext(), YinLianSigningActivity.class);
                                    intent.putExtra("url", sign_url);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    getContext().startActivity(intent);
                                } else {
                                    ToastUtil.show("签约地址为空", Toast.LENGTH_LONG);
                                }
                            }
                        });
                break;
            default:
                // Any index not listed above lands here.
                Intent defaultIntent = new Intent(getContext(), CertificationStatusDetailActivity.class);
                defaultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                getContext().startActivity(defaultIntent);
                break;

        }
    }

    /**
     * 去店铺认证页面
     */
    public static void toShopApprove() {
        // The stored step chooses the screen: 1 opens certification status, 23 and 24 open the
        // purchase screen, 21 and 22 open the upload screen at positions 1 and 2, and any other
        // step opens it at position 0.
        int step = App.getAppComponent().getDataManager().getStep();
        switch (step) {
            case 1:

                Intent shopCertificationIntent = new Intent(getContext(), ShopCertificationStatusActivity.class);
                shopCertificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                getContext().startActivity(shopCertificationIntent);
                break;
            //去购买通道页面
            case 23:
            case 24:
                Intent intent = new Intent(getContext(), VersionChosePayActivity.class);
                // Carries "buy" in the intent's type field rather than as an extra.
                intent.setType("buy");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                getContext().startActivity(intent);
                break;
            case 21:
                toUploadInfo(1);
                break;
            case 22:
                toUploadInfo(2);
                break;

            default:
                toUploadInfo(0);
                break;

        }
    }

    public static void toUploadInfo(int position) {
        // The chosen position is passed as the "position" int extra.
        Intent intent2 = new Intent(getContext(), UploadInfoActivity.class);
        intent2.putExtra("position", position);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        getContext().startActivity(intent2);
    }

    public static void toDetailActivity(NotificationItem item) {
        // The switch only picks a target class and fills mBundle; the single launch at the end
        // runs only if a class was chosen.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        Class mClass = null;
        // Action codes group into withdrawal details, order and bulk-order details, a bill web
        // page, certification status, a platform message and the main screen.
        switch (item.getAction()) {
            case 1401:
            case 1402:
            case 1403:
            case 1404:
                //去财务详情
                mClass = FinancialWithdrawalDetailActivity.class;
                mBundle.putString("withdrawals_id", String.valueOf(item.getTarget_id()));
                // The withdrawal groups differ only in "situation": 1401 to 1404 pass 2, 1411 to
                // 1414 pass 1, and 1500 to 1502 pass 0. Each passes the target id as a string.
                mBundle.putInt("situation", 2);
                break;

            case 1411:
            case 1412:
            case 1413:
            case 1414:
                //去财务详情
                mClass = FinancialWithdrawalDetailActivity.class;
                mBundle.putString("withdrawals_id", String.valueOf(item.getTarget_id()));
                mBundle.putInt("situation", 1);
                break;
            case 1500:
            case 1501:
            case 1502:
                //去财务详情
                mClass = FinancialWithdrawalDetailActivity.class;
                mBundle.putString("withdrawals_id", String.valueOf(item.getTarget_id()));
                mBundle.putInt("situation", 0);
                break;
            case 1000:
            case 1301:
                mClass = PayOrderDetailActivity.class;
                mBundle.putString(Constants.ORDER_ID, String.valueOf(item.getTarget_id()));
                break;
            case 1100:
            case 1104:
            case 1105:
            case 1200:
            case 1300:
            case 1304:
            case 1305:
                mClass = OrderDetailsActivity.class;
                mBundle.putString(Constants.ORDER_ID, String.valueOf(item.getTarget_id()));
                break;
            case 1102:
            case 1302:
                mClass = BulkOrderDetailActivity.class;
                mBundle.putString(Constants.BULK_ORDER_ID, String.valueOf(item.getTarget_id()));
                break;
            case 1400:
                mClass = TuoKeContentListActivity.class;
                // This case sends no extras; the intent's type field carries "Lock".
                intent.setType("Lock");
                break;
            case 1601:
                mClass = MainActivity.class;
                break;
            case 1900:
                mClass =PlatformMessageActivity.class;
                // The notification's string1 and title are passed as "msg" and "title".
                mBundle.putString("msg",item.getString1());
                mBundle.putString("title", item.getTitle());
                break;
            //版本更新
            case 1800:
                // Leaves mClass null, so nothing opens here. The update check runs asynchronously,
                // and its result goes to showUpdateDialog.
                App.getAppComponent().getDataManager().checkUpdate(SystemUtil.getVerName())
                        .compose(RxUtil.handleMMTCResult())
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new Consumer<VersionBean>() {

                            @Override
                            public void accept(VersionBean versionBean) throws Exception {

                                showUpdateDialog(versionBean);
                            }
                        });
                break;
            // The default label sits in the middle of the switch, but label order does not affect
            // matching, so 1103, 1303, 1600, 1700 and 1701 still reach their own cases below.
            default:
                mClass = MainActivity.class;
                break;
            case 1103:
            case 1303:

                mClass = WebViewActivity.class;
                // Opens the web view in step 11 and passes the target id as "bill_id".
                mBundle.putInt("step", 11);
                mBundle.putString("bill_id", String.valueOf(item.getTarget_id()));
                break;
            case 1600:
            case 1700:
            case 1701:
                mClass = CertificationStatusDetailActivity.class;
                 break;
        }
        // Launches through App.getContext() with the same flag pair used elsewhere in the class.
        if (mClass != null) {
            intent.setClass(App.getContext(), mClass);
            intent.putExtras(mBundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            App.getContext().startActivity(intent);
        }
    }


    /**
     * Holds the download dialog between startUpdate and the callbacks that close it. Each
     * startUpdate replaces it and upDiaCancel clears it, so only one dialog is tracked at a time.
     */
    private static ProgressDialog mPd;

    private static void showUpdateDialog(VersionBean bean) {

        // Edition "1" means a newer version exists and shows the confirm dialog with the version
        // number and release info; any other value only shows a toast.
        if ("1".equals(bean.getEdition())) {
            IosDialog iosDialog = new IosDialog(App.getContext(), R.style.ios_dialog_style, R.layout.dialog_ios_view);
            iosDialog.show();
            ((TextView) iosDialog.findViewById(R.id.tv_dialog_title)).setText("非最新版本，是否更新版本" + bean.getNo() + "?");
            ((TextView) iosDialog.findViewById(R.id.tv_dialog_msg)).setText(bean.getInfo());
            iosDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog and starts no download.
                    iosDialog.dismiss();
                    iosDialog.cancel();
                }
            });

            iosDialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK closes the dialog and starts the download with the package URL and the
                    // version number from the same bean.
                    iosDialog.dismiss();
                   startUpdate(bean.getPackage_app(), bean.getNo());
                }
            });
        } else {
              ToastUtil.show("已是最高版本");
        }
    }

    /**
     * The null check lets each terminal callback call this safely, and clearing the field
     * afterwards makes any later call do nothing.
     */
    private static void upDiaCancel() {
        if (mPd != null) {
            mPd.dismiss();
            mPd.cancel();
            mPd = null;
        }
    }

    private static void startUpdate(String url, String version) {
        // The dialog is set up as a horizontal bar with a maximum of 100 that the user cannot
        // dismiss. It is shown only when the download reports its start, not when it is built.
        mPd = new ProgressDialog(App.getContext());
                             /* 设置进度条风格，风格为长形 */
        mPd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            /* 设置ProgressDialog 图标 */
        mPd.setIcon(R.mipmap.ic_launcher);
                            /* 设置ProgressDialog 标题和提示信息 */
        mPd.setTitle("应用升级");
        // Shows the target version in the message, prefixed with "v".
        mPd.setMessage("最新版：v" + version + "升级中,请耐心等待...");
                             /* 设置ProgressDialog 是否可以按退回按键取消 */
        mPd.setCancelable(false);
                            /* 设置ProgressDialog 的进度条是否不明确 */
        mPd.setIndeterminate(false);
                            /* 设置ProgressDialog 的最大进度 */
        mPd.setMax(100);
         /* 开始下载时让ProgressDialog显示 */
        UpdateManager.getInstance().startToUpdate(
                url, version, new UpdateListener() {

                    @Override
                    public void onStartUpdate() {
                        // The dialog becomes visible only when the download actually starts.
                        mPd.show();
                    }

                    @Override
                    public void onProgress(@Nullable Integer progress) {
                        // The value is set as is, so progress must already be on the 0 to 100
                        // scale set by setMax.
                        mPd.setProgress(progress);
                    }

                    @Override
                    public void onApkDownloadFinish(@Nullable String apkFilePath) {
                        ToastUtil.shortShow("下载完成");
                        // Completion, failure, cancel and exception each end with upDiaCancel, so
                        // the dialog closes whichever way the download ends.
                        upDiaCancel();

                    }

                    @Override
                    public void onUpdateFailed() {
                        // Unlike the other endings, failure only logs and shows no toast.
                        Log.e("onProgress", "下载失败");
                        upDiaCancel();
                    }

                    @Override
                    public void onUpdateCanceled() {
                        ToastUtil.shortShow("下载取消");
                        upDiaCancel();
                    }

                    @Override
                    public void onUpdateException() {
                        ToastUtil.shortShow("下载异常");
                        upDiaCancel();
                    }
                }
        );
    }

}
