/*
 * Binds GridItem rows that pair a label with an input box, reporting each text change to the
 * supplied callback, keyed by the item's value. On each convert the row's EditText gets a fresh
 * InputTextWatcher. The previous watcher, kept in the view's tag, is removed first, so a recycled
 * row does not also report under its old key.
 */
package com.selvabex.lib_common.item.binder;

import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binding.CommonRightInputBaseBinding;
import com.selvabex.lib_common.callback.impl.BaseCallback;
import com.selvabex.lib_common.model.GridItem;

/**
 * 带输入框的左右条目
 */
public class InputItemBinder extends QuickDataBindingItemBinder<GridItem, CommonRightInputBaseBinding> {
    /**
     * 输入框内容变动后的回调
     */
    BaseCallback listener;

    public InputItemBinder(BaseCallback listener) {
        this.listener = listener;
    }

    /**
     * The tag is the only record of the attached watcher, so anything else stored in this
     * EditText's tag would be replaced.
     */
    private void bindInputWatcher(String type, EditText et) {
        // 每一个queryKey都对应创建一个TextWatcher，并为每一个输入框新增的逻辑，都设置一个 tag
        Object tag = et.getTag();
        if (tag instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) tag);
        }

        TextWatcher textWatcher = new InputTextWatcher(this, type);
        et.addTextChangedListener(textWatcher);
        et.setTag(textWatcher);
    }

    @Override
    public CommonRightInputBaseBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return CommonRightInputBaseBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<CommonRightInputBaseBinding> holder, GridItem data) {
        CommonRightInputBaseBinding binding = holder.getDataBinding();
        binding.setItem(data);
        // 立即刷新视图
        binding.executePendingBindings();

        // For the ID-number row, getExtra gives the characters the input accepts; an extra of
        // 0123456789X would allow only digits and X.
        if ("身份证号".equals(data.getValue())) {
            // 身份证号限制可输入的字符
            binding.input.setKeyListener(DigitsKeyListener.getInstance(data.getExtra()));
        }

        // 设置文本填写监听
        bindInputWatcher(data.getValue(), binding.input);
    }

}
