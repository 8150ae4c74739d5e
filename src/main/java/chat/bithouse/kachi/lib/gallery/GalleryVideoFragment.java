/*
 * Runs a media picker page that lists a folder's videos and/or images in a three-column grid, lets
 * the user select items, then checks, processes and returns them to the calling activity.
 * onViewCreated builds the adapter, grid and optional camera cell and then loads page 1. loadPage
 * pulls 20-item slices from setMakeFolder into the inherited adapter. Taps go through
 * handleImageSelection, which edits selectedList and refreshes the host's buttons.
 * confirmSelection then routes the selection either to startCrop or to compressAndSend, which does
 * file work on an io thread and finishes the activity with the list on the main thread.
 */
package chat.bithouse.kachi.lib.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.bithouse.kachi.lib.gallery.adapter.BaseEasyRecyclerAdapter;
import chat.bithouse.kachi.lib.gallery.adapter.HeaderEasyAdapter;
import chat.bithouse.kachi.lib.gallery.adapter.ItemViewHolder;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaFolder;
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils;
import chat.bithouse.kachi.lib.gallery.utils.HandlerScheduler;
import chat.bithouse.kachi.lib.gallery.view.GalleryItemHolder;
import chat.bithouse.kachi.lib.permission.Permission;
import chat.bithouse.kachi.lib.permission.RxPermissions;

