/*
 * Runs a media picker: Builder checks or requests read permissions, then starts this activity for
 * a result, passing a serialized BuilderBean under "param1". onCreate reads that config, hands it
 * to a GalleryVideoFragment and asks MediaReader to load the device's media folders;
 * MediaLoadListener then fills the fragment from the first folder. The fragment's listener returns
 * the chosen list with RESULT_OK, and the back paths return RESULT_CANCELED. onActivityResult
 * processes camera photos, crops and previews, then hands the media back to the fragment. The
 * click listeners, the loader callback and onActivityResult all reach the fragment through the
 * shared galleryFragment field, which onCreate sets before any of them can run.
 */
package chat.bithouse.kachi.lib.gallery;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import chat.bithouse.kachi.lib.gallery.data.ImageScanBuilder;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaFolder;
import chat.bithouse.kachi.lib.gallery.data.VideoBuilder;
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;
import chat.bithouse.kachi.lib.gallery.utils.MediaReader;
import chat.bithouse.kachi.lib.permission.Permission;
import chat.bithouse.kachi.lib.permission.RxPermissions;

import com.hjq.language.MultiLanguages;
import com.star.common.base.BaseConfirmDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class MediaPrepareActivity extends FragmentActivity {

    /**
     * Config for this instance, read from the launching intent in onCreate; if that extra is
     * missing or unreadable, a default BuilderBean is used instead.
     */
    public BuilderBean builderBean;

    /**
     * Static and shared by all callers: openGallery overwrites it on API 33 and later, and the new
     * array stays in place for every later call in the same process.
     */
    public static String[] requiredPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public MediaReader mediaReader;
    /**
     * Raw list of LocalMediaFolder set by MediaLoadListener.loadComplete; only its first entry is
     * shown.
     */
    public List localMediaFolders;
    public TextView selectPictureText;
    public TextView previewButton;
    public TextView confirmButton;

    /**
     * Built in onCreate and used by the click listeners, the loader callback and onActivityResult,
     * so none of them may run before onCreate has set it.
     */
    public GalleryVideoFragment galleryFragment;

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Carries the picker options through the intent as a Serializable extra. The mode value picks
     * the media kind in this file: 1 means images, 2 means videos, and any other value means both.
     */
    public static class BuilderBean implements Serializable {
        public boolean needCrop;
        // 是否需要加载GIF
        public boolean withGif = false;

        /**
         * Default cap of 9 items, passed on to the fragment through config.
         */
        public int needPictureSize = 9;
        public int mode = 1;

        // 图片大小限制
        public int maxImageSize = 100 * 1024 * 1024;
        // 裁剪方式
        public int cropType = 1;
        // 视频最短时间 单位为毫秒
        public int minVideoDuration = 3 * 1000;
        // 视频最长时间 单位为毫秒
        public int maxVideoDuration = 15 * 1000;
        // 是否使用高压缩，默认是普通压缩
        public boolean useHighComrpess = false;
        public boolean isUpGift = true;


        int mCropAspectX = 1;
        int mCropAspectY = 1;

        int mCropHeight = 1024;
        /**
         * MAX_WIDTH and MAX_HEIGHT cap captured and cropped images in onActivityResult; a
         * 4032-wide photo is scaled down to 1024 wide.
         */
        int MAX_HEIGHT = 1024;
        int mCropWidth = 1024;
        int MAX_WIDTH = 1024;

        int mCropAspectX_HUAWEI = 1 * 10000 - 2;
        int mCropAspectY_HUAWEI = 1 * 10000 - 1;

        /**
         * Package-private crop settings that Builder does not expose, so callers outside the
         * package keep these defaults.
         */
        Bitmap.CompressFormat mCropOutputFormat = Bitmap.CompressFormat.JPEG;
    }

    /**
     * Fluent entry point: callers set options on builderBean, then call openGallery, which
     * launches the picker with startActivityForResult so the result reaches the caller's
     * onActivityResult under the given requestCode.
     */
    public static class Builder {

        public final BuilderBean builderBean = new BuilderBean();

        public Builder() {
        }

        /**
         * On API 33 and later, the legacy storage pair is replaced by the media permission(s)
         * matching mode. Mode 1 asks only for images, mode 2 only for videos, and any other mode
         * asks for both.
         */
        public final void openGallery(Activity activity, int requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (builderBean.mode == 1) {
                    requiredPermissions = new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES
                    };
                } else if (builderBean.mode == 2) {
                    requiredPermissions = new String[]{
                            Manifest.permission.READ_MEDIA_VIDEO
                    };
                } else {
                    requiredPermissions = new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                    };
                }
            }

            // Starts as true and turns false at the first permission not yet granted; the picker
            // opens only when every entry passes.
            boolean granted = true;
            for (String permission : requiredPermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                Intent intent = new Intent();
                intent.setClass(activity, MediaPrepareActivity.class);
                intent.putExtra("param1", builderBean);
                activity.startActivityForResult(intent, requestCode);
                return;
            }

            if (activity == null) {
                return;
            }

            // Only a FragmentActivity gets the explain-then-request dialog, because RxPermissions
            // needs one. requestEachCombined merges all results into one Permission, so
            // PermissionResultConsumer sees a single granted flag.
            if (activity instanceof FragmentActivity) {
                new BaseConfirmDialog.Builder()
                        .with((FragmentActivity) activity)
                        .setTitle(activity.getString(R.string.string_request_permission))
                        .setContentText(activity.getString(R.string.string_permission_hint))
                        .setRightBtnText(activity.getString(R.string.string_agree), view -> new RxPermissions((FragmentActivity) activity)
                                .requestEachCombined(requiredPermissions)
                                .subscribe(new PermissionResultConsumer(this, (FragmentActivity) activity, requestCode, false),
                                        new PermissionErrorConsumer()))
                        .setLeftBtnText(activity.getString(R.string.cancel), view -> {
                        })
                        .show();

            } else {
                // A plain Activity gets no runtime request here; the user is sent straight to the
                // settings dialog.
                showPermissionDeniedDialog(activity);
            }

        }

        /**
         * Shows a dialog whose positive action opens this app's system details page. The package
         * URI is built as package:<name>. A plain Activity gets a platform AlertDialog, and a
         * FragmentActivity gets the shared BaseConfirmDialog.
         */
        public static void showPermissionDeniedDialog(Activity activity) {
            if (!(activity instanceof FragmentActivity)) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.gallery_need_permission_tip)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.go_to_set, (dialog, which) -> activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null))))
                        .show();
                return;
            }
            new BaseConfirmDialog.Builder()
                    .with((FragmentActivity) activity)
                    .setTitle(activity.getString(R.string.gallery_need_permission_tip))
                    .setLeftBtnText(activity.getString(R.string.cancel), view -> {
                    })
                    .setRightBtnText(activity.getString(R.string.go_to_set), view -> {
                        // Open the app's system settings page
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    })
                    .show();
        }

        /**
         * Receives the combined permission result. If granted, it launches the picker the same way
         * openGallery's granted path does; if denied, it falls back to the settings dialog. A null
         * result does nothing.
         */
        static class PermissionResultConsumer
                implements Consumer<Permission> {
            public final MediaPrepareActivity.Builder builder;
            public final FragmentActivity activity;
            public final int requestCode;

            public PermissionResultConsumer(MediaPrepareActivity.Builder builder, FragmentActivity activity, int requestCode, boolean autoSave) {
                this.builder = builder;
                this.activity = activity;
                this.requestCode = requestCode;
            }

            @Override
            public final void accept(Permission permission) {
                if (permission != null) {
                    if (permission.granted) {
                        Intent intent = new Intent();
                        intent.setClass(activity, MediaPrepareActivity.class);
                        intent.putExtra("param1", builder.builderBean);
                        activity.startActivityForResult(intent, requestCode);
                    } else {
                        MediaPrepareActivity.Builder.showPermissionDeniedDialog(activity);
                    }
                }
            }
        }

        /**
         * Errors from the permission stream are dropped, so a failed request leaves the caller's
         * screen as it was.
         */
        static class PermissionErrorConsumer
                implements Consumer<Throwable> {

            @Override
            public final void accept(Throwable throwable) {
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is swapped for the one MultiLanguages.attach returns before the
        // activity uses it, so resources loaded later come from that context.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this and the screen-on flag
        // come before super.onCreate and setContentView.
        requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.gallery_media_prepare_activity_layout);

        // Detect a notch screen on Huawei, vivo, MIUI and OPPO devices
        boolean hasNotch = false;
        // Four vendor-specific notch probes run in turn, and each runs only if the earlier ones
        // found no notch. Any failure leaves hasNotch false, so devices without these classes or
        // features count as notch-free.
        try {
            Class notchSizeUtil = getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            hasNotch = (Boolean) notchSizeUtil.getMethod("hasNotchInScreen").invoke(notchSizeUtil);
        } catch (Exception ignored) {
        }
        if (!hasNotch) {
            try {
                Class ftFeature = getClassLoader().loadClass("android.util.FtFeature");
                hasNotch = (Boolean) ftFeature.getMethod("isFeatureSupport", int.class).invoke(ftFeature, 32);
            } catch (Exception e) {
                e.printStackTrace();
                hasNotch = false;
            }
        }
        if (!hasNotch) {
            try {
                Class systemProperties = getClassLoader().loadClass("android.os.SystemProperties");
                hasNotch = ((Integer) systemProperties.getMethod("getInt", String.class, int.class)
                        .invoke(systemProperties, "ro.miui.notch", Integer.valueOf(0))).intValue() == 1;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                    | IllegalArgumentException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        if (!hasNotch) {
            try {
                hasNotch = getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            } catch (Exception ignored) {
            }
        }

        // Fullscreen is applied only when no notch was detected, so on notched screens the status
        // bar stays visible.
        if (!hasNotch) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // A recreated instance closes at once instead of being restored. The fragment's config and
        // listener are plain fields set below, so a restored fragment would have neither.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        try {
            builderBean = (BuilderBean) getIntent().getSerializableExtra("param1");
        } catch (Exception ignored) {
        }
        if (builderBean == null) {
            builderBean = new BuilderBean();
        }

        // Config and listener are assigned as fields instead of arguments. Because transaction
        // commits run asynchronously, both are in place before the fragment's lifecycle callbacks
        // run.
        galleryFragment = new GalleryVideoFragment();
        galleryFragment.setArguments(new Bundle());

        galleryFragment.config = builderBean;
        // The fragment is added hidden in one transaction and shown in a second, so it appears
        // only after both commits run.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, galleryFragment)
                .hide(galleryFragment).commitAllowingStateLoss();
        getSupportFragmentManager()
                .beginTransaction()
                .show(galleryFragment)
                .commit();

        galleryFragment.listener = new GalleryVideoFragmentResultListener() {
            @Override
            public void onBackPressed() {
                MediaPrepareActivity.this.onBackPressed();
            }

            @Override
            public void onFinish(ArrayList mediaBeans) {
                // A null list leaves the activity open. Otherwise the list goes back under
                // "param1" with RESULT_OK and the activity closes.
                if (mediaBeans == null) return;
                Intent rstIntent = new Intent();
                rstIntent.putParcelableArrayListExtra("param1", mediaBeans);
                setResult(RESULT_OK, rstIntent);
                finish();
            }
        };

        // Loading is asynchronous; MediaLoadListener picks the first folder and hides the loading
        // view when it ends.
        if (this.mediaReader == null) {
            this.mediaReader = new MediaReader(getApplicationContext());
        }
        if (this.mediaReader != null) {
            mediaReader.loadAllMedia(new MediaLoadListener(this), builderBean);
        }

        selectPictureText = this.findViewById(R.id.select_picture);
        confirmButton = this.findViewById(R.id.confirm_btn);
        this.findViewById(R.id.left_back).setOnClickListener(view -> onBackPressed());

        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        previewButton = findViewById(R.id.preview_btn);
        previewButton.setOnClickListener(new PreviewClickListener(this));

        // The title follows the same mode rule as the permissions: 1 gives photos, 2 videos,
        // anything else all media.
        if (builderBean.mode == 1) {
            selectPictureText.setText(R.string.all_photos);
        } else if (builderBean.mode == 2) {
            selectPictureText.setText(R.string.all_videos);
        } else {
            selectPictureText.setText(R.string.all_medias);
        }
    }

    @Override
    public final void onBackPressed() {
        // An empty intent comes back with RESULT_CANCELED, so the caller gets non-null data but no
        // "param1" list.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryVideoFragment fragment = galleryFragment;
        GalleryUtils.BitmapWH size = null;
        Object sizeResult = null;
        // Handles three returning requests: 1002 for a camera photo, 69 for a crop and 20036 for
        // the preview started by PreviewClickListener.
        if (requestCode == 1002) {
            // Photo taken with the camera
            if (resultCode != 0 && GalleryUtils.fileExists(fragment.capturePath)) {
                String path = fragment.capturePath;
                try {
                    // Rotate the photo upright according to its EXIF orientation
                    int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
                    int degree;
                    if (orientation == 3) {
                        degree = 180;
                    } else if (orientation == 6) {
                        degree = 90;
                    } else if (orientation == 8) {
                        degree = 270;
                    } else {
                        degree = 0;
                    }
                    if (degree != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degree);
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                matrix, true);
                        GalleryUtils.saveBitmap(rotated, path);
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        if (rotated != null && !rotated.isRecycled()) {
                            rotated.recycle();
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    size = GalleryUtils.getBitmapSize(fragment.capturePath);
                    sizeResult = size;
                    // Scale down photos wider than the allowed width
                    if (size.width > fragment.config.MAX_WIDTH && size.height > 0) {
                        Bitmap bitmap = BitmapFactory.decodeFile(fragment.capturePath);
                        int targetWidth = fragment.config.MAX_WIDTH;
                        int targetHeight = size.height * targetWidth / size.width;
                        Matrix matrix = new Matrix();
                        matrix.postScale((float) targetWidth / bitmap.getWidth(), (float) targetHeight / bitmap.getHeight());
                        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                matrix, true);
                        String dir = GalleryUtils.getImageCacheDir();
                        // The scaled copy goes to a new timestamp-named file in the image cache.
                        // capturePath then points at that file, and the full-size file stays where
                        // it was.
                        File file = new File(dir, System.currentTimeMillis() + ".jpg");
                        GalleryUtils.saveBitmapToFile(scaled, file);
                        size = GalleryUtils.getBitmapSize(fragment.capturePath = file.getAbsolutePath());
                        sizeResult = size;
                    }
                } catch (Exception ignored) {
                }
                ArrayList list = new ArrayList<>();
                LocalMediaData media = new LocalMediaData();
                media.path = fragment.capturePath;
                media.width = size.width;
                media.height = size.height;
                list.add(media);
                // With cropping on, an image goes to the crop screen and its result comes back as
                // request 69. Otherwise the single-item list goes straight to compression and
                // sending.
                if (fragment.config.needCrop && media.mediaType.equals("image")) {
                    fragment.startCrop(list);
                    return;
                }
                fragment.compressAndSend(list);
                return;
            }
        } else if (requestCode == 69) {
            // Result of cropping
            if (data == null) {
                return;
            }
            try {
                GalleryUtils.BitmapWH cropSize = GalleryUtils.getBitmapSize(fragment.cropOutputPath);
                // Crops wider than MAX_WIDTH are center-cropped and scaled to MAX_WIDTH x
                // MAX_HEIGHT by extractThumbnail and saved as a new cache file. Narrower crops
                // keep the crop output path.
                if (cropSize.width > fragment.config.MAX_WIDTH) {
                    Bitmap bitmap = BitmapFactory.decodeFile(fragment.cropOutputPath);
                    BuilderBean config = fragment.config;
                    Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, config.MAX_WIDTH, config.MAX_HEIGHT);
                    String dir = GalleryUtils.getImageCacheDir();
                    File file = new File(dir, System.currentTimeMillis() + ".jpg");
                    GalleryUtils.saveBitmapToFile(thumbnail, file);
                    fragment.cropSource.path = file.getAbsolutePath();
                } else {
                    fragment.cropSource.path = fragment.cropOutputPath;
                }
                ArrayList list = new ArrayList<>();
                // The crop source entry is reused, so its other fields carry over; only path,
                // width and height are replaced before sending.
                LocalMediaData media = fragment.cropSource;
                media.width = cropSize.width;
                media.height = cropSize.height;
                list.add(media);
                fragment.compressAndSend(list);
                return;
            } catch (Exception ignored) {
            }
        }
        // Request 20036 is the preview. With RESULT_OK and data, the selection is confirmed
        // if a "param1" list came back. For other requests the test falls to sizeResult, which is
        // set only when a camera photo's size was read.
        if ((resultCode == RESULT_OK && requestCode == 20036 && data != null
                ? data.getParcelableArrayListExtra("param1") : sizeResult) != null) {
            fragment.confirmSelection();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The confirm button hands the current selection to the fragment's confirmSelection.
     */
    static class ConfirmClickListener
            implements View.OnClickListener {
        public final MediaPrepareActivity activity;
        public ConfirmClickListener(MediaPrepareActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            GalleryVideoFragment galleryFragment = activity.galleryFragment;
            galleryFragment.confirmSelection();
        }
    }

    /**
     * Opens a preview of the current selection. The first selected item's media type decides
     * between an image viewer and a video player, and nothing opens if the adapter or the
     * selection is empty.
     */
    static class PreviewClickListener
            implements View.OnClickListener {
        public final MediaPrepareActivity activity;
        public PreviewClickListener(MediaPrepareActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            GalleryVideoFragment galleryFragment = activity.galleryFragment;

            if (galleryFragment.adapter2.getRealItemCount() <= 0) return;

            ArrayList mediaBeans = galleryFragment.selectedList;

            if (mediaBeans.size() <= 0) return;
            String type = ((LocalMediaData) mediaBeans.get(0)).mediaType;
            if (type.equals("image")) {
                ArrayList<LocalMediaData> selectedPicturePathsOrigin = new ArrayList<LocalMediaData>();
                ArrayList<Rect> boundsList = new ArrayList<>();
                for (int i = 0; i < mediaBeans.size(); i++) {
                    LocalMediaData mediaBean = (LocalMediaData) mediaBeans.get(i);
                    // Only entries with a positive selectedIndex go into the preview. Each one
                    // adds exactly one Rect, so boundsList stays index-aligned with
                    // selectedPicturePathsOrigin.
                    if (mediaBean.selectedIndex > 0) {
                        selectedPicturePathsOrigin.add(mediaBean);
                        Rect bounds = new Rect();
                        // Adapter positions are offset by the header count to find the on-screen
                        // cell. If the item is not in the adapter or its view is off screen, the
                        // Rect stays empty.
                        int p = galleryFragment.adapter2.items.indexOf(mediaBean);
                        if (p >= 0) {
                            View hitView = galleryFragment.layoutManager.findViewByPosition(galleryFragment.adapter2.getHeaderViewCount() + p);
                            if (hitView != null) {
                                hitView.getGlobalVisibleRect(bounds);
                            }
                        }
                        boundsList.add(bounds);
                    }
                }
                ImageNewScanActivity.Builder builder = new ImageNewScanActivity.Builder();
                builder.imageScanBuilder = new ImageScanBuilder(selectedPicturePathsOrigin)
                        .useSelectBtn(true)
                        .setPosition(0)
                        .setMediaBounds(boundsList);
                FragmentActivity act = galleryFragment.getActivity();
                Intent intent = new Intent();
                intent.setClass(act, ImageNewScanActivity.class);
                // The scan config is handed over through a static field, not the intent; the
                // preview's result returns to onActivityResult as request 20036.
                ImageScanBuilder.crossInstance = builder.imageScanBuilder;
                if (act instanceof Activity) {
                    act.startActivityForResult(intent, 20036);
                    act.overridePendingTransition(0, 0);
                }
            } else if (((LocalMediaData) mediaBeans.get(0)).mediaType.equals("video")) {
                // Only the first selected item is played, even if more videos are selected.
                VideoBuilder videoBuilder = new VideoBuilder();
                videoBuilder
                        .setVideoData((LocalMediaData) mediaBeans.get(0))
                        .build(galleryFragment.getContext());

            }
        }
    }

    /**
     * Called once MediaReader finishes. It stores the folders, shows the first one from page 1 and
     * adds a 100 dp spacer footer only if the adapter has no footer yet, so repeated loads add no
     * second spacer.
     */
    static class MediaLoadListener
            implements MediaReader.LocalMediaLoadListener {
        public final MediaPrepareActivity activity;
        public MediaLoadListener(MediaPrepareActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void loadComplete(List folders) {
            activity.localMediaFolders = folders;
            // 初始化相册列表
            if (activity.localMediaFolders.size() >= 1) {
                GalleryVideoFragment galleryFragment = activity.galleryFragment;
                galleryFragment.folder = (LocalMediaFolder) activity.localMediaFolders.get(0);
                galleryFragment.loadPage(1);

                if ((galleryFragment.adapter2 != null) && galleryFragment.adapter2.footerViews.size() == 0) {
                    View footView = new View(galleryFragment.getContext());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GalleryUtils.dp(100));
                    footView.setLayoutParams(params);
                    galleryFragment.adapter2.addFooterView(footView);
                }
            }
            // The loading view is hidden even when no folders came back, leaving an empty grid.
            activity.galleryFragment.hideLoadingView();
        }
    }

}
