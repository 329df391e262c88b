/*
 * Shows group members' avatars in a RecyclerView, loading each member's avatarUrl with Glide into
 * a rounded, center-cropped image. Callers append members through addAll, which stores them and
 * refreshes the list. Binding reads each item by position with a bounds check.
 */
package com.netease.yunxin.nertc.ui.group

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.netease.yunxin.nertc.ui.R
import com.netease.yunxin.nertc.ui.utils.dip2Px
import com.netease.yunxin.nertc.ui.utils.image.RoundedCornersCenterCrop

class GroupMemberAvatarAdapter(private val context: Context) :
    RecyclerView.Adapter<GroupMemberAvatarAdapter.ViewHolder>() {

    /**
     * Grows only through addAll; nothing in this adapter removes entries.
     */
    private val userModelList = mutableListOf<GroupMemberInfo>()
    private val layoutId = R.layout.view_item_group_member_avatart_layout

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivUser: ImageView = view.findViewById(R.id.iv_user)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position gets null from getItem, so binding is skipped and the holder
        // keeps whatever image it had.
        val item = getItem(position) ?: return
        Glide.with(context)
            .load(item.avatarUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCornersCenterCrop(dip2Px(4, context))))
            .into(holder.ivUser)
    }

    fun addAll(newData: List<GroupMemberInfo>?) {
        // Null or empty input returns early without notifying the view.
        if (newData.isNullOrEmpty()) {
            return
        }
        userModelList.addAll(newData)
        // Signals a change over every position from 0 to the new size, covering old and appended
        // items alike.
        notifyItemRangeChanged(0, userModelList.size)
    }

    private fun getItem(position: Int): GroupMemberInfo? {
        return if (position < userModelList.size && position >= 0) {
            userModelList[position]
        } else null
    }

    override fun getItemCount(): Int {
        return userModelList.size
    }
}
