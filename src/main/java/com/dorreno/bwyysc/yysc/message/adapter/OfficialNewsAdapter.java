/*
 * Binds the rows of the official-notice list. The constructor ties each entity type to its own row
 * layout, and convert fills the row for one entity from the NotificationItemBean it wraps. The
 * time is written for every type before the switch, which then fills only the views of that type's
 * layout. A type that is registered but has no case of its own is filled as plain text through
 * tv_official_text.
 */
package com.dorreno.bwyysc.yysc.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.bean.NotificationItemBean;
import com.dorreno.bwyysc.yysc.bean.NotificationSystemEntity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 官方消息: one row layout per NotificationSystemEntity type (text, register, check, picture,
 * video, voice). Each row shows the notice's content and time; pictures and videos also show
 * their preview.
 */
public class OfficialNewsAdapter extends BaseMultiItemQuickAdapter<NotificationSystemEntity, BaseViewHolder> {

    public OfficialNewsAdapter() {
        addItemType(NotificationSystemEntity.TYPE_ONLY_TEXT, R.layout.item_official_text);
        addItemType(NotificationSystemEntity.TYPE_REGISTER, R.layout.item_official_register);
        addItemType(NotificationSystemEntity.TYPE_CHECK, R.layout.item_official_check);
        addItemType(NotificationSystemEntity.TYPE_PICTURE, R.layout.item_official_picture);
        addItemType(NotificationSystemEntity.TYPE_VIDEO, R.layout.item_official_video);
        addItemType(NotificationSystemEntity.TYPE_VOICE, R.layout.item_official_voice);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NotificationSystemEntity entity) {
        NotificationItemBean item = entity.getDataDTO();
        // A null content becomes "" so every branch can pass it straight to setText.
        String content = item.getContent() == null ? "" : item.getContent();
        // A null create time shows as an empty string rather than being unboxed into getTime.
        holder.setText(R.id.tv_official_time, item.getCreateTime() == null ? "" : HelperUtils.getTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        switch (entity.getItemType()) {
            case NotificationSystemEntity.TYPE_REGISTER:
                holder.setText(R.id.tv_content, content);
                holder.setText(R.id.tv_register_tipttt, item.getTitle() == null ? "" : item.getTitle());
                // Register rows always show this fixed action text, whatever the notice says.
                holder.setText(R.id.tv_register_tipkkk, "去完善资料");
                break;
            case NotificationSystemEntity.TYPE_CHECK:
                // Check rows put the content into tv_official_name instead of a content view.
                holder.setText(R.id.tv_official_name, content);
                break;
            case NotificationSystemEntity.TYPE_PICTURE:
            case NotificationSystemEntity.TYPE_VIDEO:
            case NotificationSystemEntity.TYPE_VOICE:
                holder.setText(R.id.tv_official_content, content);
                // Voice rows share the content handling but get no preview image; picture and
                // video rows load item.getPreview with the launcher icon as both placeholder and
                // error image.
                if (entity.getItemType() != NotificationSystemEntity.TYPE_VOICE) {
                    ImageView preview = holder.getView(R.id.iv_official_src);
                    HelperUtils.glideImage(getContext(), item.getPreview(), R.mipmap.ic_launcher, R.mipmap.ic_launcher, preview);
                }
                break;
            default:
                holder.setText(R.id.tv_official_text, content);
                break;
        }
    }
}
