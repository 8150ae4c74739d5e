/*
 * Shows a full-screen, swipeable pager of the pictures passed in through the static
 * ImageScanBuilder.crossInstance, which must be set before this activity starts. onCreate reads
 * that builder once, gives its list to a ViewPager2 adapter that loads each file with Glide, and
 * keeps an "n/total" label in step with the selected page.
 */
package chat.bithouse.kachi.lib.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import chat.bithouse.kachi.lib.gallery.data.ImageScanBuilder;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the pictures of {@link ImageScanBuilder#crossInstance}. The select button returns
 * them under "param1" with RESULT_OK; back returns RESULT_CANCELED.
 */
public class ImageNewScanActivity extends FragmentActivity {

    public static class Builder {
        public ImageScanBuilder imageScanBuilder;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImageScanBuilder builder = ImageScanBuilder.crossInstance;
        // Without a builder or list the activity closes before any layout is set, and the caller
        // gets the default RESULT_CANCELED.
        if (builder == null || builder.mediaList == null) {
            finish();
            return;
        }
        setContentView(R.layout.gallery_image_scan_holder_layout);
        final ArrayList<LocalMediaData> list = builder.mediaList;
        final TextView indexTip = findViewById(R.id.index_tip);
        ViewPager2 pager = findViewById(R.id.scan_pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = getLayoutInflater().inflate(R.layout.gallery_image_scan_item_layout, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = holder.itemView.findViewById(R.id.item_image);
                // Each page decodes its picture straight from the file path, scaled to fit inside
                // the view.
                Glide.with(image).load(new File(list.get(position).path)).fitCenter().into(image);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Pages count from 0 while the label counts from 1: page 0 of 5 shows "1/5".
                indexTip.setText((position + 1) + "/" + list.size());
            }
        });
        // false jumps to the start page without animating; the next line sets the label directly
        // so it is right from the first frame.
        pager.setCurrentItem(builder.position, false);
        indexTip.setText((builder.position + 1) + "/" + list.size());

        findViewById(R.id.left_back_btn).setOnClickListener(v -> finish());
        View select = findViewById(R.id.select_btn);
        // The select button appears only when the builder asks for it.
        select.setVisibility(builder.useSelectBtn ? View.VISIBLE : View.GONE);
        select.setOnClickListener(v -> {
            Intent data = new Intent();
            // The whole list is returned, not just the page on screen.
            data.putParcelableArrayListExtra("param1", list);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
