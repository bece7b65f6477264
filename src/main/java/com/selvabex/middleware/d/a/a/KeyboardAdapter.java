/*
 * Grid adapter for the password keypad. Each cell shows the "num" entry of its map, and a click
 * sends the handler a message with what 0 and the cell position. Position 9 gets a colour
 * background and position 11 the delete drawable. Recycled cells reuse their TextView through the
 * ViewHolder tag.
 */
package com.selvabex.middleware.d.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvabex.middleware.ColorIds;
import com.selvabex.middleware.DrawableIds;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;

import java.util.ArrayList;
import java.util.Map;

/**
 * 密码键盘的适配器
 *
 */

public class KeyboardAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Map<String, String>> numbers;
    private Handler handler;

    KeyboardAdapter(Context context, ArrayList<Map<String, String>> numbers, Handler handler) {
        this.context = context;
        this.numbers = numbers;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return numbers.size();
    }

    @Override
    public Object getItem(int position) {
        return numbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, ItemIds.griditem_keyboard, null);
            holder = new ViewHolder();
            holder.numberView = convertView.findViewById(MiddlewareViewIds.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.numberView.setText(numbers.get(i).get("num"));
        // 给特殊数据设置背景颜色
        if (i == 9) {
            holder.numberView.setBackgroundColor(ContextCompat.getColor(context, ColorIds.custom_key_bg));
        }

        if (i == 11) {
            holder.numberView.setBackgroundResource(DrawableIds.icon_delete_num_bmp);
        }

        // The lambda captures the position i, which is boxed into msg.obj; KeyboardHandler casts
        // it back to int.
        holder.numberView.setOnClickListener(v -> {
            // 发送消息通知Dialog布局显示到文本框中
            Message msg = new Message();
            // KeyboardHandler acts only on what 0.
            msg.what = 0;
            msg.obj = i;
            handler.sendMessage(msg);

        });
        return convertView;
    }

    class ViewHolder {
        TextView numberView;
    }

}
