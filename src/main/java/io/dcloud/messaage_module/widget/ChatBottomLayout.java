/*
 * Chat input bar that switches between a text field, a voice recorder view and a grid of extra
 * actions, forwarding the user's choices to an OnChatBottomClickListener. The constructor inflates
 * the binding and wires the listeners; callers then set the listener and call setBottomMenu to
 * fill the grid. isVoiceInput tracks recorder mode, and the grid is hidden when the text field is
 * touched, when recorder mode starts or after a grid action. onDestroy releases the binding.
 */
package io.dcloud.messaage_module.widget;

import android.Manifest;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import io.dcloud.common_lib.utils.KeyboardUtils;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.ZLBTextWatcher;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.ainterface.OnChatBottomClickListener;
import io.dcloud.messaage_module.databinding.ViewChatBottomLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatBottomLayout extends FrameLayout {

    /**
     * Set to null by onDestroy, after which any method here that touches it throws
     * NullPointerException.
     */
    private ViewChatBottomLayoutBinding mViewBind;
    /**
     * Cleared on detach and in onDestroy, and every dispatch checks it for null first.
     */
    private OnChatBottomClickListener mChatBottomClickListener;
    /**
     * True while the recorder replaces text input. It is flipped by ivRecording and reset to false
     * by the add button.
     */
    private boolean isVoiceInput;
    private static final String TAG = "ChatBottomLayout";

    public ChatBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewBind = ViewChatBottomLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        initListener();
    }

    public void setChatBottomClickListener(OnChatBottomClickListener mChatBottomClickListener) {
        this.mChatBottomClickListener = mChatBottomClickListener;
        // The same listener is also handed to the recorder view.
        mViewBind.recordView.setChatBottomClickListener(mChatBottomClickListener);
    }

    private void initListener() {
        mViewBind.edtInputContent.addTextChangedListener(new ZLBTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The send button appears only when the text has a non-whitespace character: "  "
                // hides it, " a" shows it.
                if (TextUtils.isEmpty(editable)) {
                    mViewBind.tvSendView.setVisibility(GONE);
                    return;
                }
                String str = editable.toString();
                if (str.trim().length() > 0) {
                    mViewBind.tvSendView.setVisibility(VISIBLE);
                } else {
                    mViewBind.tvSendView.setVisibility(GONE);
                }
            }
        });

        mViewBind.edtInputContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Tapping the field closes the action grid. Returning false leaves the touch to
                // the EditText, so it still takes focus as usual.
                if (mViewBind.mRecycleView.isShown())
                    hiddenBottom();
                return false;
            }
        });

        // Hide the keyboard before showing the grid. setVoiceInputMode(false) also leaves voice mode, so grid
        // and recorder never overlap.
        mViewBind.ivExpandAdd.setOnClickListener(v -> {
            KeyboardUtils.hideSoftKeyboard(mViewBind.edtInputContent);
            showBottom();
            setVoiceInputMode(false);
        });

        mViewBind.tvSendView.setOnClickListener(v -> {
            String s = mViewBind.edtInputContent.getText().toString();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            // Clearing the field fires the watcher above, which hides the send button. The
            // listener gets trimmed text, so "hi " is sent as "hi".
            mViewBind.edtInputContent.setText(null);
            if (null != mChatBottomClickListener)
                mChatBottomClickListener.sendTextMessage(s.trim());
        });

        mViewBind.ivRecording.setOnClickListener(v -> {
            // Each tap flips the mode; setVoiceInputMode then applies the icon and recorder
            // visibility.
            if (isVoiceInput) {
                isVoiceInput = false;
            } else {
                isVoiceInput = true;
            }
            setVoiceInputMode(isVoiceInput);
        });

    }

    /**
     * type 2 adds order and tip items to the three always present, giving 5 items that wrap to two
     * rows (4 then 1) in the 4-column grid; other types give one row of 3. The layout manager,
     * spacing and adapter are set here, so the grid stays empty until this is called.
     */
    public void setBottomMenu(int type) {

        List<BottomMenu> files = new ArrayList<>();
        files.add(new BottomMenu(1, "拍摄", R.drawable.ic_message_xj));
        files.add(new BottomMenu(2, "相册", R.drawable.ic_message_xc));
        files.add(new BottomMenu(5, "商品链接", R.drawable.ic_message_http));
        if (type == 2) {
            files.add(new BottomMenu(4, "订单", R.drawable.ic_message_order));
            files.add(new BottomMenu(3, "打赏", R.drawable.ic_message_ds));
        }

        mViewBind.mRecycleView.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 4));
        mViewBind.mRecycleView.setHasFixedSize(true);
        mViewBind.mRecycleView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(getContext(), 20), true));
        mViewBind.mRecycleView.setAdapter(new CommonAdapter<BottomMenu>(getContext(), R.layout.item_chat_bottom, files) {
            @Override
            public void convert(CommViewHolder holder, BottomMenu item) {
                holder.setText(R.id.tvTitle, item.title);
                holder.setImageResource(R.id.ivIcon, item.drawable);
                holder.itemView.setOnClickListener(v -> {
                    if (null == mChatBottomClickListener) return;
                    // The item's type picks the callback: 拍摄 (1) passes 1, 相册 (2) passes 0, 3
                    // opens payment, 4 opens orders, and anything else, here 5, opens the goods
                    // link.
                    if (item.type == 1) {
                        mChatBottomClickListener.onOpenPhotoClick(1);
                    } else if (item.type == 2) {
                        mChatBottomClickListener.onOpenPhotoClick(0);
                    } else if (item.type == 3) {
                        mChatBottomClickListener.onOpenPayMoney();
                    } else if (item.type == 4) {
                        mChatBottomClickListener.onOpenOrder();
                    } else {
                        mChatBottomClickListener.onOpenGood();
                    }
                    // The grid closes after each dispatched action. With no listener the click
                    // returns earlier and the grid stays open.
                    hiddenBottom();
                });
            }
        });
    }


    /**
     * type is the action code matched on click, title the label, and drawable a drawable resource
     * id.
     */
    public class BottomMenu {
        public int type;
        public String title;
        public int drawable;

        public BottomMenu(int type, String title, int drawable) {
            this.type = type;
            this.title = title;
            this.drawable = drawable;
        }
    }

    /**
     * Entering voice mode hides the grid, shows the recorder and checks the record-audio
     * permission. Leaving it only hides the recorder, using INVISIBLE so the bar keeps its space.
     */
    private void setVoiceInputMode(boolean input) {
        isVoiceInput = input;
        if (isVoiceInput) {
           hiddenBottom();
            mViewBind.ivRecording.setImageResource(R.drawable.ic_message_input);
            mViewBind.recordView.setVisibility(View.VISIBLE);
            requestPer();
        } else {
            mViewBind.ivRecording.setImageResource(R.drawable.ic_message_record);
            mViewBind.recordView.setVisibility(INVISIBLE);
        }
    }


    private void requestPer() {
        // Returns at once when RECORD_AUDIO is already held. Otherwise it requests the permission
        // and calls initMediaRecorder only if it is granted.
        boolean isGranted = PermissionX.isGranted(getContext(), Manifest.permission.RECORD_AUDIO);
        if (isGranted) {
            return;
        }
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        PermissionX.init((FragmentActivity) getContext()).
                permissions(Manifest.permission.RECORD_AUDIO)
                .request(((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        mViewBind.recordView.initMediaRecorder();
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the listener so the detached view stops calling into it.
        mChatBottomClickListener = null;
    }

    /**
     * Lets the host close both the keyboard and the action grid in one call.
     */
    public void hiddenView() {
        Log.i(TAG, "hiddenView: ");
        KeyboardUtils.hideSoftKeyboard(mViewBind.edtInputContent);
        hiddenBottom();
    }

    private void hiddenBottom() {
        mViewBind.mRecycleView.setVisibility(View.GONE);
    }

    private void showBottom() {
        mViewBind.mRecycleView.setVisibility(View.VISIBLE);
    }

    public void onDestroy() {
        mChatBottomClickListener = null;
        // The recorder is released before the binding is cleared, since it is reached through the
        // binding.
        mViewBind.recordView.onDestroy();
        mViewBind.getRoot().removeAllViews();
        // Every later method that uses mViewBind throws, so onDestroy must be the final call on
        // this view.
        mViewBind = null;
    }

}