import com.star.common.AppEnvLite;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class GalleryVideoFragment extends GalleryBaseFragment<LocalMediaData> {
    /**
     * Only the camera permission is asked for, and only when the camera cell is tapped without it
     * already granted.
     */
    public static final String[] permissions = { Manifest.permission.CAMERA };
    /**
     * Works only as an on/off switch: loadPage and updateConfirmButton do nothing while it is
     * null.
     */
    public MyListener listener;
    public LocalMediaFolder folder;
    public GridLayoutManager layoutManager;
    /**
     * Supplies the selection limit, size limits, crop options and compression choice read
     * throughout this class.
     */
    public MediaPrepareActivity.BuilderBean config;
    public HeaderEasyAdapter adapter2;
    public String capturePath;
    /**
     * Set by startCrop to the first selected item, together with cropOutputPath, so the crop's
     * source item and output file stay on the fragment after the crop screen starts.
     */
    public LocalMediaData cropSource;//只能单张裁切
    /**
     * Items are kept in selection order, and each item's selectedIndex is its 1-based position at
     * the time it was added.
     */
    public final ArrayList<LocalMediaData> selectedList = new ArrayList<>(); //当前用户已选的图片
    public String cropOutputPath="";
    /**
     * Set by loadPage to true when the latest page it loaded came back empty.
     */
    public boolean noMoreData;

    public interface MyListener {

    }



    /**
     * Toggles one tapped item and keeps the item's selectedIndex, selectedList and the confirm
     * button in step. A selectedIndex above 0 means the item is already chosen, so the tap
     * deselects it. Otherwise the tap is refused when the limit is reached or the image is too
     * big, and accepted in all other cases.
     */
    public static void handleImageSelection(GalleryVideoFragment fragment, int position, LocalMediaData localMediaData) {
        int oldSelectIndex = localMediaData.selectedIndex;
        final ArrayList<LocalMediaData> allImages = fragment.selectedList;
        int selectedSize = allImages.size();
        // Deselecting sets the index back to 0 and removes the item, but the other items' indexes
        // are left as they were.
        if (oldSelectIndex > 0) {
            localMediaData.selectedIndex = 0;
            fragment.adapter2.notifyItemChanged(position);
            allImages.remove(localMediaData);
            fragment.updateConfirmButton();

        } else if(selectedSize==fragment.config.needPictureSize && selectedSize>0){
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.gallery_max_select_overlimit, fragment.config.needPictureSize),
                    Toast.LENGTH_SHORT).show();
            fragment.updateConfirmButton();

        } else if(localMediaData.mediaType.equals("image")&&localMediaData.fileSize > 20971520L){
            // 图片不能超过20MB
            Toast.makeText(fragment.getContext(), R.string.gallery_max_size_overlimit,
                    Toast.LENGTH_SHORT).show();
            fragment.updateConfirmButton();
        } else {
            fragment.adapter2.notifyItemChanged(position);
            // The duplicate guard means selectedIndex becomes the list size even if the item was
            // somehow already present.
            if(allImages.indexOf(localMediaData) < 0){
                allImages.add(localMediaData);
            }
            localMediaData.selectedIndex = allImages.size();
            fragment.updateConfirmButton();

        }

    }

    @Override
    public final void loadPage(int page) {
        if(listener != null){
            List<LocalMediaData> localMediaDatas =setMakeFolder(folder,page);
            if (adapter2 != null) {
                // A null slice is treated as empty, so it clears the list on page 1 and sets
                // noMoreData on later pages.
                if (localMediaDatas == null) {
                    localMediaDatas = new ArrayList<>();
                }
                this.page = page;
                if (adapter != null) {
                    if (page <= 1) {
                        adapter.items.clear();
                        adapter.items.addAll(localMediaDatas);
                        adapter.notifyDataSetChanged();
                    } else if (!localMediaDatas.isEmpty()) {
                        adapter.items.addAll(localMediaDatas);
                        adapter.notifyDataSetChanged();
                    }
                }
                noMoreData = localMediaDatas.isEmpty();
                int size = adapter.items.size();
                // The grid is hidden only when there are no header views and no items. In mode 1
                // the camera header alone keeps the grid visible.
                if (adapter.getHeaderCount() + size == 0) {
                    if (recyclerView != null && recyclerView.getVisibility() != View.GONE) {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (recyclerView != null && recyclerView.getVisibility() != View.VISIBLE) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                // Only a fresh first load jumps back to the top. Appending later pages keeps the
                // current scroll position.
                if (page == 1) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    }

    /**
     * Builds the folder's media list for the host activity's mode and returns one 20-item page of
     * it, as a new list. Pages below 1 or a null folder give an empty list.
     */
    private ArrayList<LocalMediaData> setMakeFolder(LocalMediaFolder folder, int page) {
        ArrayList<LocalMediaData> arrayList =new ArrayList<>();
        if (page < 1 || folder == null) {
            return arrayList;
        }
        //获取当前文件夹的所有媒体
        ArrayList<LocalMediaData> videos =folder.videos;
        ArrayList<LocalMediaData> localImages =folder.images;
        ArrayList<LocalMediaData> folderMedia = new ArrayList<>();
        int mode = ((MediaPrepareActivity) getActivity()).builderBean.mode;
        // Mode 0 puts all videos before all images. Mode 1 shows images only. Any other value
        // shows videos only.
        if(mode == 0){
            folderMedia.addAll(videos);
            folderMedia.addAll(localImages);
        }else if(mode==1){
            folderMedia.addAll(localImages);
        } else{
            folderMedia.addAll(videos);
        }

        int size=folderMedia.size();
        int pSize=20;
        // Example: page 3 with 45 items gives startIndex 40 and endIndex min(45, 60) = 45, so five
        // items are returned. With exactly 40 items, page 3 is empty, which loadPage reads as the
        // end of the data.
        int startIndex=(page-1)*pSize;
        int endIndex=Math.min(folderMedia.size(),startIndex+pSize);
        if (size>startIndex) {
            List<LocalMediaData> localMediaData = folderMedia.subList(startIndex, endIndex);
            // The subList view is copied, so the result does not depend on folderMedia afterwards.
            arrayList.addAll(localMediaData);
            return arrayList;
        }
        return arrayList;
    }



    //操作按钮
    public final void confirmSelection() {
        // 检查文件是否存在，有被删除的文件时提醒用户
        for (LocalMediaData each: selectedList) {
            if(!GalleryUtils.fileExists(each.path)){
                Toast.makeText(getContext(), getString(R.string.gallery_file_not_exits, each.path),
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //选中图片列表
        if(selectedList.isEmpty()){
            return;
        }

        //检查gif
        if(!config.isUpGift) {
            String path = selectedList.get(0).path;
            if(path.endsWith(".gif")){
                Toast.makeText(getContext(), R.string.gallery_gif_not_support,
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //检查图片大小
        if(selectedList.get(0).fileSize > config.maxImageSize){
            // The limit is shown in whole megabytes by dividing bytes by 1024 twice.
            Toast.makeText(getContext(), getString(R.string.gallery_max_size_overlimit_tip, config.maxImageSize / 1024 / 1024),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Cropping is used only when the first item is an image and cropping is configured.
        // Otherwise the whole selection goes straight to processing.
        if(config.needCrop && selectedList.get(0).mediaType.equals("image")){
            startCrop(selectedList);
        } else {
            //压缩并发送
            compressAndSend(selectedList);
        }
    }

    //压缩和发送
    public final void compressAndSend(ArrayList<LocalMediaData> localMediaDataList) {
        //显示loading
        if (loadingView != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (loadingView.getVisibility() == View.GONE) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            }
        }
        Observable.just(localMediaDataList).map(new Function<List<LocalMediaData>, List<LocalMediaData>>() {
            @Override
            public List<LocalMediaData> apply(List<LocalMediaData> localMediaData) throws Exception {
                // The first item's media type decides the branch for the whole list. A video list
                // only gets a cover thumbnail made from the file when its coverPath does not
                // exist.
                if(localMediaDataList.size() >0 && localMediaDataList.get(0).mediaType.equals("video")){
                    //如果是视频，检查视频第一帧图片
                    if(!GalleryUtils.fileExists(localMediaDataList.get(0).coverPath)){
                        String imgThumbPath = GalleryUtils.createThumbnail(localMediaDataList.get(0).path, GalleryUtils.getThumbnailDir());
                        localMediaDataList.get(0).coverPath = imgThumbPath;
                    }
                }else {
                    // High compression re-saves each non-GIF image as a new timestamp-named .jpg
                    // in the compress directory. It then points the item at that copy and reads
                    // the copy's real dimensions.
                    if(config.useHighComrpess){
                        String compressDir = GalleryUtils.getCompressDir();
                        for (LocalMediaData localMedia :localMediaDataList) {
                            boolean isGif = !TextUtils.isEmpty(localMedia.path) && localMedia.path.toLowerCase().endsWith(".gif");
                            if(isGif){
                                continue;
                            }
                            File file = new File(compressDir, String.valueOf(System.currentTimeMillis()) + ".jpg");
                            GalleryUtils.saveImageTo(file, localMedia.path);
                            localMedia.path = file.getAbsolutePath();
                            int[] scaleSize = getBitmapSizeByFilePath(localMedia.path);
                            if(scaleSize != null){
                                localMedia.width = scaleSize[0];
                                localMedia.height = scaleSize[1];
                            }
                        }
                    } else {
                        // The Luban block runs only when imgCompressList has entries. It then maps
                        // each compressed file back to the item whose path matches the source path
                        // at the same index.
                        ArrayList<String> imgCompressList = new ArrayList<>();

                        // 压缩过的文件路径
                        if(!imgCompressList.isEmpty()){
                            List<File> files = Luban.with(getContext())
                                    .setTargetDir(getCaptureDir())
                                    .load(imgCompressList)
                                    .get();
                            for(int i=0; i<files.size(); i++){
                                String originPath = imgCompressList.get(i);
                                File file = files.get(i);
                                String newPath = file.getAbsolutePath();
                                for(LocalMediaData localMedia : localMediaDataList){
                                    if(localMedia.path.equals(originPath)){
                                        localMedia.path = newPath;
                                        break;
                                    }
                                }
                            }
                        }
                        // Width and height are refreshed from the file on disk. An unreadable file
                        // keeps its old values, because the helper returns null.
                        for (LocalMediaData localMedia : localMediaDataList) {
                            int[] scaleSize = getBitmapSizeByFilePath(localMedia.path);
                            if(scaleSize != null){
                                localMedia.width = scaleSize[0];
                                localMedia.height = scaleSize[1];
                            }
                        }
                    }
                }
                return localMediaDataList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(HandlerScheduler.mainThread())
                .subscribe(new Consumer<List<LocalMediaData>>() {
                    @Override
                    public void accept(List<LocalMediaData> localMediaData) {
                        // This check runs on the main thread after the background work, because
                        // the activity may have closed while the files were processed.
                        if(getActivity() == null || getActivity().isFinishing()){
                            return;
                        }
                        hideLoadingView();

                        // The result is copied into an ArrayList because
                        // putParcelableArrayListExtra takes only that type. The caller reads it
                        // back under the key "param1".
                        ArrayList<LocalMediaData> list = new ArrayList<>();
                        list.addAll(localMediaData);

                        Intent intent = new Intent();
                        //绑定返回的值
                        intent.putParcelableArrayListExtra("param1", list);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if(getActivity() == null || getActivity().isFinishing()){
                            return;
                        }
                        // Any exception thrown in the map step ends here. The activity stays open
                        // and the selection is kept, so the user can confirm again.
                        Toast.makeText(getContext(), R.string.send_failed, Toast.LENGTH_SHORT).show();
                        hideLoadingView();

                    }
                });

    }

    // 只读取图片宽高，读取失败返回null
    private static int[] getBitmapSizeByFilePath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills in only outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        if (outWidth != 0 && outHeight != 0) {
            return new int[]{outWidth, outHeight};
        }
        return null;
    }

    /**
     * Returns the app-specific Pictures directory, creating it if needed. It gives null when there
     * is no context or when mkdir fails. mkdir creates only the last path segment.
     */
    public final String getCaptureDir() {
        if(getContext() == null) {return null;};
        File dcim = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String dirPath = dcim.getAbsolutePath();
        File fileDir = new File(dirPath);
        if(fileDir.exists()){
            return fileDir.getAbsolutePath();
        } else {
            if(fileDir.mkdir()){
                return fileDir.getAbsolutePath();
            } else {
                return null;
            }
        }
    }


    /**
     * Launches the crop screen for the first item only. The crop result arrives in the host
     * activity under UCrop.REQUEST_CROP. Any exception while preparing or starting the crop falls
     * back to sending the whole uncropped list.
     */
    public final void startCrop(ArrayList<LocalMediaData> selectedList2) {
        try {
            cropSource = selectedList2.get(0);
            File file = new File(cropSource.path);

            // From Android Q on, a content Uri from FileProvider is used, with the authority set
            // to the package name plus ".FileProvider". Older versions use a file Uri.
            Uri sourceUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                    FileProvider.getUriForFile(getContext(), AppEnvLite.getPackageName() + ".FileProvider", file) : GalleryUtils.toFileUri(file);

            cropOutputPath = GalleryUtils.getCropOutputPath(file);
            Uri destinationUri = Uri.fromFile(new File(cropOutputPath));

            UCrop uCrop = UCrop.of(sourceUri, destinationUri);
            // Devices that report the manufacturer "HUAWEI" get their own aspect-ratio settings
            // from config. All others use the default pair.
            if (Build.MANUFACTURER.equals("HUAWEI")) { //华为手机自定义裁剪
                float mAspectRatioX = config.mCropAspectX_HUAWEI;
                float mAspectRatioY = config.mCropAspectY_HUAWEI;
                uCrop.withAspectRatio(mAspectRatioX, mAspectRatioY);
            } else {
                float mAspectRatioX = config.mCropAspectX;
                float mAspectRatioY = config.mCropAspectY;
                uCrop.withAspectRatio(mAspectRatioX, mAspectRatioY);
            }
            int cutScreenWidth = config.mCropWidth;
            int cutScreenHeight = config.mCropHeight;
            // 裁剪尺寸最小为10
            if(cutScreenHeight < 10){
                cutScreenHeight = 10;
            }
            if(cutScreenWidth < 10){
                cutScreenWidth = 10;
            }
            uCrop.withMaxResultSize(cutScreenWidth, cutScreenHeight);

            uCrop.start(getActivity(), UCrop.REQUEST_CROP);
        } catch (Exception e){
            e.printStackTrace();
            compressAndSend(selectedList2);
        }
    }

    /**
     * Casts the host to MediaPrepareActivity, so the fragment must sit inside that activity. An
     * empty selection disables both buttons and grays them out. Otherwise the confirm label shows
     * the count.
     */
    public final void updateConfirmButton() {
        MyListener listener = this.listener;
        if(listener != null){
            int count = selectedList.size();
            MediaPrepareActivity activity = (MediaPrepareActivity) getActivity();
            if (count == 0) {
                activity.confirmButton.setEnabled(false);
                activity.confirmButton.setBackgroundResource(R.drawable.gallery_confirm_unable_bg);
                activity.confirmButton.setText(R.string.apply);
                activity.previewButton.setEnabled(false);
                activity.previewButton.setTextColor(Color.parseColor("#D8D8D8"));
            } else {
                activity.confirmButton.setEnabled(true);
                activity.confirmButton.setBackgroundResource(R.drawable.gallery_confirm_enable_bg);
                activity.confirmButton.setText(activity.getString(R.string.apply_num, count));
                activity.previewButton.setEnabled(true);
                activity.previewButton.setTextColor(Color.parseColor("#333333"));
            }
        }
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Item taps reach handleImageSelection through two paths, the item listener given to the
        // constructor and the adapter's click listener.
        adapter2 = new HeaderEasyAdapter<LocalMediaData>(getActivity(), new ArrayList<>(), new GalleryImageItemListener() {
            @Override
            public void onItemClick(int position, LocalMediaData localMediaData) {
                handleImageSelection(GalleryVideoFragment.this, position, localMediaData);
            }
        }) {
            @Override
            public ItemViewHolder createItemViewHolder(int viewType) {
                return new GalleryItemHolder();
            }
        };
        adapter2.setOnItemClickListener(new BaseEasyRecyclerAdapter.OnItemClickListener<LocalMediaData>() {
            @Override
            public void onItemClick(int position, LocalMediaData data) {
                handleImageSelection(GalleryVideoFragment.this, position, data);
            }
        });

        // The inherited recyclerView must already exist here, because the adapter and layout are
        // attached to it directly.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Footer rows take all three spans, so a loading or end row stretches across the
                // grid instead of sitting in one cell.
                if(adapter2.isFooterPosition(position)) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 3dp above and to its left.
                outRect.top = GalleryUtils.dp(3);
                outRect.left = GalleryUtils.dp(3);
            }
        });

        // The base class's adapter field must point at adapter2 before loadPage runs, because
        // loadPage writes through adapter.
        adapter = adapter2;

        recyclerView.setAdapter(adapter2);
        recyclerView.addOnScrollListener(scrollListener);
        // 拍照入口
        ImageView cameraView = new ImageView(getActivity());
        int width = GalleryUtils.dp(9);
        // The 9dp matches three 3dp left offsets in one row. Example: 1080 px wide at density 3
        // gives (1080 − 27) / 3 = 351 px per side.
        int itemWidth = (GalleryUtils.context.getResources().getDisplayMetrics().widthPixels - width)/3;
        cameraView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
        cameraView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cameraView.setImageResource(R.drawable.gallery_start_camera_ic);
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                // If the permission is already granted, the camera opens at once. Otherwise it
                // opens after the request grants it. A denial shows a toast, and a request error
                // is only printed.
                if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    openCamera(GalleryVideoFragment.this);

                } else {
                    new RxPermissions(getActivity())
                            .requestEachCombined(permissions)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) {
                                    if (permission != null) {
                                        if (permission.granted) {
                                            //启动Camera
                                            openCamera(GalleryVideoFragment.this);
                                        } else {
                                            Toast.makeText(getActivity(), R.string.lib_gallery_camera_permission_requested, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                }
            }
        });

        // The camera cell appears only in mode 1, the images-only mode.
        if(config.mode == 1){
            adapter2.addHeaderView(cameraView);
        }

        // Loading comes before the button update so the grid is filled and the buttons match the
        // current empty or kept selection.
        loadPage(1);
        updateConfirmButton();
    }

    /**
     * Stores capturePath before the camera starts, so the photo's file location is known when the
     * result with request code 1002 comes back. The result is delivered to the activity. An
     * exception while building or starting the intent is ignored, and no feedback is given.
     */
    public static void openCamera(GalleryVideoFragment fragment) {
        if (fragment.getActivity() != null) {
            File captureFile = new File(fragment.getCaptureDir(), System.currentTimeMillis() + ".jpg");
            fragment.capturePath = captureFile.getAbsolutePath();
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                        FileProvider.getUriForFile(fragment.getActivity(), AppEnvLite.getPackageName() + ".FileProvider", new File(fragment.capturePath)) : GalleryUtils.toFileUri(new File(fragment.capturePath));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                fragment.getActivity().startActivityForResult(intent, 1002);
            } catch (Exception e) {

            }
        }
    }


}
