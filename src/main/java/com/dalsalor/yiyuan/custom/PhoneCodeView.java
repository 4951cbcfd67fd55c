/*
 * A four-slot verification code entry view: characters typed or pasted into an EditText are moved
 * into the codes list, and the field is cleared each time. The delete key removes the last
 * character. After each change, refreshDisplay shows each stored character in one of four
 * TextViews and highlights the underline of the next slot. It then tells the listener whether all
 * four are filled.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.yiyuan.databinding.LayoutPhoneCodeBinding;
import com.dalsalor.yiyuan.utils.ColorUtils;
import com.yuewan.webgame.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeView extends RelativeLayout {
    /**
     * Holds the entered characters, one per entry, capped at four by the text watcher; shared by
     * the watcher, the delete key handler and the display methods.
     */
    public List<String> codes = new ArrayList<>();
    public Context context;
    public EditText inputEdt;
    public TextView tv_1;
    public TextView tv_2;
    public TextView tv_3;
    public TextView tv_4;
    public View line_1;
    public View line_2;
    public View line_3;
    public View line_4;
    // 输入法管理器
    public InputMethodManager inputMethodManager;
    public LayoutPhoneCodeBinding phoneCodeBinding;

    public interface OnInputListener {
        void onCodeComplete(String code);

        void onCodeIncomplete();
    }

    /**
     * Null means no callbacks are sent; set through setOnInputListener.
     */
    public OnInputListener listener;

    public PhoneCodeView(Context context) {
        super(context);
        // Stored before initView because initView reads it to get the input method service.
        this.context = context;
        initView();
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        //获取输入管理器
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflates with attachToRoot true, so the layout's views become children of this view;
        // findViews must run before setupInputListeners, which uses inputEdt.
        phoneCodeBinding = LayoutPhoneCodeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        findViews();
        setupInputListeners();
    }

    public final void findViews() {
        LayoutPhoneCodeBinding binding = phoneCodeBinding;
        tv_1 = binding.tvCode1;
        tv_2 = binding.tvCode2;
        tv_3 = binding.tvCode3;
        tv_4 = binding.tvCode4;
        inputEdt = binding.etCode;
        line_1 = binding.viewLine1;
        line_2 = binding.viewLine2;
        line_3 = binding.viewLine3;
        line_4 = binding.viewLine4;
    }

    public final void setupInputListeners() {
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    // Clearing the field fires afterTextChanged again with empty text, which the
                    // length check above ignores, so the EditText only ever holds the latest
                    // input.
                    inputEdt.setText("");
                    // When four characters are already stored, the new input is dropped with no
                    // refresh.
                    if (codes.size() < 4) {
                        if (s.toString().length() > 1) {
                            // Pasted text is split per character until four are stored: with two
                            // stored, "5678" adds 5 and 6 and drops 7 and 8.
                            for (int i = 0; i < s.toString().length(); i++) {
                                if (codes.size() < 4) {
                                    codes.add(s.toString().charAt(i) + "");
                                }
                            }
                        } else {
                            codes.add(s.toString());
                        }
                        refreshDisplay();
                    }
                }
            }
        });

        inputEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Consumes the key only when a character was removed; with an empty list it
                    // returns false so default handling runs. Only ACTION_DOWN counts, so one
                    // press removes one character.
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        refreshDisplay();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public final void updateUnderlines() {
        int defaultColor = Color.parseColor("#CACACC");
        int selectedColor = ColorUtils.getColor(R.color.appColor);
        line_1.setBackgroundColor(defaultColor);
        line_2.setBackgroundColor(defaultColor);
        line_3.setBackgroundColor(defaultColor);
        line_4.setBackgroundColor(defaultColor);
        // The highlighted underline marks the next slot to fill: two stored highlights line_3,
        // while three or four highlight line_4.
        if (codes.size() == 0) {
            line_1.setBackgroundColor(selectedColor);
        }
        if (codes.size() == 1) {
            line_2.setBackgroundColor(selectedColor);
        }
        if (codes.size() == 2) {
            line_3.setBackgroundColor(selectedColor);
        }
        if (codes.size() >= 3) {
            line_4.setBackgroundColor(selectedColor);
        }
    }

    public final void refreshDisplay() {
        // Slots past the stored count are set to empty text so deleted characters disappear.
        String code1 = (codes.size() >= 1) ? codes.get(0) : "";
        String code2 = (codes.size() >= 2) ? codes.get(1) : "";
        String code3 = (codes.size() >= 3) ? codes.get(2) : "";
        String code4 = (codes.size() >= 4) ? codes.get(3) : "";
        tv_1.setText(code1);
        tv_2.setText(code2);
        tv_3.setText(code3);
        tv_4.setText(code4);
        updateUnderlines();
        notifyListener();
    }

    public final void notifyListener() {
        if (listener == null) return;

        // Called on every refresh, so onCodeIncomplete fires after each change below four and
        // onCodeComplete when the fourth is stored.
        if (codes.size() == 4) {
            listener.onCodeComplete(getPhoneCode());
        } else {
            listener.onCodeIncomplete();
        }
    }

    /**
     * 调用系统输入法
     */
    public void showKeyboard(){
        if (inputMethodManager!= null&& inputEdt!= null){  
            // Runs 200 ms later, then makes the field focusable and requests focus.
            inputEdt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(inputEdt,0);
                    inputEdt.setFocusable(true);
                    inputEdt.setFocusableInTouchMode(true);
                    inputEdt.requestFocus();
                }
            },200);  
        }  
    }

    public String getPhoneCode() {
        // Joins the stored characters in order; returns an empty string when nothing is entered.
        StringBuilder sb = new StringBuilder();
        for (String s : codes) {
            sb.append(s);
        }
        return sb.toString();
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
