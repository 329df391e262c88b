/*
 * Shows a user's gallery images in a horizontal list and loads them page by page through
 * UserAllPresenter. init sets userId, resets pageNum to 1 and requests the first page; the scroll
 * listener requests the next page when scrolling stops at the last item; getAtlasResponse replaces
 * the list for page 1 and appends for later pages. userId starts at 0, so init should run before
 * any scrolling.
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
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.home.presenter.UserAllPresenter;
import com.dorreno.bwyysc.yysc.message.adapter.ChatImageAdapter;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatGallery extends FrameLayout implements UserAllPresenter.View {

    public static final Logger log = LoggerFactory.getLogger(ChatGallery.class);

    public final ChatImageAdapter adapter;
    public final UserAllPresenter presenter;

    public ChatGallery(@NonNull Context context) {
        this(context, null);
    }

    public ChatGallery(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatGallery(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ChatGallery(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_gallery, this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new ChatImageAdapter(context, R.layout.item_chat_image_normal, null);
        recyclerView.setAdapter(adapter);
        presenter = new UserAllPresenter();
        presenter.bindView(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int position = manager.findLastCompletelyVisibleItemPosition();
                int total = manager.getItemCount();
                // Paging fires only when scrolling settles with the last item fully visible: with
                // 10 items, position 9 equals 10 - 1 and page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position == total - 1) {
                    // pageNum advances before the request so the response for it takes the append
                    // branch.
                    pageNum++;
                    presenter.getAtlas(pageNum, 10, userId, 1);
                }
            }
        });
    }

    public int userId = 0;
    public int pageNum = 1;

    public void init(int userId) {
        this.userId = userId;
        pageNum = 1;
        presenter.getAtlas(pageNum, 10, userId, 1);
    }

    public void setRecyclerViewGone() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Hides only the inner list; getAtlasResponse toggles the outer view, so the list stays
        // hidden afterward.
        recyclerView.setVisibility(GONE);
    }

    @Override
    public void getAtlasResponse(@Nullable UserDepotBean bean) {
        if (bean == null || bean.getData() == null) {
            // A missing response hides the view only when nothing is loaded yet, so a failed later
            // page leaves earlier images showing.
            if (adapter.getData().isEmpty()) {
                setVisibility(GONE);
            }
            return;
        }
        setVisibility(VISIBLE);
        if (pageNum == 1) {
            adapter.setNewInstance(bean.getData().getList());
            // An empty first page hides the view and posts a RefreshEvent on the default EventBus.
            if (bean.getData().getList().size() <= 0) {
                setVisibility(GONE);
                EventBus.getDefault().post(new RefreshEvent("12"));
            }
        } else {
            adapter.addData(bean.getData().getList());
        }
    }

    @Override
    public void reponseError(@NonNull String msg) {
        // Errors are only logged; pageNum keeps its advanced value.
        log.warn("unable to fetch user gallery, {}", msg);
    }
}
