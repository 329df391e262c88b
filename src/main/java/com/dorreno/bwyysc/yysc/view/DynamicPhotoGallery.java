/*
 * Shows a user's photos in a horizontal list, paged through DynamicPhotoPresenter. init stores
 * userId, resets pageNum to 1 and fetches; the scroll listener fetches the next page once
 * scrolling stops on the last fully visible item; getAtlasResponse replaces the adapter's data for
 * page 1 and appends for later pages. The outer view hides itself when there is nothing to show.
 */
package com.dorreno.bwyysc.yysc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.UserDepotBean;
import com.dorreno.bwyysc.yysc.home.presenter.DynamicPhotoPresenter;
import com.dorreno.bwyysc.yysc.message.adapter.ChatImageAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicPhotoGallery extends FrameLayout implements DynamicPhotoPresenter.View {

    public static final Logger log = LoggerFactory.getLogger(DynamicPhotoGallery.class);

    public final ChatImageAdapter adapter;
    public final DynamicPhotoPresenter presenter;

    public DynamicPhotoGallery(@NonNull Context context) {
        this(context, null);
    }

    public DynamicPhotoGallery(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicPhotoGallery(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors pass null attributes and zero styles here; inflation comes first
     * because findViewById needs the inflated layout.
     */
    public DynamicPhotoGallery(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_gallery, this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new ChatImageAdapter(context, R.layout.item_chat_image_normal, null);
        recyclerView.setAdapter(adapter);
        presenter = new DynamicPhotoPresenter();
        presenter.bindView(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int position = manager.findLastCompletelyVisibleItemPosition();
                int total = manager.getItemCount();
                // Idle with the last item fully visible triggers the next page; for 20 loaded
                // items that means position 19, and pageNum goes from 2 to 3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position == total - 1) {
                    pageNum++;
                    presenter.getAtlas(pageNum, 10, userId);
                }
            }
        });
    }

    public int userId = 0;
    public int pageNum = 1;

    public void init(int userId) {
        this.userId = userId;
        // Resetting to 1 makes the next response replace the list rather than append to it.
        pageNum = 1;
        presenter.getAtlas(pageNum, 10, userId);
    }

    public void setRecyclerViewGone() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Only the inner list is hidden; later responses change the outer view's visibility, not
        // the list's.
        recyclerView.setVisibility(GONE);
    }

    @Override
    public void getAtlasResponse(@Nullable UserDepotBean bean) {
        if (bean == null || bean.getData() == null) {
            // With no data, the view is hidden only if the adapter is still empty, keeping pages
            // already shown.
            if (adapter.getData().isEmpty()) {
                setVisibility(GONE);
            }
            return;
        }
        setVisibility(VISIBLE);
        if (pageNum == 1) {
            adapter.setNewInstance(bean.getData().getList());
            // An empty first page hides the whole view; unlike the chat gallery, no refresh event
            // is posted.
            if (bean.getData().getList().size() <= 0) {
                setVisibility(GONE);
            }
        } else {
            // Later pages are appended even when empty, and pageNum stays advanced, so the next
            // scroll asks for the page after it.
            adapter.addData(bean.getData().getList());
        }
    }

    @Override
    public void reponseError(@NonNull String msg) {
        log.warn("unable to fetch user gallery, {}", msg);
    }
}
