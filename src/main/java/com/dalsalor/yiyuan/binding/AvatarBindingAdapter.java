package com.dalsalor.yiyuan.binding;

import com.dalsalor.common.view.CustomAvatarView;

public class AvatarBindingAdapter {

    // Shows the user's head image inside the avatar frame image.
    public static void bindAvatar(CustomAvatarView avatarView, String headImg, String frameImg) {
        if (avatarView == null) {
            return;
        }
        avatarView.setUserIcon(headImg, frameImg);
    }
}
