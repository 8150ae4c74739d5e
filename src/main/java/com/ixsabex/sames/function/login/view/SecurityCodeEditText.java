/*
 * A single-character cell of a multi-cell code entry, sharing the owning view's editTexts list,
 * count and codeBuffer with the other cells. Every constructor turns on select-all-on-focus and
 * installs the same watcher. After each edit, the watcher moves the keyboard to the next cell when
 * this one is non-empty, then rebuilds codeBuffer from all cells. It reports through
 * notifyInputState whether every cell is filled. The paste menu action is intercepted instead: a
 * four-digit clipboard text is spread one character per cell, and then focus is posted to the last
 * cell.
 */
package com.ixsabex.sames.function.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.star.common.utils.KeyBoardUtils;

import java.util.ArrayList;

/**
 * One cell of a SecurityCodeView code entry. Once set, the listener must be a
 * SecurityCodeView.CellListener, because the watcher and the paste handler cast it to reach the
 * owning view.
 */
public class SecurityCodeEditText extends AppCompatEditText {


    /**
     * Stays null until setListener is called, and while it is null the watcher does nothing.
     */
    public onEditListener listener;

    public SecurityCodeEditText(Context context) {
        super(context);
        // Focusing a filled cell selects its character, so the next key typed replaces that
        // character instead of adding to it.
        setSelectAllOnFocus(true);

        // The same watcher body is repeated in all three constructors, so a change to one must be
        // made to the others too.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    SecurityCodeEditText editText = SecurityCodeEditText.this;
                    if(listener!=null){
                        // 有输入时跳到下一个输入框，再拼接所有输入框的内容
                        boolean notEmpty = s.length() > 0;
                        // This cast is why the listener must be a CellListener; any other
                        // implementation throws ClassCastException here.
                        SecurityCodeView view = ((SecurityCodeView.CellListener) listener).view;
                        int index = view.editTexts.indexOf(editText);
                        ArrayList editTexts = view.editTexts;
                        // With count 4, text entered in cell 1 moves the keyboard to cell 2, while
                        // the last cell, index 3, moves nowhere. Clearing a cell leaves focus
                        // where it is.
                        if (notEmpty && editTexts.indexOf(editText) < view.count - 1) {
                            EditText next = (EditText) editTexts.get(index + 1);
                            KeyBoardUtils.INSTANCE.showSoftInput(view.getContext(), next);
                        }
                        StringBuffer codeBuffer = view.codeBuffer;
                        // The buffer is emptied first so it never keeps text from an earlier edit.
                        codeBuffer.delete(0, codeBuffer.length());
                        // The loop stops at the first empty cell and leaves the buffer holding
                        // only the cells before it. For example, cells "1", "2", "", "4" give "12"
                        // and a false notification.
                        for (EditText text : (ArrayList<EditText>) editTexts) {
                            String str = text.getText().toString();
                            if (TextUtils.isEmpty(str)) {
                                SecurityCodeView.notifyInputState(view, false);
                                return;
                            }
                            codeBuffer.append(str);
                        }
                        // Reached only when no cell is empty, so the buffer holds the whole code,
                        // such as "1234".
                        SecurityCodeView.notifyInputState(view, true);
                    }
                }
            }
        });
    }
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only the paste item is handled here; every other menu id goes to the default handling.
        if (id == android.R.id.paste) {
           // 处理ctrl+v复制进来的短信验证码
            SecurityCodeView.CellListener editListener = (SecurityCodeView.CellListener) listener;
            SecurityCodeView view = editListener.view;
            try {
                // Each rejection returns false without calling super, so the default paste does
                // not run either.
                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) {
                    return false;
                }
                ClipData clip = clipboard.getPrimaryClip();
                if (clip == null) {
                    return false;
                }
                // Only the first clip item is read. If its text is null, this line throws and the
                // catch below returns false.
                String code = clip.getItemAt(0).getText().toString();
                // Only a clipboard text of exactly four characters is accepted, such as "0421";
                // "421" or "04210" are rejected.
                if (code.length() != 4) {
                    return false;
                }
                // 校验是否为数字，不是则抛异常
                if (!TextUtils.isDigitsOnly(code)) {
                    // Thrown only to reach the catch below, which returns false like the other
                    // rejections.
                    throw new NumberFormatException(code);
                }
                char[] chars = code.toCharArray();
                // Each setText fires that cell's watcher, which moves the keyboard forward and
                // rebuilds the buffer. After the last cell is written, all cells are full and
                // notifyInputState(true) is sent.
                for (int i = 0; i < view.count; i++) {
                    ((SecurityCodeEditText) view.editTexts.get(i)).setText(String.valueOf(chars[i]));
                }
                // Math.max keeps the index at 0 when count is 0.
                int last = Math.max(0, view.count - 1);
                ((SecurityCodeEditText) view.editTexts.get(last)).post(new FocusSoftInputTask(editListener, last));
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return super.onTextContextMenuItem(id);
        }
    }

    /**
     * Has no methods; the cell uses it only as a reference and casts it to CellListener to reach
     * the view.
     */
    public interface onEditListener{
    }

    public void setListener(onEditListener listener) {
        this.listener = listener;
    }

    /**
     * The constructor used when the cell is inflated from layout XML, with the same setup as the
     * one-argument constructor.
     */
    public SecurityCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectAllOnFocus(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    SecurityCodeEditText editText = SecurityCodeEditText.this;
                    if(listener!=null){
                        // 有输入时跳到下一个输入框，再拼接所有输入框的内容
                        boolean notEmpty = s.length() > 0;
                        SecurityCodeView view = ((SecurityCodeView.CellListener) listener).view;
                        int index = view.editTexts.indexOf(editText);
                        ArrayList editTexts = view.editTexts;
                        if (notEmpty && editTexts.indexOf(editText) < view.count - 1) {
                            EditText next = (EditText) editTexts.get(index + 1);
                            KeyBoardUtils.INSTANCE.showSoftInput(view.getContext(), next);
                        }
                        StringBuffer codeBuffer = view.codeBuffer;
                        codeBuffer.delete(0, codeBuffer.length());
                        for (EditText text : (ArrayList<EditText>) editTexts) {
                            String str = text.getText().toString();
                            if (TextUtils.isEmpty(str)) {
                                SecurityCodeView.notifyInputState(view, false);
                                return;
                            }
                            codeBuffer.append(str);
                        }
                        SecurityCodeView.notifyInputState(view, true);
                    }
                }
            }
        });
    }

    /**
     * The constructor for a style attribute, with the same setup as the other two.
     */
    public SecurityCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelectAllOnFocus(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    SecurityCodeEditText editText = SecurityCodeEditText.this;
                    if(listener!=null){
                        // 有输入时跳到下一个输入框，再拼接所有输入框的内容
                        boolean notEmpty = s.length() > 0;
                        SecurityCodeView view = ((SecurityCodeView.CellListener) listener).view;
                        int index = view.editTexts.indexOf(editText);
                        ArrayList editTexts = view.editTexts;
                        if (notEmpty && editTexts.indexOf(editText) < view.count - 1) {
                            EditText next = (EditText) editTexts.get(index + 1);
                            KeyBoardUtils.INSTANCE.showSoftInput(view.getContext(), next);
                        }
                        StringBuffer codeBuffer = view.codeBuffer;
                        codeBuffer.delete(0, codeBuffer.length());
                        for (EditText text : (ArrayList<EditText>) editTexts) {
                            String str = text.getText().toString();
                            if (TextUtils.isEmpty(str)) {
                                SecurityCodeView.notifyInputState(view, false);
                                return;
                            }
                            codeBuffer.append(str);
                        }
                        SecurityCodeView.notifyInputState(view, true);
                    }
                }
            }
        });
    }


}
