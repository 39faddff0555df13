/*
 * Inflates a data-bound guide layout into this frame and forwards taps on the layout's root view
 * to a Callback. The click listener is attached only when setListener is called, so a guide with
 * no listener set ignores taps. Setting a null callback keeps the listener attached but makes it
 * do nothing.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garsatra.books.databinding.LayoutReadGuideBinding;

public class ReadingGuide extends FrameLayout {
    private Callback callback;
    private LayoutReadGuideBinding binding;

    private void bindView() {
        // The callback is read when the tap happens, so a later setListener call changes the
        // target; each call also registers the click listener again.
        binding.rootView.setOnClickListener(v  -> {
           if (callback != null) {
               callback.onGuideClick();
           }
        });
    }

    public void setListener(Callback callback) {
        this.callback = callback;
        bindView();
    }

    public interface Callback {
        void onGuideClick();
    }

    public ReadingGuide(Context context) {
        super(context);
        // Passing this with attachToParent true adds the inflated layout as a child of this frame.
        binding = LayoutReadGuideBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public ReadingGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutReadGuideBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public ReadingGuide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutReadGuideBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    private void init(Context context) {

    }
}
