/*
 * Renders a user list as text: each user becomes one line of id, name and age labels, and the
 * whole string replaces the activity's text view content on every change. An empty list sets empty
 * text.
 */
package com.selvabex.modulenews.test;

import androidx.lifecycle.Observer;

import com.selvabex.lib_common.data.user.entity.UserInfoEntity;

import java.util.List;

class RoomListObserver implements Observer<List<UserInfoEntity>> {
    final TestRoomActivity activity;

    RoomListObserver(TestRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<UserInfoEntity> userBeans) {
        StringBuilder builder = new StringBuilder();
        for (UserInfoEntity userInfoEntity : userBeans) {
            builder.append("id：");
            builder.append(userInfoEntity.getId());
            builder.append("name：");
            builder.append(userInfoEntity.getName());
            builder.append("age：");
            builder.append(userInfoEntity.getAge());
            builder.append("\n");
        }
        // Writes the package-visible textView of TestRoomActivity, which must already be found in
        // initView.
        activity.textView.setText(builder.toString());
    }
}
